/*
 * Inflates the chip layout into this LinearLayout and, when built from XML, tints its icon from a
 * `selected` attribute. Selected chips use the theme's colorSuccess as background; others use
 * colorPrimaryVariant as background and colorPrimary as icon tint. setClickHandlers sends clicks
 * on the add, remove and action views to a ChipStyler, always passing the action text and remove
 * button as the views to restyle.
 */
package com.aldatix.libraries.ui.components.chips

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.libraries.ui.R
import com.aldatix.ui.res.databinding.EdfActionChipBinding

import kotlin.properties.Delegates

class EdfActionChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToRoot true makes the inflated views children of the chip itself, so
     * the getters below read straight from the binding.
     */
    private val binding = EdfActionChipBinding.inflate(LayoutInflater.from(context), this, true)
    val btnAdd: LinearLayout
        get() = binding.btnAdd
    val btnRemove: LinearLayout
        get() = binding.btnRemove
    val tvAction: AppCompatTextView
        get() = binding.tvAction

    init {

        // Runs only for XML inflation, so a chip created in code with null attrs gets no tints at
        // all.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.EdfActionChip, 0, 0)
            val isSelected = typedArray.getBoolean(R.styleable.EdfActionChip_selected, false)
            var colorSuccess by Delegates.notNull<Int>()
            // Each theme lookup keeps the resolved resource id rather than the raw value, and
            // Delegates.notNull would throw if a variable were read before this assignment.
            colorSuccess = context.run {
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorSuccess, typedValue, true)
                typedValue.resourceId
            }
            var colorPrimaryVariant by Delegates.notNull<Int>()
            colorPrimaryVariant = context.run {
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorPrimaryVariant, typedValue, true)
                typedValue.resourceId
            }
            var colorPrimary by Delegates.notNull<Int>()
            colorPrimary = context.run {
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                typedValue.resourceId
            }
            if (isSelected){
                binding.iconView.backgroundTint = colorSuccess
                binding.iconView.iconTint = R.color.iconTintSelected
            }else{
                binding.iconView.backgroundTint = colorPrimaryVariant
                binding.iconView.iconTint = colorPrimary
            }
            // Recycled only after every attribute has been read.
            typedArray?.recycle()
        }
    }

    fun setClickHandlers(handlers: ChipStyler) {
        btnAdd.setOnClickListener { handlers.applySelectedStyle(tvAction, btnRemove) }
        btnRemove.setOnClickListener { handlers.applyUnselectedStyle(tvAction, btnRemove) }
        tvAction.setOnClickListener { handlers.applyDisabledStyle(tvAction, btnRemove) }
    }
}
