/*
 * Gives the selection dialog an entry for the selected customer's own address, with the fixed code
 * "NONECODE".
 */
package com.aldatix.basket.activity

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.shared.utils.AppUtils2

internal class CompanyAddressSelectionOption : SelectionItem {
    override val selectionName: String
        get() {
            val customer = AppUtils2.getSelectedCustomer()
            // The label is address, post code and city, joined by single spaces.
            return String.format("%s %s %s", customer.address, customer.postCode, customer.city)
        }
    override val selectionCode: String
        get() = "NONECODE"
}
