package com.aldatix.shared.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.aldatix.libraries.ui.managers.KeyboardUtils as UiKeyboardUtils

/** Shows and hides the soft keyboard. */
object KeyboardUtils {
    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of the focused view when context is an activity. */
    fun hideKeyboard(context: Context?) {
        (context as? Activity)?.let { UiKeyboardUtils.hideKeyboard(it) }
    }

    fun hideKeyboard(context: Context, view: View?) = hideKeyboardFrom(context, view)

    fun hideKeyboardFrom(context: Context, view: View?) {
        imm(context).hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun hideKeyboardFromView(view: View) = hideKeyboardFrom(view.context, view)

    fun hideKeyboardForActivity(activity: Activity) = hideKeyboard(activity as Context)

    /** Focuses view and opens the keyboard for it. */
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(view: View) = showKeyboard(view.context, view)

    fun openKeyboard(context: Context, editText: EditText) = showKeyboard(context, editText)

    /** Quantity inputs select their whole text when focused, so typing replaces it. */
    fun prepareEditText(editText: EditText) = editText.setSelectAllOnFocus(true)

    fun prepareInput(editText: EditText?) {
        editText?.let { prepareEditText(it) }
    }
}
