/*
 * An empty-state view with an optional icon and a message. Both are set only once, from XML
 * attributes read during construction, and the icon is hidden when no drawable is given.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.libraries.ui.R
import com.aldatix.design.ui.databinding.ComponentContentNoResultBinding

class EdfComponentContentNoResult @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {
    private val binding: ComponentContentNoResultBinding =
        ComponentContentNoResultBinding.inflate(LayoutInflater.from(context), this, true)
    val tvText: AppCompatTextView
        get() = binding.tvText
    val imgIcon: ImageView
        get() = binding.imgIcon

    init {
        attributeSet?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.EdfComponentContentNoResult,
                0, 0
            )

            // If the icon attribute is missing the icon is collapsed with GONE, so it takes no
            // space next to the message.
            typedArray.getDrawable(R.styleable.EdfComponentContentNoResult_icon)?.let {
                imgIcon.setImageDrawable(it)
                binding.imgIcon.visibility= VISIBLE
            } ?: run {
                binding.imgIcon.visibility= GONE
            }

            // getString returns null when the attribute is absent, and TextView displays null as
            // empty text.
            tvText.text = typedArray.getString(R.styleable.EdfComponentContentNoResult_text)
            typedArray.recycle()
        }

    }
}
