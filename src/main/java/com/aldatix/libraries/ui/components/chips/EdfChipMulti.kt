/*
 * Inflates a chip with a title, an optional end icon and an optional background, all taken from
 * XML attributes at construction. Code can change the title later through titleText, which reads
 * and writes the same text view.
 */
package com.aldatix.libraries.ui.components.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.libraries.ui.R
import com.aldatix.ui.res.databinding.EdfChipMultiBinding

class EdfChipMulti @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        EdfChipMultiBinding.inflate(LayoutInflater.from(context), this, true)

    val imgEndIcon: AppCompatImageView
        get() = binding.imgEndIcon
    val layout: LinearLayout
        get() = binding.layout
    val tvTitle: AppCompatTextView
        get() = binding.tvTitle

    init {

        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.EdfChipMulti, 0, 0)
            // getString yields null when no title attribute is set, so the text view is then given
            // null.
            val title = typedArray.getString(R.styleable.EdfChipMulti_title)
            val titleText = title
            tvTitle.text = titleText

            // Icon and background are applied only when the attribute holds a drawable, so
            // otherwise the layout's own defaults stay.
            typedArray?.getDrawable(R.styleable.EdfChipMulti_endIcon)?.let { dr ->
                imgEndIcon.setImageDrawable(dr)
            }
            typedArray?.getDrawable(R.styleable.EdfChipMulti_background)?.let { dr ->
                layout.background = dr
            }
            typedArray?.recycle()
        }
    }

    var titleText: String
        get() = tvTitle.text.toString()
        set(value) {
            tvTitle.text = value
        }
}
