/*
 * Inflates activity_item_price_group_prices and binds five children under a LinearLayout root: a
 * no-result component, a back image, a top bar RelativeLayout and two price group lists. One list
 * is a ScrollDisabledListView and the other a ScrollDisabledRecyclerView. The inflate overloads
 * funnel into bind, which looks up the children in order and throws, naming the first absent id.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.utils.ScrollDisabledListView;
import com.aldatix.shared.views.ScrollDisabledRecyclerView;

public final class PriceGroupPricesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id edfNoResult; several fields here differ from their ids (img_back,
   * lv_price_group, rv_price_group), so renaming either side means editing the lookup in bind.
   */
  @NonNull
  public final EdfComponentContentNoResult noResult;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Both lvPriceGroup and rvPriceGroup are required; bind fails if the layout keeps only one of
   * them.
   */
  @NonNull
  public final ScrollDisabledListView lvPriceGroup;

  @NonNull
  public final ScrollDisabledRecyclerView rvPriceGroup;

  private PriceGroupPricesBinding(@NonNull LinearLayout rootView,
      @NonNull EdfComponentContentNoResult noResult, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutTopBar, @NonNull ScrollDisabledListView lvPriceGroup,
      @NonNull ScrollDisabledRecyclerView rvPriceGroup) {
    this.rootView = rootView;
    this.noResult = noResult;
    this.imgBack = imgBack;
    this.layoutTopBar = layoutTopBar;
    this.lvPriceGroup = lvPriceGroup;
    this.rvPriceGroup = rvPriceGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceGroupPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceGroupPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, while parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_item_price_group_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceGroupPricesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id tracks the current lookup and a break skips the rest, so with both lists absent only
    // lv_price_group is reported, because it is checked before rv_price_group.
    missingId: {
      id = R.id.edfNoResult;
      EdfComponentContentNoResult noResult = (EdfComponentContentNoResult) rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = (RelativeLayout) rootView.findViewById(id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.lv_price_group;
      ScrollDisabledListView lvPriceGroup = (ScrollDisabledListView) rootView.findViewById(id);
      if (lvPriceGroup == null) {
        break missingId;
      }

      id = R.id.rv_price_group;
      ScrollDisabledRecyclerView rvPriceGroup = (ScrollDisabledRecyclerView) rootView.findViewById(id);
      if (rvPriceGroup == null) {
        break missingId;
      }

      return new PriceGroupPricesBinding((LinearLayout) rootView, noResult, imgBack, layoutTopBar,
          lvPriceGroup, rvPriceGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
