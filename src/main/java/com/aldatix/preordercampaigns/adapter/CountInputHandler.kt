/*
 * Handles text typed into a count dialog by parsing it as a number and setting that quantity of
 * one item in the basket. On success it closes the dialog and refreshes only the row at the stored
 * position. On failure it shows the error message with an OK button, except for errors with the
 * under-cost-reason code, which show nothing here.
 */
package com.aldatix.preordercampaigns.adapter

import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.shared.utils.AppUtils

class CountInputHandler(
    private val item: Item,
    private val dialogManager: DialogManager,
    private val adapter: DiscountedItemsAdapter,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        // Empty input does nothing: the dialog stays open and the basket is not touched.
        if (input.isEmpty()) return
        else {
            val count = AppUtils.parseDoubleOrZero(input)
            BasketManager.setItem(item, count, item.salesUnitOfMeasure, null, "", 0, object : BasketCallback {
                override fun onSuccess(message: String?) {
                    dialogManager.dismissDialog()
                    adapter.notifyItemChanged(position)
                }

                override fun onFailure(error: BasketManager.Error) {
                    if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED) dialogManager.showMessageWithButton(
                        error.message,
                        TranslationManager.Companion.translate("OK"),
                        true,
                        true
                    )
                }
            })
        }
    }
}
