/*
 * Puts the updated date text on the pick-up date button. A null text changes nothing, and the Date
 * value is not used.
 */
package com.aldatix.basket.activity

import java.util.Date

internal class PickUpDateUpdatedCallback(private val activity: BasketOperationsActivity) :
    (Date?, String?) -> Unit {

    override fun invoke(date: Date?, s: String?) {
        if (s == null) {
            return
        }
        activity.binding.btnSelectPickupDate.textValue = s
    }

}
