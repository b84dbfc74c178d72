/*
 * Holds one Zebra printer's display name and Bluetooth address so that a single object can serve
 * as a row in both selection components.
 */
package com.aldatix.payment.activity

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter

internal class PrinterItem(val name: String, val address: String) : RecyclerViewSelectionAdapter.SelectableRow,
    SelectionItem {
    override val title: String
        get() = name
    override val overLine: String
        get() = address

    /**
     * The adapter shows the name and address on two lines, while the address alone serves as the
     * selection code.
     */
    override val selectionName: String
        get() = name + "\n" + address
    override val selectionCode: String
        get() = address
}
