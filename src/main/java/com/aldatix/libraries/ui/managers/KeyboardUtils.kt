/*
 * Hides the soft keyboard for an activity through the system input method service, using the
 * focused view's window token.
 */
package com.aldatix.libraries.ui.managers

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object {
        /**
         * Hide Keyboard.
         * @param activity The activity.
         */
        fun hideKeyboard(activity: Activity) {
            val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Get current focus view
            var view: View? = activity.currentFocus
            // With nothing focused, a new View of the activity is used so the hide call still has
            // a view to read a token from.
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
