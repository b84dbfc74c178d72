package com.aldatix.ui.resources;

import com.aldatix.customer.AdriaticIreland.R;

/** Styleables of the list item components. */
public final class StyleableIds {
    public static final int[] EdfIconLineLayout = R.styleable.EdfIconLineLayout;
    public static final int EdfIconLineLayout_titleAttr = R.styleable.EdfIconLineLayout_titleAttr;
    public static final int EdfIconLineLayout_iconAttr = R.styleable.EdfIconLineLayout_iconAttr;
    public static final int[] EdfSingleLineLayout = R.styleable.EdfSingleLineLayout;
    public static final int EdfSingleLineLayout_titleAttr = R.styleable.EdfSingleLineLayout_titleAttr;
    public static final int EdfSingleLineLayout_subtitleAttr = R.styleable.EdfSingleLineLayout_subtitleAttr;
    public static final int EdfSingleLineLayout_rightDrawableAttr = R.styleable.EdfSingleLineLayout_rightDrawableAttr;
    public static final int EdfSingleLineLayout_leftDrawableAttr = R.styleable.EdfSingleLineLayout_leftDrawableAttr;
    public static final int EdfSingleLineLayout_switchVisibleAttr = R.styleable.EdfSingleLineLayout_switchVisibleAttr;
}
