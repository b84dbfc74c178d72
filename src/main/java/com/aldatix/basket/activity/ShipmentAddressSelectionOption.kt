/*
 * Gives the selection dialog an entry labelled with the translated "ShipmentAdresses" text and an
 * empty selection code.
 */
package com.aldatix.basket.activity

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.managers.TranslationManager

internal class ShipmentAddressSelectionOption : SelectionItem {
    override val selectionName: String
        get() = TranslationManager.translate("ShipmentAdresses")
    override val selectionCode: String
        get() = ""
}
