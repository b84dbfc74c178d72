/*
 * Handles the direct-sales amount typed in a dialog. It checks the amount against the header's
 * discounted total, then either shows an error that ends the activity or saves the amount and
 * updates the button subtitle.
 */
package com.aldatix.basket.activity

import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.BasketManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.utils.AppUtils2

internal class DirectSalesAmountCallback(private val activity: BasketOperationsActivity) :
    (String) -> Unit {

    override fun invoke(it: String) {
        // -999.0 marks input that failed to parse, so a typed value of exactly -999 is also
        // treated as invalid.
        var amount = -999.0
        try {
            amount = it.toDouble()
        } catch (ignored: Exception) {
        }
        if (it.isNotEmpty() && amount != -999.0) {
            val salesHeader = BasketManager.salesHeader
            // The total is gross minus the percentage discount, for example gross 200 with
            // discount 10 gives 200 - 20 = 180.
            val headerTotalPrice = salesHeader.grossAmount -
                    salesHeader.grossAmount * salesHeader.discount / 100
            // An amount above the total (for example 190 against 180) shows an error dialog, and
            // confirming it finishes the activity.
            if (amount > headerTotalPrice) {
                activity.getDialogManagerOf().dismissDialog()
                activity.getDialogManagerOf().showMessageDialog(
                    TranslationManager.translate("Error"),
                    TranslationManager.translate("totalPriceExceeded"),
                    TranslationManager.translate("OK"),
                    showTitle = true,
                    showClose = false,
                    confirmCallback = object : DialogManager.ConfirmListener { override fun onConfirm() { activity.finish() } }
                )
            } else {
                activity.getDialogManagerOf().dismissDialog()
                // An amount roughly equal to the total is stored as -1.0 rather than the figure
                // itself.
                if (AppUtils2.isApproximatelyEqual(amount, headerTotalPrice)) {
                    BasketManager.updateDirectSalesData(
                        activity.getRealmOf(),
                        directSalesInvoice = true,
                        directSalesAmount = -1.0
                    )
                } else {
                    BasketManager.updateDirectSalesData(
                        activity.getRealmOf(),
                        directSalesInvoice = true,
                        directSalesAmount = amount
                    )
                }
                // The subtitle shows the typed amount even when -1.0 was stored. Zero or negative
                // amounts clear it.
                if (amount > 0.0) {
                    activity.binding.btnAmountReceived.subTitle = AppUtils2.formatCurrencyPrice(amount)
                } else {
                    activity.binding.btnAmountReceived.subTitle = ""
                }
            }
        } else {
            activity.getDialogManagerOf().dismissDialog()
        }
    }

}
