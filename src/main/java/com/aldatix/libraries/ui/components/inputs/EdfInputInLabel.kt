/*
 * Wraps a Material TextInputLayout and its TextInputEditText, inflated from a binding, into one
 * view. The view restyles its icons, hint colours and background for five states: default,
 * focused, filled, error and disabled. During construction, XML attributes set the title, start
 * icon, error text, input type and end icon mode. A text watcher and a focus listener choose the
 * state from whether text is present and the field is focused, but only while no error message is
 * shown. error and enabled are the public ways to change state, and each chooses the resulting
 * style itself.
 */
package com.aldatix.libraries.ui.components.inputs

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.aldatix.libraries.ui.R
import com.aldatix.libraries.ui.databinding.EdfInputInLabelBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import kotlin.properties.Delegates

class EdfInputInLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Set true only by error with a non-empty message; enabled and an empty error reset it to false.
   */
  var hasError = false

  /**
   * Declared before init because initializers and init run in source order, and the editText and
   * layout getters read binding.
   */
  private var binding: EdfInputInLabelBinding = EdfInputInLabelBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Written by enabled and by error; error always sets it to true.
   */
  var isActive: Boolean = true

  /**
   * Delegates.notNull throws if read before it is set. Both colours are set at the start of init,
   * and every prepare function except prepareDisabledLayout reads at least one of them.
   */
  private var defaultColorPrimary by Delegates.notNull<Int>()
  private var defaultColorError by Delegates.notNull<Int>()

  init {
    val typedValuePrimary = TypedValue()
    val typedValueError = TypedValue()
    context.theme.resolveAttribute(R.attr.colorPrimary, typedValuePrimary, true)
    context.theme.resolveAttribute(R.attr.colorError, typedValueError, true)

    // Only resource ids are kept; each prepare function turns them into colour state lists when it
    // runs.
    defaultColorPrimary = typedValuePrimary.resourceId
    defaultColorError = typedValueError.resourceId

    // The listeners are attached only inside this block, so a view built in code with null attrs
    // does not restyle itself on typing or focus.
    attrs?.also {

      val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.EdfInputInLabel, 0, 0)

      editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundDefault)
      layout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))

      // The hint is replaced only when titleText is given; otherwise the layout's own hint stays.
      styledAttributes.getString(R.styleable.EdfInputInLabel_titleText)?.also { titleText = it }
      layout.hint = titleText

      styledAttributes.getDrawable(R.styleable.EdfInputInLabel_startIcon)?.also { layout.startIconDrawable = it }
      // error also re-enables both children; the enabled attribute read next sets only this
      // container's own flag, not the children or their style.
      styledAttributes.getString(R.styleable.EdfInputInLabel_errorText)?.also { error(it) }

      isEnabled = styledAttributes.getBoolean(R.styleable.EdfInputInLabel_enabled, true)
      editText.inputType = styledAttributes.getInt(R.styleable.EdfInputInLabel_inputType, InputType.TYPE_CLASS_TEXT)

      layout.endIconMode = styledAttributes.getInt(R.styleable.EdfInputInLabel_endIconMode, TextInputLayout.END_ICON_NONE)
      // Set after the mode, since choosing a mode installs that mode's own icon.
      if (layout.endIconMode == TextInputLayout.END_ICON_PASSWORD_TOGGLE)
        layout.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.iconPasswordToggle)

      // The TypedArray is recycled after its last read, so no styled value may be read past this
      // point.
      styledAttributes.recycle()

      editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* nothing to do */ }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // While an error is shown, typing keeps the error style. Deleting the last character of
          // a focused field gives the focused style; with text left it stays filled.
          if (layout.error.isNullOrBlank()) {
            if (!s.isNullOrEmpty())
              prepareFilledLayout()
            else if (editText.isFocused)
              prepareFocusedLayout()
            else prepareDefaultLayout()
          }
        }

        override fun afterTextChanged(s: Editable?) {}
      })

      // Focus never overrides text: non-empty text is filled whether focused or not, while empty
      // text is focused on gain and default on loss.
      editText.setOnFocusChangeListener { _, hasFocus ->
        if (layout.error.isNullOrBlank()) {
          val text = text
          if (hasFocus) {
            if (text.isNotEmpty()) prepareFilledLayout() else prepareFocusedLayout()
          } else {
            if (text.isNotEmpty()) prepareFilledLayout() else prepareDefaultLayout()
          }
        }
      }
    }
  }


  /**
   * There is no separate storage: the title lives in the hint, so any case change made to the hint
   * is what later reads return.
   */
  var titleText: String
    get() = layout.hint.toString()
    set(value) { layout.hint = value }


  val editText: TextInputEditText
    get() = binding.input

  val layout: TextInputLayout
    get() = binding.layout

  /**
   * setText fires the text watcher, so assigning here restyles the view as typing would when no
   * error is shown.
   */
  var text: String
    get() = editText.text.toString()
    set(value) { editText.setText(value) }

  /**
   * Differs from the focused style only in the resting hint colour, which is neutral here and
   * primary there.
   */
  private fun prepareDefaultLayout() {
    layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))
    layout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))
    layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)
    layout.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.iconDefault)
    editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundDefault)
  }

  private fun prepareFocusedLayout() {
    layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))
    layout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))
    layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)
    layout.defaultHintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)
    editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundDefault)
  }

  /**
   * The only style that reads neither theme colour.
   */
  private fun prepareDisabledLayout() {
    layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.iconDisabled))
    layout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.iconDisabled))
    layout.hintTextColor = ContextCompat.getColorStateList(context, R.color.iconDisabled)
    layout.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.iconDisabled)
    editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundDisabled)
  }

  /**
   * Leaves defaultHintTextColor as the previous style set it.
   */
  private fun prepareErrorLayout() {
    layout.setStartIconTintList(ContextCompat.getColorStateList(context, defaultColorError))
    layout.setEndIconTintList(ContextCompat.getColorStateList(context, defaultColorError))
    layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorError)
    editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundError)
  }

  /**
   * Same as the focused style except that the start icon takes the filled tint.
   */
  private fun prepareFilledLayout() {
    layout.setStartIconTintList(ContextCompat.getColorStateList(context, R.color.iconFilled))
    layout.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.iconDefault))
    layout.hintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)
    layout.defaultHintTextColor = ContextCompat.getColorStateList(context, defaultColorPrimary)
    editText.background = ContextCompat.getDrawable(context, R.drawable.backgroundDefault)
  }

  /**
   * Upper case is used when an error is shown, text is present, or the field is focused and
   * enabled; otherwise the hint becomes lower case with a capital first letter. A hint "email
   * ADDRESS" on an empty unfocused field becomes "Email address", and after typing it becomes
   * "EMAIL ADDRESS". The hint is rewritten from itself, so its earlier casing is lost.
   */
  private fun preparePlaceholder() {
    val text = text
    val error = layout.error

    when {
      error.isNullOrEmpty() -> {
        if (text.isNotEmpty())
          layout.hint = toUpperCase(titleText)
        else if (editText.isFocused && editText.isEnabled)
          layout.hint = toUpperCase(titleText)
        else layout.hint = toCapitalize(titleText)
      }
      else -> layout.hint = toUpperCase(titleText)
    }
  }

  @Suppress("DEPRECATION")
  private fun toCapitalize(s: String): String {
    return s.lowercase(Locale.getDefault()).capitalize()
  }

  /**
   * ROOT keeps upper casing independent of the device locale, while toCapitalize lowercases with
   * the default locale.
   */
  private fun toUpperCase(s: String): String {
    return s.uppercase(Locale.ROOT)
  }

  /**
   * The error is cleared before focus is cleared because losing focus fires the focus listener,
   * which restyles only when the error is blank. The branch below then applies the final style,
   * for example disabled over the listener's default.
   */
  fun enabled(enabled: Boolean) {
    layout.isEnabled = enabled
    editText.isEnabled = enabled
    isActive = enabled
    hasError = false

    layout.error = ""
    editText.clearFocus()
    layout.clearFocus()

    if (enabled) {
      if (editText.text.toString().isNotEmpty()) prepareFilledLayout()
      else prepareDefaultLayout()
    } else prepareDisabledLayout()
  }

  /**
   * Always re-enables both children and sets isActive, so showing or clearing an error on a
   * disabled field makes it editable again. A non-empty message applies the error style; an empty
   * one picks filled, focused or default as the text watcher does. A message of only spaces counts
   * as an error here but as blank to the listeners, which keep restyling on typing and focus.
   */
  fun error(error: String) {
    layout.error = error
    layout.isEnabled = true
    editText.isEnabled = true
    isActive = true
    if (error.isNotEmpty()) {
      hasError = true
      prepareErrorLayout()
    } else {
      hasError = false
      if (editText.text.toString().isNotEmpty()) prepareFilledLayout()
      else if (editText.isFocused) prepareFocusedLayout()
      else prepareDefaultLayout()
    }
  }

  /**
   * Same as error with an empty message, which includes re-enabling a disabled field.
   */
  fun clearError() {
    error("")
  }
}
