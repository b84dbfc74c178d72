package com.aldatix.core.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** Dialog theme and window animation of ToastDialogHelper. */
public final class StyleIds {
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int dialogAnimation = R.style.dialogAnimation;
}
