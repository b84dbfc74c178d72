/*
 * Passes a chosen pre-order campaign line and its quantity to the detail fragment's campaign
 * basket add, along with the captured item's units of measure.
 */
package com.aldatix.item.fragment

import com.aldatix.models.Item
import com.aldatix.models.PreOrderCampaignLine

private class PreOrderCampaignAddListener(
	private val outer: ItemDetailFragment,
	private val item: Item
) : Function2<PreOrderCampaignLine, Double, Unit> {
	override fun invoke(line: PreOrderCampaignLine, quantity: Double) {
		outer.addItemToBasketWithCampaign(quantity, line, item.itemUnitOfMeasures)
	}
}
