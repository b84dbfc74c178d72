/*
 * Only the ShowAvailableStocks code opens the available lots of the fragment's item, and other
 * codes are ignored. A null selection or a null item throws.
 */
package com.aldatix.item.fragment

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.managers.openItemAvailableLots

internal class ItemDetailSelectionListener(
	private val outer: ItemDetailFragment
) : Function1<SelectionItem?, Unit> {
	override fun invoke(selection: SelectionItem?) {
		if (selection!!.selectionCode == "ShowAvailableStocks")
			outer.openItemAvailableLots(outer.item!!)
	}
}
