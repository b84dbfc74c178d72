/*
 * Shows one item row with an id, a name, an image and a trailing icon, all taken from a binding
 * inflated when the view is built. The bind method first clears the row, then writes the id and
 * name from an ItemInfo and installs click listeners that forward to the given callbacks. Because
 * clear empties the image, any image must be set through imgItemImage after bind.
 */
package com.aldatix.libraries.ui.components.symbols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.aldatix.ui.components.databinding.ItemInfoRowBinding

class ItemInfoRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Both values may be null; a TextView given null text shows nothing.
     */
    interface ItemInfo {
        val itemId: String?
        val itemName: String?
    }

    private var binding: ItemInfoRowBinding = ItemInfoRowBinding.inflate(LayoutInflater.from(context), this, true)

    private fun clear() {
        tvItemId.text = ""
        tvItemName.text = ""
        imgItemImage.setImageDrawable(null)
    }

    /**
     * Calling bind again replaces both listeners, because a view keeps only one click listener.
     */
    fun bind(
        info: ItemInfo,
        layoutInfoClickListener: () -> Unit,
        endIconClickListener: () -> Unit
    ) {
        clear()
        tvItemId.text = info.itemId
        tvItemName.text = info.itemName

        layoutInfo.setOnClickListener { v: View -> onLayoutInfoClick(layoutInfoClickListener, v) }
        imgEndIcon.setOnClickListener { v: View -> onEndIconClick(endIconClickListener, v) }
    }

    /**
     * The clicked view is received but not passed to the callback.
     */
    private fun onLayoutInfoClick(layoutInfoClickListener: () -> Unit, v: View) {
        layoutInfoClickListener()
    }

    private fun onEndIconClick(endIconClickListener: () -> Unit, v: View) {
        endIconClickListener()
    }

    /**
     * Maps to the binding's imgMore view.
     */
    val imgEndIcon: AppCompatImageView
        get() = binding.imgMore

    val imgItemImage: AppCompatImageView
        get() = binding.itemImage

    val layoutInfo: LinearLayout
        get() = binding.layoutInfo

    val tvItemId: AppCompatTextView
        get() = binding.itemId

    val tvItemName: AppCompatTextView
        get() = binding.itemName

}
