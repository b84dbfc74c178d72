package com.aldatix.core.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** View ids of the toast dialog layout. */
public final class ViewIds {
    public static final int toastMessage = R.id.toastMessage;
    public static final int toastButton = R.id.toastButton;
}
