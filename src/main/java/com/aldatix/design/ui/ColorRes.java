package com.aldatix.design.ui;

import com.aldatix.customer.AdriaticIreland.R;

/** Colours of the selection and symbol components. */
public final class ColorRes {
    public static final int selectionEmptyTint = R.color.selectionEmptyTint;
    public static final int selectionFilledTint = R.color.selectionFilledTint;
    public static final int subtitleText = R.color.subtitleText;
}
