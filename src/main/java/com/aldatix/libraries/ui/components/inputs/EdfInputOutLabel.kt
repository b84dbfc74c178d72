/*
 * Provides a text input widget with a label shown outside the field, optional start and end icons
 * and an error line below, all inflated from InputBinding. The constructor reads styled attributes
 * and applies them. It then installs a text watcher and a focus listener that pick one of the
 * prepare*Layout styles (default, focused or filled) from the current text and focus. The public
 * enabled and error methods drive the same styles and share the isActive and hasError flags with
 * the listeners: both listeners skip restyling while an error is shown, and the text watcher also
 * skips it while the field is disabled. labelColor and the two theme colors must be resolved
 * before enabled or error first runs, because both read them.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R
import com.aldatix.core.design.databinding.InputBinding
import com.aldatix.libraries.ui.utils.UiUtils.tint
import kotlin.properties.Delegates

class EdfInputOutLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this layout; the view properties below are getters over it.
     */
    private var binding: InputBinding =
        InputBinding.inflate(LayoutInflater.from(context), this, true)

    private val backgroundLayout: RelativeLayout
        get() = binding.backgroundLayout
    private val startIcon: AppCompatImageView
        get() = binding.imgStartIcon
    private val label: AppCompatTextView
        get() = binding.label
    val editText: AppCompatEditText
        get() = binding.editText
    private val endIcon: AppCompatImageView
        get() = binding.imgEndIcon
    private val tvError: TextView
        get() = binding.tvError

    /**
     * Changed only through enabled; while it is false the text watcher leaves the styling alone.
     */
    var isActive: Boolean = true
        private set

    /**
     * True while error holds a non-empty message, and both listeners then skip restyling so the
     * error colors stay; assigning it directly changes no colors.
     */
    var hasError = false
    /**
     * Color restored on the label whenever the field is enabled or an error is cleared; it comes
     * from the labelColor attribute and falls back to the theme's colorPrimary. Reading it before
     * init assigns it throws, as with the two fields below.
     */
    private var labelColor by Delegates.notNull<Int>()
    /**
     * Resolved from the theme's colorPrimary in init and read only as the fallback for labelColor.
     */
    private var defaultColorPrimary by Delegates.notNull<Int>()
    /**
     * Resolved from the theme's colorError; prepareErrorLayout paints the icons, text, hint, error
     * line and label with it.
     */
    private var defaultColorError by Delegates.notNull<Int>()

    init {
        run {
            // All styled attributes are read here and recycled once used, before the listeners are
            // attached.
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.EdfInputOutLabel, 0, 0)
            backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInput)
            tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
            val colorPrimary = TypedValue()
            val colorError = TypedValue()
            // With resolveRefs true, resourceId receives the color resource the theme points at,
            // which getColor then turns into a color int.
            context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimary, true)
            context.theme.resolveAttribute(R.attr.colorError, colorError, true)
            defaultColorPrimary = ContextCompat.getColor(context, colorPrimary.resourceId)
            defaultColorError = ContextCompat.getColor(context, colorError.resourceId)

            // An absent or empty label attribute hides the label view so it takes no space.
            if (attributes.getString(R.styleable.EdfInputOutLabel_label).isNullOrEmpty()) {
                label.visibility = View.GONE
            } else {
                label.visibility = View.VISIBLE
                label.text = attributes.getString(R.styleable.EdfInputOutLabel_label)
            }
            editText.hint = attributes.getString(R.styleable.EdfInputOutLabel_hint)
            // Must be assigned before enabled below, which reads labelColor.
            labelColor = attributes.getColor(R.styleable.EdfInputOutLabel_labelColor, defaultColorPrimary)
            label.setTextColor(labelColor)

            val iconStart = attributes.getDrawable(R.styleable.EdfInputOutLabel_startIcon)
            iconStart?.let {
                startIcon.setImageDrawable(iconStart)
            }
            val iconEnd = attributes.getDrawable(R.styleable.EdfInputOutLabel_endIcon)
            iconEnd?.let {
                endIcon.setImageDrawable(iconEnd)
            }

            // Applies the enabled attribute (default true) and with it the first style: filled,
            // focused or default by text and focus, or disabled.
            enabled(attributes.getBoolean(R.styleable.EdfInputOutLabel_enabled, true))

            // An error attribute applies the error style at start while the message line stays
            // hidden; an empty value only clears back to the normal style.
            attributes.getString(R.styleable.EdfInputOutLabel_error)?.let {
                error(it)
                tvError.visibility = View.GONE
            }

            // The end icon starts hidden for an empty field; the text watcher shows it once text
            // arrives.
            if (editText.text.toString()
                    .isEmpty()
            ) endIcon.visibility = View.GONE

            // endIconMode 2 makes the end icon clear the text; other values leave it without a
            // click action.
            when (attributes.getInt(R.styleable.EdfInputOutLabel_endIconMode, 0)) {
                2 -> {
                    endIcon.setOnClickListener {
                        clearText()
                    }
                }
            }

            attributes.recycle()

            // Text changes restyle only while there is no error and the field is enabled, so the
            // error and disabled styles survive typing or clearText. Example: typing 'a' into an
            // empty focused field shows the end icon and switches from the focused to the filled
            // style; deleting it hides the icon and goes back to focused.
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!hasError && isActive && s != null) {
                        if (s.isNotEmpty()) {
                            endIcon.visibility = View.VISIBLE
                            prepareFilledLayout()
                        } else {
                            endIcon.visibility = View.GONE
                            if (editText.isFocused) { // focused
                                prepareFocusedLayout()
                            } else {
                                prepareDefaultLayout()
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Focus changes restyle whenever no error is shown; unlike the text watcher, this
            // listener does not check isActive.
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasError) {
                    if (hasFocus) { // focused
                        if (editText.text.toString().isEmpty()) {
                            prepareFocusedLayout()
                        } else {
                            prepareFilledLayout()
                        }
                    } else {
                        if (editText.text.toString().isEmpty()) {
                            prepareDefaultLayout()
                        } else {
                            prepareFilledLayout()
                        }
                    }
                }
            }
        }
    }

    fun getText() = editText.text.toString()

    /**
     * Returns the last message passed to error, which is empty after clearError or after
     * disabling.
     */
    fun getError() = tvError.text.toString()

    fun setText(value: String) {
        editText.setText(value)
    }

    /**
     * Clearing fires the text watcher, which hides the end icon and returns to the focused or
     * default style, unless an error or the disabled state blocks it.
     */
    fun clearText() {
        editText.text?.clear()
    }

    /**
     * The prepare methods set only the background, icon tints and text colors; none of them touch
     * the label color or the error line's visibility, which enabled and error handle.
     */
    private fun prepareDefaultLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInput)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
        tint(endIcon, ContextCompat.getColor(context, R.color.inputHint))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.inputHint))
        editText.setTextColor(ContextCompat.getColor(context, R.color.inputText))
    }

    private fun prepareDisabledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputDisabled)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputDisabled))
        tint(endIcon, ContextCompat.getColor(context, R.color.inputDisabled))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
        editText.setTextColor(ContextCompat.getColor(context, R.color.inputHint))
    }

    /**
     * Besides the field, this also recolors the label and the error line; enabled and error later
     * restore the label through labelColor.
     */
    private fun prepareErrorLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputError)
        tint(startIcon, defaultColorError)
        tint(endIcon, defaultColorError)
        editText.setHintTextColor(defaultColorError)
        editText.setTextColor(defaultColorError)
        tvError.setTextColor(defaultColorError)
        label.setTextColor(defaultColorError)
    }

    private fun prepareFilledLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInput)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputText))
        tint(endIcon, ContextCompat.getColor(context, R.color.inputHint))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.inputHint))
        editText.setTextColor(ContextCompat.getColor(context, R.color.inputText))
    }

    private fun prepareFocusedLayout() {
        backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bgInputFocused)
        tint(startIcon, ContextCompat.getColor(context, R.color.inputHint))
        tint(endIcon, ContextCompat.getColor(context, R.color.inputHint))
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.inputHint))
        editText.setTextColor(ContextCompat.getColor(context, R.color.inputText))
    }

    /**
     * Same as calling error with an empty message.
     */
    fun clearError() = error("")

    /**
     * Enabling restores labelColor and picks filled, focused or default from text and focus.
     * Disabling first clears any error, then greys the label and applies the disabled style.
     */
    fun enabled(enabled: Boolean) {
        isActive = enabled
        editText.isEnabled = enabled
        if (enabled) {
            label.setTextColor(labelColor)
            editText.text?.let { text ->
                when {
                    text.isNotEmpty() -> {
                        prepareFilledLayout()
                    }
                    editText.isFocused -> {
                        prepareFocusedLayout()
                    }
                    else -> {
                        prepareDefaultLayout()
                    }
                }
            }
        } else {
            // Clearing the error first resets hasError and hides the message; the style it applies
            // is then replaced by the disabled style.
            error("")
            label.setTextColor(ContextCompat.getColor(context, R.color.inputDisabled))
            prepareDisabledLayout()
        }
    }

    /**
     * The message is stored even when empty, so getError reflects the last call.
     */
    fun error(errorMessage: String) {
        tvError.text = errorMessage
        // An empty message resets the flag and label color, then chooses the style from text and
        // focus just as the listeners do.
        if (errorMessage.isEmpty()) { // no error
            hasError = false
            label.setTextColor(labelColor)
            tvError.visibility = View.GONE
            if (editText.text.toString().isEmpty()) {
                if (editText.isFocused) { // focused
                    prepareFocusedLayout()
                } else {
                    prepareDefaultLayout()
                }
            } else {
                prepareFilledLayout()
            }
        } else {
            hasError = true
            // A message re-enables a disabled field, and the error style comes after so it
            // overrides the normal style enabled just set. Example: error("Required") on a
            // disabled field holding "abc" enables it, briefly selects filled, then shows the
            // colorError style and the message.
            enabled(true)
            tvError.visibility = View.VISIBLE
            prepareErrorLayout()
        }
    }

}
