package com.aldatix.core.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** Colours of ToastDialogHelper. */
public final class ColorRes {
    public static final int statusBar = R.color.statusBar;
}
