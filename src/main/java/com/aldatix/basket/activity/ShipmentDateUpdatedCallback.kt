/*
 * Puts the updated date text on the shipment date button. A null text changes nothing, and the
 * Date value is not used.
 */
package com.aldatix.basket.activity

import java.util.Date

internal class ShipmentDateUpdatedCallback(private val activity: BasketOperationsActivity) :
    Function2<Date?, String?, Unit> {

    override fun invoke(date: Date?, s: String?) {
        if (s == null) {
            return
        }
        activity.binding.btnShipmentDate.textValue = s
    }
}
