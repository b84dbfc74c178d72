package com.aldatix.ui.res;

import com.aldatix.customer.AdriaticIreland.R;

/** Layouts of the image viewer adapter. */
public final class LayoutIds {
    public static final int list_item_image_viewer = R.layout.list_item_image_viewer;
}
