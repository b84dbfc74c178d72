package com.aldatix.libraries.ui.utils;

import org.jetbrains.annotations.Nullable;

public final class StringUtils {

    /**
     * Check if given string (stringToCompare) content equals the second string (textToCompareWith).
     * @param stringToCompare The string to compare.
     * @param textToCompareWith The string to compare with.
     * @return Whether given string content equals the second string content.
     */
    public static final boolean isContentEqual(@Nullable String stringToCompare,
                                         @Nullable String textToCompareWith) {
        // Returns true only when both strings are non-null and hold the same characters. Two nulls
        // compare as unequal, unlike Objects.equals.
        boolean isEqual = false;
        if (textToCompareWith != null) {
            isEqual = stringToCompare != null ?
                    stringToCompare.contentEquals(textToCompareWith) : isEqual;
        }
        return isEqual;
    }
}
