/*
 * Takes the discount percentage typed in a dialog, caps it, shows it on the button, saves it to
 * the basket and refreshes the activity's discount layout.
 */
package com.aldatix.basket.activity

import com.aldatix.managers.BasketManager
import com.aldatix.shared.utils.AppUtils2

internal class DiscountPercentageCallback(private val activity: BasketOperationsActivity) :
    Function1<String, Unit> {

    override fun invoke(it: String) {
        activity.getDialogManagerOf().dismissDialog()
        // Input that fails to parse becomes 0.
        var value = 0.0
        try {
            value = it.toDouble()
        } catch (e: Exception) {
        }
        // Values above 99 are capped, so 150 becomes 99.
        if (value > 99) {
            value = 99.0
        }
        activity.binding.btnDiscountPercentage.tvSubtitle.text =
            "%" + AppUtils2.formatAmount(value)
        val realm = activity.getRealmOf()
        BasketManager.updateDiscountPercentage(realm, value)
        activity.setDiscountPercentageLayoutData()
    }
}
