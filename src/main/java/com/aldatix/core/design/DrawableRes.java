package com.aldatix.core.design;

import com.aldatix.customer.AdriaticIreland.R;

/** Backgrounds of the input components. */
public final class DrawableRes {
    public static final int bgInput = R.drawable.bgInput;
    public static final int bgInputFocused = R.drawable.bgInputFocused;
    public static final int bgInputDisabled = R.drawable.bgInputDisabled;
    public static final int bgInputError = R.drawable.bgInputError;
    public static final int bgInputWithoutLabel = R.drawable.bgInputWithoutLabel;
    public static final int bgInputWithoutLabelActive = R.drawable.bgInputWithoutLabelActive;
}
