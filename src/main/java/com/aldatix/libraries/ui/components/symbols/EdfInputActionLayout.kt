/*
 * An input row that combines a number input, an action button, a right-side label, an optional
 * icon and an embedded single-line list item. A click on the button hands the input's current text
 * to a callback supplied by the caller. prepareText sets several of these pieces in one call. The
 * string properties write to their views and read back from them. iconResource holds a drawable
 * resource id and toggles the icon's visibility. The embedded single-line layout is restyled only
 * when an AttributeSet is passed.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.aldatix.libraries.ui.R
import com.aldatix.design.ui.databinding.InputActionLayoutBinding
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout
import com.aldatix.libraries.ui.utils.UiUtils

class EdfInputActionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {
    private val binding: InputActionLayoutBinding =
        InputActionLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val imgIcon: AppCompatImageView
        get() = binding.imgIcon
    private val tvRightText: AppCompatTextView
        get() = binding.tvRightText

    val btnAction: Button
        get() = binding.btnAction
    val edtNumberInput: EdfInputWithoutLabel
        get() = binding.edtNumberInput
    val singleLineLayout: EdfSingleLineLayout
        get() = binding.singleLineLayout
    val linearLayout: LinearLayout
        get() = binding.linearLayout

    var rightText: String = ""
        get() = tvRightText.text.toString()
        set(value) {
            tvRightText.text = value
            field = value
        }
    /**
     * null hides the icon and clears its drawable. A non-null id shows the icon and loads the
     * drawable through ContextCompat, which throws for an id that does not exist.
     */
    var iconResource: Int? = null
        set(value) {
            if (value == null) {
                imgIcon.visibility = GONE
            } else {
                imgIcon.visibility = VISIBLE
            }
            val drawable = value?.let {
                ContextCompat.getDrawable(context, it)
            }
            imgIcon.setImageDrawable(drawable)

            field = value
        }
    var actionButtonText: String = ""
        get() = btnAction.text.toString()
        set(value) {
            btnAction.text = value
            field = value
        }
    /**
     * The getter reads the live input, so the click callback receives what the user typed rather
     * than the last value set here.
     */
    var numberInputText: String = ""
        get() = edtNumberInput.text
        set(value) {
            edtNumberInput.setText(value)
            field = value
        }

    init {

        attributeSet?.let { attrs ->
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.EdfInputActionLayout,
                0, 0
            )

            // The right image is sized to 16 by 16 dp, converted to pixels for this context by
            // UiUtils.dpToPx.
            singleLineLayout.imgRight.layoutParams.width = UiUtils.dpToPx(16, context)
            singleLineLayout.imgRight.layoutParams.height = UiUtils.dpToPx(16, context)
            singleLineLayout.tvSubtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.subtitleText
                )
            )

            // Before API 23 only the (Context, Int) overload of setTextAppearance exists. Both
            // branches apply the same style to the title and subtitle.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                singleLineLayout.tvTitle.setTextAppearance(
                    context,
                    R.style.singleLineText
                )
                singleLineLayout.tvSubtitle.setTextAppearance(
                    context,
                    R.style.singleLineText
                )
            } else {
                singleLineLayout.tvTitle.setTextAppearance(R.style.singleLineText)
                singleLineLayout.tvSubtitle.setTextAppearance(
                    R.style.singleLineText
                )
            }
            typedArray.recycle()
        }
    }

    /**
     * This replaces any earlier listener. The input text is read at click time, not when the
     * listener is set.
     */
    fun prepareButtonClickListener(actionButtonClickListener: (String) -> Unit) {
        btnAction.setOnClickListener {
            actionButtonClickListener.invoke(numberInputText)
        }
    }

    /**
     * Null string arguments keep their current values, but iconResource is always assigned. For
     * example, prepareText(buttonText = "Go") updates the button and also hides the icon.
     */
    fun prepareText(
        rightText: String? = null,
        buttonText: String? = null,
        inputText: String? = null,
        iconResource: Int? = null,
    ) {
        rightText?.let {
            this.rightText = it
        }
        buttonText?.let {
            actionButtonText = it
        }
        inputText?.let {
            numberInputText = it
        }

        this.iconResource = iconResource
    }
}
