package com.aldatix.design.ui;

import com.aldatix.customer.AdriaticIreland.R;

/** Styleables of the selection and symbol components. */
public final class StyleableIds {
    public static final int[] EdfActionLayout = R.styleable.EdfActionLayout;
    public static final int EdfActionLayout_leftTitle = R.styleable.EdfActionLayout_leftTitle;
    public static final int EdfActionLayout_rightTitle = R.styleable.EdfActionLayout_rightTitle;
    public static final int EdfActionLayout_leftDescription = R.styleable.EdfActionLayout_leftDescription;
    public static final int EdfActionLayout_rightDescription = R.styleable.EdfActionLayout_rightDescription;
    public static final int EdfActionLayout_showPrimaryButton = R.styleable.EdfActionLayout_showPrimaryButton;
    public static final int EdfActionLayout_showPrimaryVariantButton = R.styleable.EdfActionLayout_showPrimaryVariantButton;
    public static final int[] EdfComponentContentNoResult = R.styleable.EdfComponentContentNoResult;
    public static final int EdfComponentContentNoResult_icon = R.styleable.EdfComponentContentNoResult_icon;
    public static final int EdfComponentContentNoResult_text = R.styleable.EdfComponentContentNoResult_text;
    public static final int[] EdfFloatingLabelSelection = R.styleable.EdfFloatingLabelSelection;
    public static final int EdfFloatingLabelSelection_icon = R.styleable.EdfFloatingLabelSelection_icon;
    public static final int EdfFloatingLabelSelection_hint = R.styleable.EdfFloatingLabelSelection_hint;
    public static final int EdfFloatingLabelSelection_text = R.styleable.EdfFloatingLabelSelection_text;
    public static final int[] EdfInputActionLayout = R.styleable.EdfInputActionLayout;
}
