/*
 * Sets this text field's background from two inputs, a text watcher that runs on every edit and a
 * focus listener that runs on focus changes, which apply the same rule: any text selects the
 * filled step, while empty text selects the focused step when the field has focus and the default
 * step when it does not.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R

class EdfTextArea : AppCompatEditText {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Runs from every constructor. The default background is set first, so the field has a
     * drawable before any text or focus event arrives.
     */
    private fun init() {
        prepareDefaultLayout()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The watcher has no focus argument, so it reads isFocused. For example, deleting the
            // last character while typing leaves the field focused, so the focused step runs.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence == null || charSequence.isEmpty()) {
                    // if it focused, show focused layout or show default layout
                    if (isFocused) {
                        prepareFocusedLayout()
                    } else {
                        prepareDefaultLayout()
                    }
                } else {
                    prepareFilledLayout()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        // A view holds a single focus listener. If a caller assigns its own listener later, it
        // replaces this one and these background updates stop on focus changes.
        onFocusChangeListener = OnFocusChangeListener { _, isFocused ->
            val text = text
            if (isFocused) {
                if (text == null || text.toString().isEmpty()) {
                    prepareFocusedLayout()
                } else {
                    prepareFilledLayout()
                }
            } else {
                if (text == null || text.toString().isEmpty()) {
                    prepareDefaultLayout()
                } else {
                    prepareFilledLayout()
                }
            }
        }
    }

    private fun prepareDefaultLayout() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.defaultBackground
        )
    }

    private fun prepareFilledLayout() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.filledBackground
        )
    }

    private fun prepareFocusedLayout() {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.filledBackground
        )
    }
}
