package com.aldatix.libraries.ui.components.chips;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for styling chips based on their selection state.
 * Implement this interface to define custom chip styles.
 */
public interface ChipStyler {
    /**
     * Applies the style for a selected chip.
     * @param textView TextView of the chip
     * @param chipLayout LinearLayout containing the chip
     */
    void applySelectedStyle(@NotNull TextView textView, @NotNull LinearLayout chipLayout);

    /**
     * Applies the style for an unselected chip.
     * @param textView TextView of the chip
     * @param chipLayout LinearLayout containing the chip
     */
    void applyUnselectedStyle(@NotNull TextView textView, @NotNull LinearLayout chipLayout);

    /**
     * Applies the style for a disabled chip.
     * @param textView TextView of the chip
     * @param chipLayout LinearLayout containing the chip
     */
    void applyDisabledStyle(@NotNull TextView textView, @NotNull LinearLayout chipLayout);
}
