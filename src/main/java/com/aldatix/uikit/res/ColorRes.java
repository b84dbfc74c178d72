package com.aldatix.uikit.res;

import com.aldatix.customer.AdriaticIreland.R;

/** Colours of SelectionRadioView. */
public final class ColorRes {
    public static final int textColor = R.color.textColor;
    public static final int backgroundColor = R.color.backgroundColor;
}
