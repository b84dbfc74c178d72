/*
 * Sends text changes from several `EditText`s to one shared callback, which also receives the view
 * that changed. Each watcher is stored under its view's id, so that `unregisterEditText` can find
 * it later.
 */
package com.aldatix.shared.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MultiTextWatcher {
    @FunctionalInterface
    interface TextChangedCallback {
        fun onTextChanged2(editText: EditText, s: Editable)
    }

    private val editTextWatchers = HashMap<Int, TextWatcher>()
    var callback: TextChangedCallback? = null

    fun registerEditText(editText: EditText) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reports only after the edit is applied. Nothing happens while `callback` is null.
            override fun afterTextChanged(s: Editable?) {
                if(s != null)
                    callback?.onTextChanged2(editText, s)
            }
        }
        editText.addTextChangedListener(textWatcher)
        // A second `EditText` with the same id replaces this entry in the map.
        editTextWatchers[editText.id] = textWatcher
    }

    fun unregisterEditText(editText: EditText) {
        editTextWatchers[editText.id]?.let {
            editText.removeTextChangedListener(it)
        }
    }
}
