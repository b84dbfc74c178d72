package com.aldatix.ui.res;

import com.aldatix.customer.AdriaticIreland.R;

/** View ids of list_item_image_viewer and selection_dialog. */
public final class ViewIds {
    public static final int imgBanner = R.id.imgBanner;
    public static final int imgFrameLayout = R.id.imgFrameLayout;
    public static final int videoView = R.id.videoView;
    public static final int headerLayout = R.id.headerLayout;
}
