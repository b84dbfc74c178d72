package com.aldatix.ui.res;

import com.aldatix.customer.AdriaticIreland.R;

/** Styleables of the button and chip components. */
public final class StyleableIds {
    public static final int[] EdfIconButton = R.styleable.EdfIconButton;
    public static final int EdfIconButton_icon = R.styleable.EdfIconButton_icon;
    public static final int EdfIconButton_stateEnabled = R.styleable.EdfIconButton_stateEnabled;
    public static final int EdfIconButton_backgroundTint = R.styleable.EdfIconButton_backgroundTint;
    public static final int EdfIconButton_iconTint = R.styleable.EdfIconButton_iconTint;
    public static final int[] EdfActionChip = R.styleable.EdfActionChip;
    public static final int EdfActionChip_selected = R.styleable.EdfActionChip_selected;
    public static final int[] EdfChipMulti = R.styleable.EdfChipMulti;
    public static final int EdfChipMulti_title = R.styleable.EdfChipMulti_title;
    public static final int EdfChipMulti_endIcon = R.styleable.EdfChipMulti_endIcon;
    public static final int EdfChipMulti_background = R.styleable.EdfChipMulti_background;
}
