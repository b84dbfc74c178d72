/*
 * Collects thirty-three child views of one layout, plus its ConstraintLayout root, into final
 * public fields so screen code reads them directly instead of calling findViewById each time. The
 * class offers only bind, so the caller inflates the layout and passes its root in. bind looks up
 * each child in a fixed order, stops at the first id that resolves to null and throws with that
 * id's resource name. The constructor is private and runs only after every lookup succeeded, so no
 * field is ever null.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.buttons.EdfIconButton;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class ItemDetailBinding {
  /**
   * Private; the only public route to it is getRoot, which returns the same object that bind cast
   * from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never reassigned, so a binding
   * keeps pointing at the views found at bind time even if the tree changes later.
   */
  @NonNull
  public final AppCompatTextView brandCode;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatImageView brandVisual;

  @NonNull
  public final EdfIconButton btnIsLiked;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  /**
   * Declared as a plain ImageView while the other image fields use AppCompatImageView, so the cast
   * in bind accepts any ImageView subclass here.
   */
  @NonNull
  public final ImageView imgWasSold;

  /**
   * A Material TabLayout stored next to viewPagerVisuals; the binding only holds both references
   * and connects nothing between them.
   */
  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final EdfInputActionLayout layoutBasketOperation;

  @NonNull
  public final LinearLayout layoutBottomBasket;

  @NonNull
  public final LinearLayout layoutItemAttributes;

  @NonNull
  public final LinearLayout layoutItemAttributesParent;

  @NonNull
  public final LinearLayout layoutItemDetailMore;

  @NonNull
  public final LinearLayout layoutPreOrderCampaigns;

  @NonNull
  public final RelativeLayout layoutSeeMore;

  @NonNull
  public final LinearLayout layoutSimilarProducts;

  @NonNull
  public final LinearLayout layoutUnitOfMeasures;

  /**
   * findViewById searches the whole subtree from the root, so views nested inside this scroll view
   * are found without going through it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPreOrderCampaignLines;

  @NonNull
  public final RecyclerView rvSimilarItems;

  @NonNull
  public final RecyclerView rvUnitOfMeasures;

  @NonNull
  public final TranslatableTextView tvIsCampaign;

  @NonNull
  public final TranslatableTextView tvIsNewItem;

  @NonNull
  public final AppCompatTextView tvItemDescription;

  @NonNull
  public final AppCompatTextView tvItemId;

  @NonNull
  public final AppCompatTextView tvItemTax;

  @NonNull
  public final AppCompatTextView tvLabelBarcode;

  @NonNull
  public final AppCompatTextView tvLabelBaseBarcode;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TranslatableTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TranslatableTextView tvSeeAllSimilarItems;

  @NonNull
  public final AppCompatTextView tvStockStatus;

  @NonNull
  public final ViewPager2 viewPagerVisuals;

  /**
   * Parameters come in the same order bind finds the views; with 34 parameters of only a few
   * distinct types, swapping two of the same type would still compile, so the call in bind must
   * match the field assignments exactly.
   */
  private ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView brandCode,
      @NonNull LinearLayout brandLayout, @NonNull AppCompatImageView brandVisual,
      @NonNull EdfIconButton btnIsLiked, @NonNull AppCompatImageView imgDownIcon,
      @NonNull ImageView imgWasSold, @NonNull TabLayout indicatorTabLayout,
      @NonNull EdfInputActionLayout layoutBasketOperation, @NonNull LinearLayout layoutBottomBasket,
      @NonNull LinearLayout layoutItemAttributes, @NonNull LinearLayout layoutItemAttributesParent,
      @NonNull LinearLayout layoutItemDetailMore, @NonNull LinearLayout layoutPreOrderCampaigns,
      @NonNull RelativeLayout layoutSeeMore, @NonNull LinearLayout layoutSimilarProducts,
      @NonNull LinearLayout layoutUnitOfMeasures, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvPreOrderCampaignLines, @NonNull RecyclerView rvSimilarItems,
      @NonNull RecyclerView rvUnitOfMeasures, @NonNull TranslatableTextView tvIsCampaign,
      @NonNull TranslatableTextView tvIsNewItem, @NonNull AppCompatTextView tvItemDescription,
      @NonNull AppCompatTextView tvItemId, @NonNull AppCompatTextView tvItemTax,
      @NonNull AppCompatTextView tvLabelBarcode, @NonNull AppCompatTextView tvLabelBaseBarcode,
      @NonNull AppCompatTextView tvLocation, @NonNull TranslatableTextView tvMore,
      @NonNull AppCompatTextView tvName, @NonNull TranslatableTextView tvSeeAllSimilarItems,
      @NonNull AppCompatTextView tvStockStatus, @NonNull ViewPager2 viewPagerVisuals) {
    this.rootView = rootView;
    this.brandCode = brandCode;
    this.brandLayout = brandLayout;
    this.brandVisual = brandVisual;
    this.btnIsLiked = btnIsLiked;
    this.imgDownIcon = imgDownIcon;
    this.imgWasSold = imgWasSold;
    this.indicatorTabLayout = indicatorTabLayout;
    this.layoutBasketOperation = layoutBasketOperation;
    this.layoutBottomBasket = layoutBottomBasket;
    this.layoutItemAttributes = layoutItemAttributes;
    this.layoutItemAttributesParent = layoutItemAttributesParent;
    this.layoutItemDetailMore = layoutItemDetailMore;
    this.layoutPreOrderCampaigns = layoutPreOrderCampaigns;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutSimilarProducts = layoutSimilarProducts;
    this.layoutUnitOfMeasures = layoutUnitOfMeasures;
    this.nestedScrollView = nestedScrollView;
    this.rvPreOrderCampaignLines = rvPreOrderCampaignLines;
    this.rvSimilarItems = rvSimilarItems;
    this.rvUnitOfMeasures = rvUnitOfMeasures;
    this.tvIsCampaign = tvIsCampaign;
    this.tvIsNewItem = tvIsNewItem;
    this.tvItemDescription = tvItemDescription;
    this.tvItemId = tvItemId;
    this.tvItemTax = tvItemTax;
    this.tvLabelBarcode = tvLabelBarcode;
    this.tvLabelBaseBarcode = tvLabelBaseBarcode;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSeeAllSimilarItems = tvSeeAllSimilarItems;
    this.tvStockStatus = tvStockStatus;
    this.viewPagerVisuals = viewPagerVisuals;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the layout's own root, not a container holding it; given a
   * container, the children may still be found, but the ConstraintLayout cast at the end can fail.
   */
  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brandCode;
      // The declared type drives an implicit cast of findViewById's generic result, so a view with
      // this id but a different class throws ClassCastException here rather than being reported as
      // missing.
      AppCompatTextView brandCode = rootView.findViewById(id);
      if (brandCode == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandVisual;
      AppCompatImageView brandVisual = rootView.findViewById(id);
      if (brandVisual == null) {
        break missingId;
      }

      id = R.id.btnIsLiked;
      EdfIconButton btnIsLiked = rootView.findViewById(id);
      if (btnIsLiked == null) {
        break missingId;
      }

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = rootView.findViewById(id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgWasSold;
      ImageView imgWasSold = rootView.findViewById(id);
      if (imgWasSold == null) {
        break missingId;
      }

      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = rootView.findViewById(id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutBasketOperation;
      EdfInputActionLayout layoutBasketOperation = rootView.findViewById(id);
      if (layoutBasketOperation == null) {
        break missingId;
      }

      id = R.id.layoutBottomBasket;
      LinearLayout layoutBottomBasket = rootView.findViewById(id);
      if (layoutBottomBasket == null) {
        break missingId;
      }

      id = R.id.layoutItemAttributes;
      LinearLayout layoutItemAttributes = rootView.findViewById(id);
      if (layoutItemAttributes == null) {
        break missingId;
      }

      // layoutItemAttributes and layoutItemAttributesParent are checked separately; finding one
      // says nothing about the other, and both must exist for bind to succeed.
      id = R.id.layoutItemAttributesParent;
      LinearLayout layoutItemAttributesParent = rootView.findViewById(id);
      if (layoutItemAttributesParent == null) {
        break missingId;
      }

      id = R.id.layoutItemDetailMore;
      LinearLayout layoutItemDetailMore = rootView.findViewById(id);
      if (layoutItemDetailMore == null) {
        break missingId;
      }

      id = R.id.layoutPreOrderCampaigns;
      LinearLayout layoutPreOrderCampaigns = rootView.findViewById(id);
      if (layoutPreOrderCampaigns == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      RelativeLayout layoutSeeMore = rootView.findViewById(id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutSimilarProducts;
      LinearLayout layoutSimilarProducts = rootView.findViewById(id);
      if (layoutSimilarProducts == null) {
        break missingId;
      }

      id = R.id.layoutUnitOfMeasures;
      LinearLayout layoutUnitOfMeasures = rootView.findViewById(id);
      if (layoutUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Three RecyclerViews are found back to back; the binding sets no adapter or layout manager
      // on them, so that is left to the caller after bind.
      id = R.id.rvPreOrderCampaignLines;
      RecyclerView rvPreOrderCampaignLines = rootView.findViewById(id);
      if (rvPreOrderCampaignLines == null) {
        break missingId;
      }

      id = R.id.rvSimilarItems;
      RecyclerView rvSimilarItems = rootView.findViewById(id);
      if (rvSimilarItems == null) {
        break missingId;
      }

      id = R.id.rvUnitOfMeasures;
      RecyclerView rvUnitOfMeasures = rootView.findViewById(id);
      if (rvUnitOfMeasures == null) {
        break missingId;
      }

      id = R.id.tvIsCampaign;
      TranslatableTextView tvIsCampaign = rootView.findViewById(id);
      if (tvIsCampaign == null) {
        break missingId;
      }

      id = R.id.tvIsNewItem;
      TranslatableTextView tvIsNewItem = rootView.findViewById(id);
      if (tvIsNewItem == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      AppCompatTextView tvItemDescription = rootView.findViewById(id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemId;
      AppCompatTextView tvItemId = rootView.findViewById(id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.tvItemTax;
      AppCompatTextView tvItemTax = rootView.findViewById(id);
      if (tvItemTax == null) {
        break missingId;
      }

      id = R.id.tvLabelBarcode;
      AppCompatTextView tvLabelBarcode = rootView.findViewById(id);
      if (tvLabelBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelBaseBarcode;
      AppCompatTextView tvLabelBaseBarcode = rootView.findViewById(id);
      if (tvLabelBaseBarcode == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TranslatableTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSimilarItems;
      TranslatableTextView tvSeeAllSimilarItems = rootView.findViewById(id);
      if (tvSeeAllSimilarItems == null) {
        break missingId;
      }

      id = R.id.tvStockStatus;
      AppCompatTextView tvStockStatus = rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // Last lookup: once it passes, every local is non-null, which lets the constructor take
      // @NonNull arguments without further checks.
      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = rootView.findViewById(id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // The root cast happens only after all 33 children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ItemDetailBinding((ConstraintLayout) rootView, brandCode, brandLayout, brandVisual,
          btnIsLiked, imgDownIcon, imgWasSold, indicatorTabLayout, layoutBasketOperation,
          layoutBottomBasket, layoutItemAttributes, layoutItemAttributesParent, layoutItemDetailMore,
          layoutPreOrderCampaigns, layoutSeeMore, layoutSimilarProducts, layoutUnitOfMeasures,
          nestedScrollView, rvPreOrderCampaignLines, rvSimilarItems, rvUnitOfMeasures, tvIsCampaign,
          tvIsNewItem, tvItemDescription, tvItemId, tvItemTax, tvLabelBarcode, tvLabelBaseBarcode,
          tvLocation, tvMore, tvName, tvSeeAllSimilarItems, tvStockStatus, viewPagerVisuals);
    }
    // id still holds the last value assigned before the break; for example, if brandCode through
    // tvMore exist but tvName does not, id is R.id.tvName and the message names that entry, while
    // later views such as tvStockStatus are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
