package com.aldatix.design.ui;

import com.aldatix.customer.AdriaticIreland.R;

/** Text appearances of the symbol components. */
public final class StyleIds {
    public static final int singleLineText = R.style.singleLineText;
}
