package com.aldatix.libraries.ui.components.dialogs;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for items that can be displayed in a selection dialog.
 */
public interface SelectionItem {
    /**
     * Gets the code for this item
     * @return The code of the item
     */
    @NotNull
    String getSelectionCode();

    /**
     * Gets the display name for this item
     * @return The name to display to the user
     */
    @NotNull
    String getSelectionName();
}
