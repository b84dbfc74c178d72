package com.aldatix.ui.res;

import com.aldatix.customer.AdriaticIreland.R;

/** Theme attributes read by the button and chip components. */
public final class AttrIds {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorDisabled = R.attr.colorDisabled;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int colorSuccess = R.attr.colorSuccess;
    public static final int colorPrimaryVariant = R.attr.colorPrimaryVariant;
}
