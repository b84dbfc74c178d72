/*
 * Opens the activity's date dialog with the given note, the translated "ShippingDate" title, a
 * callback that fills in the shipment date button, and a no-op cancel action.
 */
package com.aldatix.basket.activity

import com.aldatix.managers.TranslationManager

internal class ShipmentDateDialogLauncher(private val activity: BasketOperationsActivity) : (String) -> Unit{

    override operator fun invoke(note: String) {
        activity.showDateSelectionDialog(
            ShipmentDateSelectedCallback(activity),
            ShipmentDateCancelledAction,
            note,
            TranslationManager.translate("ShippingDate")
        )
    }
}
