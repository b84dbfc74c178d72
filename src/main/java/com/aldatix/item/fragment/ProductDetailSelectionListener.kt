/*
 * Opens the available lots of the fragment's item when ShowAvailableStocks is chosen. Any
 * exception thrown there, including one from a null item, is logged rather than propagated. A null
 * selection still throws.
 */
package com.aldatix.item.fragment

import android.util.Log
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.managers.openProductAvailableLots

internal class ProductDetailSelectionListener(
	private val outer: ProductDetailFragment
) : Function1<SelectionItem?, Unit> {
	override fun invoke(selection: SelectionItem?) {
		if (selection!!.selectionCode == "ShowAvailableStocks") {
			try {
				outer.openProductAvailableLots(outer.item!!)
			} catch (e: Exception) {
				Log.e("ProductDetailSelection", "Could not open available lots", e)
			}
		}
	}
}
