package com.aldatix.core.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** Layouts of ToastDialogHelper. */
public final class LayoutIds {
    public static final int toastDialog = R.layout.toast_dialog;
}
