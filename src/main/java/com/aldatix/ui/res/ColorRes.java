package com.aldatix.ui.res;

import com.aldatix.customer.AdriaticIreland.R;

/** Colours of the chip components. */
public final class ColorRes {
    public static final int iconTintSelected = R.color.iconTintSelected;
}
