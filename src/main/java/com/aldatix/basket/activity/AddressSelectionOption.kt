/*
 * Gives the selection dialog an entry labelled with the translated "Address" text and an empty
 * selection code.
 */
package com.aldatix.basket.activity

import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.managers.TranslationManager

internal class AddressSelectionOption : SelectionItem {
    override val selectionName: String
        get() = TranslationManager.translate("Address")
    override val selectionCode: String
        get() = ""
}
