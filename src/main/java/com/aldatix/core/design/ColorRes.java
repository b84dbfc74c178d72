package com.aldatix.core.design;

import com.aldatix.customer.AdriaticIreland.R;

/** Colours of the input components. */
public final class ColorRes {
    public static final int inputHint = R.color.inputHint;
    public static final int inputText = R.color.inputText;
    public static final int inputDisabled = R.color.inputDisabled;
}
