package com.aldatix;

import com.aldatix.customer.AdriaticIreland.R;

/** View ids of dialog_fragment_barcode_scanner and listitem_last_prices. */
public final class ViewIds {
    public static final int barcodeModeSwitch = R.id.barcodeModeSwitch;
    public static final int disableButton = R.id.disableButton;
    public static final int enableButton = R.id.enableButton;
    public static final int hintText = R.id.hintText;
    public static final int instructionText = R.id.instructionText;
    public static final int scannerLayout = R.id.scannerLayout;
    public static final int switchLayout = R.id.switchLayout;
    public static final int divider = R.id.divider;
    public static final int tvQuantity = R.id.tvQuantity;
    public static final int tvDocumentNoDate = R.id.tvDocumentNoDate;
    public static final int tvPrice = R.id.tvPrice;
}
