/*
 * DialogManager shows dialogs for one Activity and keeps at most one of them open, tracked in the
 * `dialog` field. The show methods dismiss whatever is open, build the content from DialogView,
 * SelectionDialogView or an inflated layout, then wrap it in a new KeyDialog and show it. Button
 * clicks go to private handlers that dismiss the dialog and then notify the caller's
 * ConfirmListener or SelectionCallback. showToast is separate: it uses a plain Toast and neither
 * reads nor replaces `dialog`.
 */
package com.aldatix.libraries.ui.managers

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.core.base.R
import com.aldatix.libraries.ui.components.dialogs.DialogView
import com.aldatix.libraries.ui.components.dialogs.SelectionDialogView
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.utils.UiUtils

/**
 * showDialogInternal and showDialogAdjustResize cast `context` to Activity, so any path through
 * them needs an Activity context or it fails with a ClassCastException.
 */
class DialogManager(private val context: Context) {

    /**
     * Both methods have empty default bodies, so an implementer overrides only the outcome it
     * cares about.
     */
    interface ConfirmListener {
        fun onConfirm() {}
        fun onCancel() {}
    }

    /**
     * An AlertDialog that reports back-key presses to an optional listener while keeping the
     * normal back behaviour.
     */
    open class KeyDialog : AlertDialog {
        interface BackPressedListener {
            fun onBackPressed()
        }

        private var backListener: BackPressedListener? = null

        fun setBackPressedListener(listener: BackPressedListener?) {
            backListener = listener
        }

        constructor(context: Context) : super(context) {
            setOnKeyListener { di, keyCode, event -> dispatchBackKey(di, keyCode, event) }
        }

        constructor(context: Context, theme: Int) : super(context, theme) {
            setOnKeyListener { di, keyCode, event -> dispatchBackKey(di, keyCode, event) }
        }

        /**
         * The event action is not checked, so the listener runs for every back-key event the
         * dialog receives, down and up alike. Returning false leaves the key unconsumed, so a
         * cancelable dialog still closes on back.
         */
        private fun dispatchBackKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) backListener?.onBackPressed()
            return false
        }
    }

    /**
     * The one dialog this manager owns. It is replaced on each show and is not cleared on dismiss,
     * so dismissDialog relies on isShowing rather than on null.
     */
    private var dialog: KeyDialog? = null

    /**
     * As with ConfirmListener, the empty defaults let callers implement only one button.
     */
    interface SelectionCallback {
        fun positiveButtonHandler(selectedItem: SelectionItem?, view: View) {}
        fun negativeButtonHandler(view: View) {}
    }

    fun getContext(): Context = context

    /**
     * Goes through the adjust-resize path, unlike showDialogView, so content with text input keeps
     * the keyboard open.
     */
    fun showCustomView(view: View, cancelable: Boolean = false, canceledOnTouchOutside: Boolean = false) {
        showDialogAdjustResize(view, cancelable, canceledOnTouchOutside)
    }

    fun dismissDialog() {
        dialog?.let {
            // The keyboard is hidden first, while the window token from the decor view is still
            // attached. cancel() fires any cancel listener before dismiss() removes the window.
            if (it.isShowing) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.window!!.decorView.windowToken, 1)
                it.cancel()
                it.dismiss()
            }
        }
    }

    /**
     * Full-screen transparent loading overlay. It replaces any open dialog and does not check
     * whether the Activity is finishing.
     */
    fun showLoading(message: String = "", cancelable: Boolean = false) {
        dismissDialog()
        val inflater = LayoutInflater.from(context)
        val loadingView = inflater.inflate(R.layout.view_loading, null, true)
        val spinner1 = loadingView.findViewById<ImageView>(R.id.ivLoading1)
        val spinner2 = loadingView.findViewById<ImageView>(R.id.ivLoading2)
        val spinner3 = loadingView.findViewById<ImageView>(R.id.ivLoading3)
        // Each spinner gets its own animation, built by UiUtils from a different argument (1000,
        // 2400, 3600).
        spinner1.animation = UiUtils.createLoadingAnimation(1000)
        spinner2.animation = UiUtils.createLoadingAnimation(2400)
        spinner3.animation = UiUtils.createLoadingAnimation(3600)
        // With the default empty message, the message view is left as the layout defines it.
        if (message.isNotEmpty()) {
            val messageView = loadingView.findViewById<TextView>(R.id.tvLoadingMessage)
            messageView.text = message
            messageView.visibility = View.VISIBLE
        }
        dialog = KeyDialog(context, R.style.TransparentDialog).apply {
            setView(loadingView)
            // The existing window attributes are copied so that only width, height and gravity
            // change: a full-screen window anchored at the top.
            val params = WindowManager.LayoutParams()
            params.copyFrom(window?.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
            window?.attributes = params
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCancelable(cancelable)
            // Context.getColor(int) and the light status bar flag both need API 23, hence the
            // check. Older devices keep the theme's status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.setStatusBarColor(this@DialogManager.context.getColor(R.color.loading_status_bar))
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            show()
        }
    }

    /**
     * Cancel and OK both dismiss the dialog before calling the listener, through onDialogCancel
     * and onDialogOk.
     */
    fun showConfirmDialog(
        title: String,
        message: String?,
        view: View,
        showTitle: Boolean,
        showClose: Boolean,
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        confirmCallback: ConfirmListener?
    ) {
        val dialogView = DialogView(context).apply {
            showCustomView(title, showTitle, view, showClose, message)
            btnCancel.setOnClickListener { onDialogCancel(confirmCallback, it) }
            btnOk.setOnClickListener { onDialogOk(confirmCallback, it) }
        }
        showDialogView(dialogView, cancelable, canceledOnTouchOutside)
    }

    fun showDialogView(view: View, cancelable: Boolean = false, canceledOnTouchOutside: Boolean = false) {
        showDialogInternal(view, cancelable, canceledOnTouchOutside)
    }

    /**
     * Returns silently when the Activity is finishing, since showing a window for it then is not
     * possible.
     */
    private fun showDialogInternal(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        if ((context as Activity).isFinishing) return
        // A view can have only one parent. Detaching it lets a view reused from an earlier dialog
        // be set again without an IllegalStateException.
        val parent = view.parent
        if (parent != null) (parent as ViewGroup).removeView(view)
        // Closing the old dialog before overwriting the field keeps it from staying on screen with
        // no reference left to dismiss it.
        dismissDialog()
        dialog = KeyDialog(context).apply {
            setView(view)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            window?.decorView?.top = 100
            window?.decorView?.left = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.setStatusBarColor(this@DialogManager.context.getColor(R.color.dialog_status_bar))
            }
            // The transparent background is applied after show(), so it replaces the window
            // background the theme set.
            show()
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    /**
     * Same steps as showDialogInternal, plus a soft input mode set after show().
     */
    private fun showDialogAdjustResize(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        if ((context as Activity).isFinishing) return
        val parent = view.parent
        if (parent != null) (parent as ViewGroup).removeView(view)
        dismissDialog()
        dialog = KeyDialog(context).apply {
            setView(view)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setCancelable(cancelable)
            window?.decorView?.top = 100
            window?.decorView?.left = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.setStatusBarColor(this@DialogManager.context.getColor(R.color.dialog_status_bar))
            }
            show()
            window?.setBackgroundDrawable(ColorDrawable(0))
            // Keeps the soft keyboard open while the dialog is shown
            window?.setSoftInputMode(5)
        }
    }

    /**
     * The text is selected and focused before showing, so typing replaces the initial value. The
     * dialog is not cancelable and OK does not dismiss it, so the caller closes it with
     * dismissDialog, for example after validating the text.
     */
    fun showInputDialog(
        title: String,
        message: String,
        buttonTitle: String?,
        showTitle: Boolean,
        showClose: Boolean,
        inputText: String,
        inputHint: String,
        confirmCallback: ConfirmListener?,
        completion: (String) -> Unit
    ) {
        val dialogView = DialogView(context).apply {
            showInput(title, showClose, showTitle, message, inputHint, inputText)
            // A null buttonTitle keeps the OK text that DialogView set.
            if (buttonTitle != null) btnOk.text = buttonTitle
            btnOk.setOnClickListener { onInputConfirm(confirmCallback, completion, this, it) }
            btnCancel.setOnClickListener { onInputCancel(confirmCallback, it) }
            editText.selectAll()
            editText.requestFocus()
        }
        showCustomView(dialogView)
    }

    fun showMessageDialog(
        title: String,
        message: String,
        buttonTitle: String?,
        showTitle: Boolean,
        showClose: Boolean,
        confirmCallback: ConfirmListener?
    ) {
        // Unlike the confirm and input dialogs, this one closes on back and on touch outside.
        val dialogView = DialogView(context).apply {
            showMessage(title, showClose, showTitle, message)
            if (buttonTitle != null) btnOk.text = buttonTitle
            btnOk.setOnClickListener { onConfirmOk(confirmCallback, it) }
            btnCancel.setOnClickListener { onConfirmCancel(confirmCallback, it) }
        }
        showDialogView(dialogView, true, true)
    }

    /**
     * The toast layout's close button is hidden because a toast cannot be tapped. An open dialog
     * is left as it is.
     */
    fun showToast(message: String) {
        val inflater = LayoutInflater.from(context)
        val toastView = inflater.inflate(R.layout.view_toast_message, null, false)
        val messageView = toastView.findViewById<AppCompatTextView>(R.id.tvMessage)
        val dismissButton = toastView.findViewById<AppCompatTextView>(R.id.tvClose)
        dismissButton.visibility = View.GONE
        messageView.text = message
        Toast(context).apply {
            setView(toastView)
            setMargin(0.0f, 0.0f)
            setDuration(0)
            setGravity(Gravity.TOP, 0, 0)
            show()
        }
    }

    /**
     * Picking an item through the view's completion closes the dialog and passes the item straight
     * to `completion`. The OK button instead reports the view's current selectedItem to
     * callback.positiveButtonHandler.
     */
    fun showSingleSelectDialog(
        title: String,
        selectionListItems: List<SelectionItem>,
        selectedItem: SelectionItem?,
        callback: SelectionCallback?,
        showTitle: Boolean,
        showClose: Boolean,
        completion: (SelectionItem?) -> Unit
    ) {
        val selectionView = SelectionDialogView(context).apply {
            btnOk.setOnClickListener { onSingleSelectOk(callback, this, it) }
            btnCancel.setOnClickListener { onSingleSelectCancel(callback, it) }
            showSelectionWithCompletion(selectionListItems, title, selectedItem, showClose, showTitle) { item: SelectionItem? ->
                dismissDialog()
                completion(item)
            }
        }
        showDialogView(selectionView, true, true)
    }

    /**
     * Has no completion, so the result arrives only through the callback's OK and cancel handlers.
     * By default the dialog is not cancelable.
     */
    fun showMultiSelectDialog(
        title: String = "",
        selectionListItems: List<SelectionItem>,
        selectedItem: SelectionItem?,
        callback: SelectionCallback?,
        showTitle: Boolean = true,
        showClose: Boolean = true
    ) {
        val selectionView = SelectionDialogView(context).apply {
            btnOk.setOnClickListener { onMultiSelectOk(callback, this, it) }
            btnCancel.setOnClickListener { onMultiSelectCancel(callback, it) }
            showSelection(selectionListItems, title, selectedItem, showClose, showTitle)
        }
        showDialogView(selectionView)
    }

    /**
     * Reuses the toast layout as a dialog pinned to the top whose close button stays visible and
     * dismisses it.
     */
    fun showMessageWithButton(
        message: String,
        buttonTitle: String,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false
    ) {
        val inflater = LayoutInflater.from(context)
        val messageView = inflater.inflate(R.layout.view_toast_message, null, true)
        val messageText = messageView.findViewById<AppCompatTextView>(R.id.tvMessage)
        val actionButton = messageView.findViewById<AppCompatTextView>(R.id.tvClose)
        messageText.text = message
        actionButton.text = buttonTitle
        actionButton.setOnClickListener { onCloseClick(it) }
        showTopDialog(messageView, cancelable, canceledOnTouchOutside)
    }

    private fun showTopDialog(view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        dismissDialog()
        dialog = KeyDialog(context, R.style.TransparentDialog).apply {
            setView(view)
            // The animation is set on the live attributes before they are copied, so the copied
            // params carry it into the window.
            window?.attributes?.windowAnimations = R.style.TopDialogAnimation
            val params = WindowManager.LayoutParams()
            params.copyFrom(window?.attributes)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Full width but only as tall as its content, so the screen below stays visible.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.TOP
            window?.attributes = params
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.setStatusBarColor(this@DialogManager.context.getColor(R.color.dialog_status_bar))
            }
            show()
        }
    }

    /**
     * Every handler here except onInputConfirm dismisses first. If a callback opens a new dialog,
     * a dismiss that ran afterwards would close that new dialog instead.
     */
    private fun onConfirmOk(confirmCallback: ConfirmListener?, view: View) {
        dismissDialog()
        confirmCallback?.onConfirm()
    }

    private fun onConfirmCancel(confirmCallback: ConfirmListener?, view: View) {
        dismissDialog()
        confirmCallback?.onCancel()
    }

    /**
     * No dismiss here, so the input dialog stays open after onConfirm and the completion with the
     * entered text.
     */
    private fun onInputConfirm(confirmCallback: ConfirmListener?, completion: (String) -> Unit, dialogView: DialogView, view: View) {
        confirmCallback?.onConfirm()
        completion(dialogView.editText.text.toString())
    }

    private fun onInputCancel(confirmCallback: ConfirmListener?, view: View) {
        dismissDialog()
        confirmCallback?.onCancel()
    }

    private fun onSingleSelectOk(selectionCallback: SelectionCallback?, selectionView: SelectionDialogView, view: View) {
        dismissDialog()
        selectionCallback?.positiveButtonHandler(selectionView.selectedItem, view)
    }

    private fun onSingleSelectCancel(selectionCallback: SelectionCallback?, view: View) {
        dismissDialog()
        selectionCallback?.negativeButtonHandler(view)
    }

    /**
     * Reports the same single selectedItem as onSingleSelectOk.
     */
    private fun onMultiSelectOk(selectionCallback: SelectionCallback?, selectionView: SelectionDialogView, view: View) {
        dismissDialog()
        selectionCallback?.positiveButtonHandler(selectionView.selectedItem, view)
    }

    private fun onMultiSelectCancel(selectionCallback: SelectionCallback?, view: View) {
        dismissDialog()
        selectionCallback?.negativeButtonHandler(view)
    }

    private fun onDialogCancel(confirmCallback: ConfirmListener?, view: View) {
        dismissDialog()
        confirmCallback?.onCancel()
    }

    private fun onDialogOk(confirmCallback: ConfirmListener?, view: View) {
        dismissDialog()
        confirmCallback?.onConfirm()
    }

    /**
     * Only closes the top message. There is no listener to notify.
     */
    private fun onCloseClick(view: View) {
        dismissDialog()
    }
}
