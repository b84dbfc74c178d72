/*
 * A selection field that shows either its hint alone or a chosen value with the hint moved into a
 * small title above it, and tints its background to match. The hint and textValue properties
 * together drive three text views, and each setter reads the other's current value, so the views
 * agree whichever one is set last. During construction, XML attributes supply the icon, hint and
 * initial text. Without an AttributeSet the init block does nothing, so the tint and the icon's
 * visibility stay as the layout inflated them.
 */
package com.aldatix.libraries.ui.components.selections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R
import com.aldatix.design.ui.databinding.FloatingLabelSelectionBinding

class EdfFloatingLabelSelection @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle) {
    private val binding: FloatingLabelSelectionBinding =
        FloatingLabelSelectionBinding.inflate(LayoutInflater.from(context), this, true)
    val endIcon: LinearLayout
        get() = binding.endIcon
    val imgIcon: AppCompatImageView
        get() = binding.imgIcon
    val layout: RelativeLayout
        get() = binding.layout
    val tvHint: AppCompatTextView
        get() = binding.tvHint
    val tvHintTitle: AppCompatTextView
        get() = binding.tvHintTitle
    val tvText: AppCompatTextView
        get() = binding.tvText

    private var strHint: String = ""
    var hint: String
        get() = strHint
        set(value) {
            // The hint fills the large hint view only while no value is shown. Once a value is
            // present it updates the title instead. An empty hint with no value leaves tvHint as
            // it was.
            if (!value.isNullOrEmpty() && textValue.isNullOrEmpty()) tvHint.text = value
            if (!textValue.isNullOrEmpty()) tvHintTitle.text = value
            strHint = value
        }
    private var strText: String = ""
    var textValue: String
        get() = strText
        set(value) {
            // For example, setting "" applies the empty tint, clears the value and title, and
            // restores the hint to tvHint. Setting "A" applies the filled tint, shows "A" with the
            // hint as its title, and blanks tvHint.
            if (value.isNullOrEmpty()) {
                layout.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.selectionEmptyTint)
                tvText.text = ""
                tvHintTitle.text = ""
                tvHint.text = hint
            } else {
                layout.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.selectionFilledTint)
                tvText.text = value
                tvHintTitle.text = hint
                tvHint.text = ""
            }
            strText = value
        }

    init {
        attributeSet?.let { attrs ->
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.EdfFloatingLabelSelection,
                0, 0
            )
            val icon = typedArray.getDrawable(R.styleable.EdfFloatingLabelSelection_icon)
            if(icon == null) {
                imgIcon.visibility = GONE
            } else {
                imgIcon.visibility = VISIBLE
                imgIcon.setImageDrawable(icon)
            }

            // The hint is assigned before the text while strText is still empty, so it lands in
            // tvHint. The textValue assignment below then moves it into the title if text exists.
            hint = typedArray.getString(R.styleable.EdfFloatingLabelSelection_hint) ?: ""
            tvHint.text = hint
            // When the text attribute is missing the setter still runs with "", so the empty tint
            // is applied.
            typedArray.getString(R.styleable.EdfFloatingLabelSelection_text)?.let { strText ->
                textValue = strText
            } ?: kotlin.run {
                textValue = ""
            }

            // The TypedArray is recycled only after every read, because it must not be used once
            // returned.
            typedArray.recycle()
        }
    }
}
