/*
 * A two-column action panel with left and right titles and descriptions, plus up to two buttons
 * whose visibility is fixed from XML at construction. Each string property writes to its view and
 * reads back from that view rather than from its backing field, so the getter reflects whatever
 * text the view currently holds. updateTexts applies a partial update in which null means keep the
 * current value. setActionHandlers routes both buttons' clicks to a single ActionHandlers object.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aldatix.libraries.ui.R
import com.aldatix.design.ui.databinding.ActionLayoutBinding

class EdfActionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attributeSet, defStyle) {
    private val binding: ActionLayoutBinding =
        ActionLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val tvLeftTitle: AppCompatTextView
        get() = binding.tvLeftTitle
    private val tvRightTitle: AppCompatTextView
        get() = binding.tvRightTitle
    private val tvLeftDescription: AppCompatTextView
        get() = binding.tvLeftDescription
    private val tvRightDescription: AppCompatTextView
        get() = binding.tvRightDescription
    private val btnPrimary: Button
        get() = binding.btnPrimary
    private val btnPrimaryVariant: Button
        get() = binding.btnPrimaryVariant

    /**
     * This getter and the five below it return the live view text, so text set directly on a view
     * shows up here too.
     */
    var leftTitle: String = ""
        get() = tvLeftTitle.text.toString()
        set(value) {
            tvLeftTitle.text = value
            field = value
        }
    var rightTitle: String = ""
        get() = tvRightTitle.text.toString()
        set(value) {
            tvRightTitle.text = value
            field = value
        }
    var leftDescription: String = ""
        get() = tvLeftDescription.text.toString()
        set(value) {
            tvLeftDescription.text = value
            field = value
        }
    var rightDescription: String = ""
        get() = tvRightDescription.text.toString()
        set(value) {
            tvRightDescription.text = value
            field = value
        }
    var primaryButtonText: String = ""
        get() = btnPrimary.text.toString()
        set(value) {
            btnPrimary.text = value
            field = value
        }
    var primaryVariantButtonText: String = ""
        get() = btnPrimaryVariant.text.toString()
        set(value) {
            btnPrimaryVariant.text = value
            field = value
        }

    init {
        attributeSet?.let { attrs ->
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.EdfActionLayout,
                0, 0
            )

            // When an attribute is absent its setter is not called, and the view keeps the text
            // from the inflated layout.
            typedArray.getString(R.styleable.EdfActionLayout_leftTitle)?.let {
                leftTitle = it
            }

            typedArray.getString(R.styleable.EdfActionLayout_rightTitle)?.let {
                rightTitle = it
            }

            typedArray.getString(R.styleable.EdfActionLayout_leftDescription)?.let {
                leftDescription = it
            }

            typedArray.getString(R.styleable.EdfActionLayout_rightDescription)?.let {
                rightDescription = it
            }

            // Each button stays hidden unless its boolean attribute is explicitly true, because
            // the default is false.
            if (typedArray.getBoolean(R.styleable.EdfActionLayout_showPrimaryButton, false)) {
                btnPrimary.visibility = VISIBLE
            } else {
                btnPrimary.visibility = GONE
            }

            if (typedArray.getBoolean(R.styleable.EdfActionLayout_showPrimaryVariantButton, false)) {
                btnPrimaryVariant.visibility = VISIBLE
            } else {
                btnPrimaryVariant.visibility = GONE
            }
            typedArray.recycle()
        }
    }

    /**
     * A null argument leaves that property unchanged, while "" clears its view. For example,
     * updateTexts("A", null, null, null, null, null) changes only the left title. Button text is
     * updated even when the button is hidden.
     */
    fun updateTexts(
        leftTitle: String?,
        rightTitle: String?,
        leftDescription: String?,
        rightDescription: String?,
        primaryButtonText: String?,
        primaryVariantButtonText: String?,
    ) {
        leftTitle?.let { this.leftTitle = it }
        rightTitle?.let { this.rightTitle = it }
        leftDescription?.let { this.leftDescription = it }
        rightDescription?.let { this.rightDescription = it }
        primaryButtonText?.let { this.primaryButtonText = it }
        primaryVariantButtonText?.let { this.primaryVariantButtonText = it }
    }

    /**
     * Calling this again replaces both listeners. The handlers object stays referenced by the
     * buttons for as long as they keep these listeners.
     */
    fun setActionHandlers(handlers: ActionHandlers) {
        btnPrimary.setOnClickListener {
            handlers.onPrimaryClick()
        }
        btnPrimaryVariant.setOnClickListener {
            handlers.onPrimaryVariantClick()
        }
    }

    /**
     * Both callbacks default to doing nothing, so an implementer can override just the button it
     * shows.
     */
    interface ActionHandlers {
        fun onPrimaryClick() {}
        fun onPrimaryVariantClick() {}
    }
}
