/*
 * Holds typed references to the views of an item detail screen, so callers reach each child
 * without repeated lookups. The static bind method searches a given root view for twenty-five
 * child IDs in a fixed order. If every view is found, it passes them all to the private
 * constructor; otherwise it stops at the first missing one and throws. Each child is then a public
 * final field, set once in the constructor. The class has no inflate or getRoot method, so it only
 * binds a view tree that was built elsewhere.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class ItemDetailBinding2 {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView brandCode;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatImageView brandVisual;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgItemLike;

  @NonNull
  public final ImageView imgWasSold;

  /**
   * Any view at ID indicatorTabLayout must be a TabLayout or a subclass, or the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final TabLayout indicatorTabLayout;

  /**
   * Filled from ID layoutDeposits. The next five layout fields also drop the layout prefix of
   * their IDs (layoutItemAttributes, layoutItemDetailMore, layoutMinPrices,
   * layoutMinQuantityPrices, layoutSeeMore), so search the layout resource by ID, not by field
   * name.
   */
  @NonNull
  public final LinearLayout depositsLayout;

  @NonNull
  public final LinearLayout itemAttributesLayout;

  @NonNull
  public final LinearLayout itemDetailMoreLayout;

  @NonNull
  public final LinearLayout minPricesLayout;

  @NonNull
  public final LinearLayout minQuantityPricesLayout;

  @NonNull
  public final LinearLayout seeMoreLayout;

  @NonNull
  public final RecyclerView rvItemDeposits;

  /**
   * Comes from ID tvItemDescription. itemId, itemTax, labelBarcode, labelBaseBarcode and labelTax
   * likewise drop the tv prefix of their IDs.
   */
  @NonNull
  public final AppCompatTextView itemDescription;

  @NonNull
  public final AppCompatTextView itemId;

  @NonNull
  public final AppCompatTextView itemTax;

  @NonNull
  public final TranslatableTextView labelBarcode;

  @NonNull
  public final TranslatableTextView labelBaseBarcode;

  @NonNull
  public final TranslatableTextView labelTax;

  /**
   * Bound from ID tvMore.
   */
  @NonNull
  public final TranslatableTextView moreLabel;

  /**
   * Bound from ID tvName.
   */
  @NonNull
  public final AppCompatTextView itemName;

  /**
   * Declared as plain TextView, so any TextView subclass at ID tvStockStatus satisfies the lookup.
   */
  @NonNull
  public final TextView stockStatus;

  /**
   * Bound from ID viewPagerVisuals.
   */
  @NonNull
  public final ViewPager2 visualsPager;

  /**
   * Parameter names follow the resource IDs while several fields use shorter names, which is why
   * some assignments below pair differently named sides. Keep the argument order in bind identical
   * to this list, because many parameters share a type and a swap would compile silently.
   */
  private ItemDetailBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView brandCode, @NonNull LinearLayout brandLayout,
      @NonNull AppCompatImageView brandVisual, @NonNull AppCompatImageView imgDownIcon,
      @NonNull AppCompatImageView imgItem, @NonNull AppCompatImageView imgItemLike,
      @NonNull ImageView imgWasSold, @NonNull TabLayout indicatorTabLayout,
      @NonNull LinearLayout layoutDeposits, @NonNull LinearLayout layoutItemAttributes,
      @NonNull LinearLayout layoutItemDetailMore, @NonNull LinearLayout layoutMinPrices,
      @NonNull LinearLayout layoutMinQuantityPrices, @NonNull LinearLayout layoutSeeMore,
      @NonNull RecyclerView rvItemDeposits, @NonNull AppCompatTextView tvItemDescription,
      @NonNull AppCompatTextView tvItemId, @NonNull AppCompatTextView tvItemTax,
      @NonNull TranslatableTextView tvLabelBarcode,
      @NonNull TranslatableTextView tvLabelBaseBarcode, @NonNull TranslatableTextView tvLabelTax,
      @NonNull TranslatableTextView tvMore, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvStockStatus, @NonNull ViewPager2 viewPagerVisuals) {
    this.rootView = rootView;
    this.brandCode = brandCode;
    this.brandLayout = brandLayout;
    this.brandVisual = brandVisual;
    this.imgDownIcon = imgDownIcon;
    this.imgItem = imgItem;
    this.imgItemLike = imgItemLike;
    this.imgWasSold = imgWasSold;
    this.indicatorTabLayout = indicatorTabLayout;
    this.depositsLayout = layoutDeposits;
    this.itemAttributesLayout = layoutItemAttributes;
    this.itemDetailMoreLayout = layoutItemDetailMore;
    this.minPricesLayout = layoutMinPrices;
    this.minQuantityPricesLayout = layoutMinQuantityPrices;
    this.seeMoreLayout = layoutSeeMore;
    this.rvItemDeposits = rvItemDeposits;
    this.itemDescription = tvItemDescription;
    this.itemId = tvItemId;
    this.itemTax = tvItemTax;
    this.labelBarcode = tvLabelBarcode;
    this.labelBaseBarcode = tvLabelBaseBarcode;
    this.labelTax = tvLabelTax;
    this.moreLabel = tvMore;
    this.itemName = tvName;
    this.stockStatus = tvStockStatus;
    this.visualsPager = viewPagerVisuals;
  }

  /**
   * Looks up all twenty-five children under rootView in declaration order and returns a binding
   * only if each one exists. The first absent ID ends the search and is reported by name; later
   * IDs are not checked.
   */
  @NonNull
  public static ItemDetailBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The labeled block works as a forward jump: every break skips the constructor call and lands
    // on the throw after the block. Only falling through to the return succeeds.
    missingId: {
      // Each step sets id before calling findViewById. Swapping those two lines would make a
      // failure report the previous step's ID.
      id = R.id.brandCode;
      // findViewById checks rootView itself and all its descendants. Its generic result is cast to
      // the declared local type, so a view of an unrelated class under this ID throws
      // ClassCastException rather than breaking to the missing-ID path.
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

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = rootView.findViewById(id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgItem;
      AppCompatImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItemLike;
      AppCompatImageView imgItemLike = rootView.findViewById(id);
      if (imgItemLike == null) {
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

      id = R.id.layoutDeposits;
      LinearLayout layoutDeposits = rootView.findViewById(id);
      if (layoutDeposits == null) {
        break missingId;
      }

      id = R.id.layoutItemAttributes;
      LinearLayout layoutItemAttributes = rootView.findViewById(id);
      if (layoutItemAttributes == null) {
        break missingId;
      }

      id = R.id.layoutItemDetailMore;
      LinearLayout layoutItemDetailMore = rootView.findViewById(id);
      if (layoutItemDetailMore == null) {
        break missingId;
      }

      id = R.id.layoutMinPrices;
      LinearLayout layoutMinPrices = rootView.findViewById(id);
      if (layoutMinPrices == null) {
        break missingId;
      }

      id = R.id.layoutMinQuantityPrices;
      LinearLayout layoutMinQuantityPrices = rootView.findViewById(id);
      if (layoutMinQuantityPrices == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      LinearLayout layoutSeeMore = rootView.findViewById(id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.rvItemDeposits;
      RecyclerView rvItemDeposits = rootView.findViewById(id);
      if (rvItemDeposits == null) {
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
      TranslatableTextView tvLabelBarcode = rootView.findViewById(id);
      if (tvLabelBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelBaseBarcode;
      TranslatableTextView tvLabelBaseBarcode = rootView.findViewById(id);
      if (tvLabelBaseBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelTax;
      TranslatableTextView tvLabelTax = rootView.findViewById(id);
      if (tvLabelTax == null) {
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

      id = R.id.tvStockStatus;
      TextView tvStockStatus = rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = rootView.findViewById(id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // This cast is reached only after all twenty-five lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      return new ItemDetailBinding2((LinearLayout) rootView, brandCode, brandLayout, brandVisual,
          imgDownIcon, imgItem, imgItemLike, imgWasSold, indicatorTabLayout, layoutDeposits,
          layoutItemAttributes, layoutItemDetailMore, layoutMinPrices, layoutMinQuantityPrices,
          layoutSeeMore, rvItemDeposits, tvItemDescription, tvItemId, tvItemTax, tvLabelBarcode,
          tvLabelBaseBarcode, tvLabelTax, tvMore, tvName, tvStockStatus, viewPagerVisuals);
    }
    // Example: if the layout lacks layoutSeeMore, the first thirteen lookups pass, id holds
    // R.id.layoutSeeMore, and getResourceName yields a name of the form package:id/layoutSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, even when several are absent. As an unchecked
    // exception, it gives callers no compile-time warning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
