package com.aldatix.libraries.ui.components.dialogs

/**
 * Interface for items that can be displayed in a selection dialog.
 */
interface SelectionItem {
    /**
     * The code for this item
     */
    val selectionCode: String

    /**
     * The display name for this item
     */
    val selectionName: String
}
