package com.aldatix.ui.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** Backgrounds of EdfTextArea. */
public final class DrawableRes {
    public static final int defaultBackground = R.drawable.defaultBackground;
    public static final int filledBackground = R.drawable.filledBackground;
}
