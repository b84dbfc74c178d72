/*
 * Grid positions found in the fragment's positions collection span AppUtils2.priceScale columns,
 * and every other position spans one column.
 */
package com.aldatix.item.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.aldatix.shared.utils.AppUtils2

private class ItemsSpanSizeLookup(private val fragment: ItemsFragment) : GridLayoutManager.SpanSizeLookup() {
	override fun getSpanSize(position: Int): Int {
		return if (fragment.positions.contains(position)) AppUtils2.priceScale else 1
	}
}
