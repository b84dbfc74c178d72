package com.aldatix.core.design;

import com.aldatix.customer.AdriaticIreland.R;

/** Theme attributes read by the input components. */
public final class AttrIds {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorError = R.attr.colorError;
}
