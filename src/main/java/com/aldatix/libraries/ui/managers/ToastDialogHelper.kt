package com.aldatix.libraries.ui.managers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.core.base.R

/**
 * Normal usage is as follows:
 *
 * `ToastDialogHelper(context).showMessage("This is a message", "OK", true, false, object: ToastDialogHelper.ActionCallback {
 *      override fun onDismiss() {
 *          // Handle dismiss action
 *      }
 *
 *      override fun onConfirm() {
 *          // Handle confirm action
 *      }
 *  })`
 */
class ToastDialogHelper(val context: Context) {
    interface ActionCallback {
        fun onDismiss()
        fun onConfirm()
    }

    /**
     * Only one dialog is held at a time, and the reference is kept after dismissal.
     */
    private var dialog: DialogManager.KeyDialog? = null

    /**
     * Shows a dialog with the given view.
     *
     * @param view The view to be displayed in the dialog.
     * @param cancelable Flag indicating whether the dialog can be canceled.
     * @param touchOutside Flag indicating whether the dialog should be dismissed if touched outside.
     */
    private fun showDialogView(view: View, cancelable: Boolean, touchOutside: Boolean) {
        // The old dialog must be dismissed before the field is replaced, or it would stay on
        // screen with nothing left to close it.
        this.dismissDialog() // Dismiss the existing dialog

        // Create a new dialog instance with the specified style
        this.dialog = DialogManager.KeyDialog(context, R.style.dialogTheme)
        this.dialog?.setView(view) // Set the view for the dialog

        // Set window animations for the dialog
        this.dialog?.window?.attributes?.windowAnimations = R.style.dialogAnimation

        // Set width and height for the dialog's window
        val wmlp = WindowManager.LayoutParams()
        // Copying the current attributes keeps the animation set above, so only size and gravity
        // change here.
        wmlp.copyFrom(this.dialog?.window?.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.TOP
        this.dialog?.window?.attributes = wmlp

        // Set the background of the dialog's window and set cancelable and touch outside behavior
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.setCancelable(cancelable)
        this.dialog?.setCanceledOnTouchOutside(touchOutside)

        // Set the status bar color for Android Marshmallow and above devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor(int) needs API 23, so the status bar color is set only from M
            // upwards.
            this.dialog?.window?.statusBarColor = context.getColor(R.color.statusBar)
        }

        // Show the dialog
        this.dialog?.show()
    }

    /**
     * Dismiss the dialog.
     */
    fun dismissDialog() {
        // This does nothing when no dialog was created or it is already hidden, so calling it
        // twice is harmless.
        if (null != this.dialog && this.dialog!!.isShowing) {
            // hide soft input
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_IMPLICIT_ONLY leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(this.dialog!!.window!!.decorView.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)

            this.dialog!!.cancel()
            this.dialog!!.dismiss()
        }
    }

    /**
     * Shows a confirmation message dialog with an title button.
     *
     * @param message The message to display in the dialog.
     * @param buttonTitle The title of the button in the dialog.
     * @param cancelable Flag indicating whether the dialog can be canceled.
     * @param touchOutside Flag indicating whether the dialog should be dismissed if touched outside.
     * @param callback The callback interface to handle button clicks.
     */
    fun showMessage(
        message: String, buttonTitle: String, cancelable: Boolean, touchOutside: Boolean,
        callback: ActionCallback?
    ) {
        // Inflate the layout for the confirmation dialog
        val layout =
            LayoutInflater.from(context).inflate(R.layout.toast_dialog, null, true)

        // Both ids must be in the layout, because a missing view fails at these non-null
        // assignments.
        val messageView: TextView = layout.findViewById<AppCompatTextView>(R.id.toastMessage)
        val confirmButton: TextView = layout.findViewById<AppCompatTextView>(R.id.toastButton)

        messageView.text = message
        confirmButton.text = buttonTitle

        // Set click listeners for the dialog buttons
        messageView.setOnClickListener { view ->
            handleMessageClick(callback, view)
        }

        confirmButton.setOnClickListener { view ->
            handleButtonClick(this, callback, view)
        }

        // Show the dialog view
        showDialogView(layout, cancelable, touchOutside)
    }

    /**
     * Handles the click event for the message.
     *
     * @param callback The callback interface to handle the click event.
     * @param view The view associated with the click event.
     */
    private fun handleMessageClick(callback: ActionCallback?, view: View) {
        // Tapping the message only calls onDismiss and leaves the dialog open.
        callback?.onDismiss()
    }

    /**
     * Handles the click event for the confirmation button.
     *
     * @param helper The helper whose dialog is dismissed.
     * @param callback The callback interface to handle the click event.
     * @param view The view associated with the click event.
     */
    private fun handleButtonClick(
        helper: ToastDialogHelper,
        callback: ActionCallback?,
        view: View
    ) {
        // The dialog closes before onConfirm runs, so the callback can show a new message through
        // this helper without it being closed again.
        helper.dismissDialog() // Dismiss the dialog
        callback?.onConfirm() // Invoke the onConfirm callback if provided
    }
}
