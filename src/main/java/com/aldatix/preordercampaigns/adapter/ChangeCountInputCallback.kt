/*
 * Sets an item's basket quantity to the number typed into a count dialog, using
 * BasketManager.setItem with the item's sales unit of measure. On success it dismisses the dialog
 * and redraws only the adapter row at the stored position. On failure it shows the error message
 * with an OK button, except for UNDERCOSTREASONREQUIRED errors.
 */
package com.aldatix.preordercampaigns.adapter

import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.BasketCallback
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.models.Item
import com.aldatix.shared.utils.AppUtils

internal class ChangeCountInputCallback(
    private val item: Item,
    private val dialogManager: DialogManager,
    private val adapter: CompactItemsAdapter,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Empty input is ignored, so the dialog stays open and the basket is not changed.
        if (value.isEmpty()) return

        val quantity = AppUtils.parseDoubleOrZero(value)
        val callback = object : BasketCallback {
            override fun onSuccess(message: String?) {
                dialogManager.dismissDialog()
                adapter.notifyItemChanged(position)
            }

            override fun onFailure(error: BasketManager.Error) {
                // UNDERCOSTREASONREQUIRED failures show no message, and the dialog is left open.
                if (error.code != BasketManager.Error.ErrorCode.UNDERCOSTREASONREQUIRED)
                    dialogManager.showMessageWithButton(
                        error.message,
                        TranslationManager.translate("OK"),
                        true,
                        true
                    )
            }
        }
        BasketManager.setItem(
            item,
            quantity,
            item.salesUnitOfMeasure,
            null,
            "",
            0,
            callback
        )
    }
}
