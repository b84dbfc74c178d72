/*
 * Provides a label-less text input with optional start and end icons, inflated from InputBinding.
 * The constructor reads styled attributes when attrs is given, then in every case attaches a text
 * watcher and a focus listener that both call updateLayout. updateLayout is the single place that
 * chooses between the filled, focused and default backgrounds and decides whether the end icon
 * shows, so the style follows the current text and focus. Depending on endIconMode, the end icon
 * can toggle password masking or clear the text.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R
import com.aldatix.core.design.databinding.InputBinding
import com.aldatix.libraries.ui.utils.UiUtils.tint
import kotlin.properties.Delegates

class EdfInputWithoutLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: InputBinding =
        InputBinding.inflate(LayoutInflater.from(context), this, true)

    private val backgroundLayout: RelativeLayout
        get() = binding.backgroundLayout
    private val startIcon: AppCompatImageView
        get() = binding.imgStartIcon
    val editText: AppCompatEditText
        get() = binding.editText
    val endIcon: AppCompatImageView
        get() = binding.imgEndIcon

    private var defaultColorPrimary by Delegates.notNull<Int>()

    init {
        // With attrs, this block configures everything and calls updateLayout itself. Its result
        // is the Unit returned by recycle, never null, so the elvis branch runs only when attrs is
        // null.
        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.EdfInputWithoutLabel, 0, 0)
            backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputWithoutLabel)
            tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
            val colorPrimary = TypedValue()
            context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimary, true)
            defaultColorPrimary = ContextCompat.getColor(context, colorPrimary.resourceId)

            editText.hint = attributes.getString(R.styleable.EdfInputWithoutLabel_hint)

            val iconStart = attributes.getDrawable(R.styleable.EdfInputWithoutLabel_startIcon)
            iconStart?.let {
                // A missing startIcon attribute removes the start icon from the layout; without
                // attrs its visibility stays as inflated.
                startIcon.visibility = View.VISIBLE
                startIcon.setImageDrawable(iconStart)
            } ?: run {
                startIcon.visibility = View.GONE
            }
            val iconEnd = attributes.getDrawable(R.styleable.EdfInputWithoutLabel_endIcon)
            iconEnd?.let {
                endIcon.setImageDrawable(iconEnd)
            }

            // Applies the first style and end icon visibility from whatever text is present at
            // this point.
            updateLayout()

            editText.inputType = attributes.getInt(R.styleable.EdfInputWithoutLabel_inputType, InputType.TYPE_CLASS_TEXT)
            editText.imeOptions = attributes.getInt(R.styleable.EdfInputWithoutLabel_imeOptions, EditorInfo.IME_ACTION_NEXT)
            // Set after inputType because a password input type can switch the EditText to a
            // monospace typeface.
            editText.typeface = Typeface.DEFAULT

            // endIconMode 1 toggles password masking and 2 clears the text; other values leave the
            // icon without a click action.
            when (attributes.getInt(R.styleable.EdfInputWithoutLabel_endIconMode, 0)) {
                1 -> {
                    endIcon.setOnClickListener {
                        // Only the exact TEXT|PASSWORD value switches back to plain text; any
                        // other type, such as a number type, becomes TEXT|PASSWORD on the first
                        // click. Example: TYPE_CLASS_TEXT (1) becomes 1 or 128 = 129, and the next
                        // click gives 1 again.
                        editText.inputType = if (editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                            InputType.TYPE_CLASS_TEXT
                        } else {
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                    }
                }
                2 -> {
                    endIcon.setOnClickListener {
                        clearText()
                    }
                }
            }

            attributes.recycle()
        } ?: updateLayout()

            // Every text or focus change recomputes the whole style, so no state flag is kept;
            // these listeners are added whether or not attrs was given.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateLayout()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            editText.setOnFocusChangeListener { _, _ ->
                updateLayout()
            }
    }

    val text: String get() = editText.text.toString()

    fun getHint(): CharSequence? = editText.hint

    fun setText(value: String) {
        editText.setText(value)
    }

    fun setHint(value: CharSequence?) {
        editText.hint = value
    }

    /**
     * Setting empty text fires the watcher, whose updateLayout hides the end icon.
     */
    private fun clearText() {
        editText.setText("")
    }

    private fun prepareDefaultLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputWithoutLabel)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
    }

    private fun prepareFilledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputWithoutLabelActive)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputText))
    }

    private fun prepareFocusedLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputWithoutLabelActive)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
    }

    /**
     * Non-empty text selects the filled style and shows the end icon only if it has a drawable;
     * empty text always hides the icon and picks focused or default by focus. Example: with an end
     * icon set, typing 'x' while focused shows the icon, the active background and the start icon
     * tinted inputText.
     */
    private fun updateLayout() {
        if (text.isNotEmpty()) {
            prepareFilledLayout()
            if (endIcon.drawable != null) {
                endIcon.visibility = View.VISIBLE
            } else {
                endIcon.visibility = View.GONE
            }
        } else {
            endIcon.visibility = View.GONE
            if (editText.isFocused) {
                prepareFocusedLayout()
            } else {
                prepareDefaultLayout()
            }
        }
    }

}
