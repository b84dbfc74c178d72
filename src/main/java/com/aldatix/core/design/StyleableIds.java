package com.aldatix.core.design;

import com.aldatix.customer.AdriaticIreland.R;

/** Styleables of the input components. */
public final class StyleableIds {
    public static final int[] EdfInputOutLabel = R.styleable.EdfInputOutLabel;
    public static final int EdfInputOutLabel_label = R.styleable.EdfInputOutLabel_label;
    public static final int EdfInputOutLabel_hint = R.styleable.EdfInputOutLabel_hint;
    public static final int EdfInputOutLabel_labelColor = R.styleable.EdfInputOutLabel_labelColor;
    public static final int EdfInputOutLabel_startIcon = R.styleable.EdfInputOutLabel_startIcon;
    public static final int EdfInputOutLabel_endIcon = R.styleable.EdfInputOutLabel_endIcon;
    public static final int EdfInputOutLabel_enabled = R.styleable.EdfInputOutLabel_enabled;
    public static final int EdfInputOutLabel_error = R.styleable.EdfInputOutLabel_error;
    public static final int EdfInputOutLabel_endIconMode = R.styleable.EdfInputOutLabel_endIconMode;
    public static final int[] EdfInputWithoutLabel = R.styleable.EdfInputWithoutLabel;
    public static final int EdfInputWithoutLabel_hint = R.styleable.EdfInputWithoutLabel_hint;
    public static final int EdfInputWithoutLabel_startIcon = R.styleable.EdfInputWithoutLabel_startIcon;
    public static final int EdfInputWithoutLabel_endIcon = R.styleable.EdfInputWithoutLabel_endIcon;
    public static final int EdfInputWithoutLabel_inputType = R.styleable.EdfInputWithoutLabel_inputType;
    public static final int EdfInputWithoutLabel_imeOptions = R.styleable.EdfInputWithoutLabel_imeOptions;
    public static final int EdfInputWithoutLabel_endIconMode = R.styleable.EdfInputWithoutLabel_endIconMode;
}
