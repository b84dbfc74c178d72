/*
 * Binds an already inflated home tabs view tree, whose root must be a CoordinatorLayout, to
 * twenty-four typed child references. It offers no inflate method, so the caller inflates the
 * layout and passes its root to bind. bind looks each child up by id in a fixed order, stops at
 * the first one that is absent and throws with that id's resource name. The private constructor
 * runs only once every reference is known to be non-null.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout indicatorTabLayout;

  @NonNull
  public final LinearLayout layoutDiscountedItems;

  /**
   * layoutInfo, layoutInfoForPopular and layoutInfoForRecomended share the
   * EdfComponentContentNoResult type but come from distinct ids, so each must exist separately in
   * the layout.
   */
  @NonNull
  public final EdfComponentContentNoResult layoutInfo;

  @NonNull
  public final EdfComponentContentNoResult layoutInfoForPopular;

  @NonNull
  public final EdfComponentContentNoResult layoutInfoForRecomended;

  @NonNull
  public final LinearLayout layoutNewItems;

  @NonNull
  public final LinearLayout layoutPopularItems;

  @NonNull
  public final LinearLayout layoutPreOrderCampaigns;

  @NonNull
  public final LinearLayout layoutRecommendedItems;

  /**
   * findViewById also finds views whose visibility is GONE, so hiding either progress bar does not
   * make bind fail; removing it from the layout does.
   */
  @NonNull
  public final ProgressBar progressPopular;

  @NonNull
  public final ProgressBar progressRecommended;

  @NonNull
  public final RelativeLayout rLayout;

  /**
   * Each of the five RecyclerView fields needs a RecyclerView or subclass at its id; a view of
   * another type fails the cast in bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvDiscountedItems;

  @NonNull
  public final RecyclerView rvNewItems;

  @NonNull
  public final RecyclerView rvPopularItems;

  @NonNull
  public final RecyclerView rvPreOrderCampaignHeaders;

  @NonNull
  public final RecyclerView rvRecommendedItems;

  @NonNull
  public final ScrollView scrollToday;

  /**
   * Five TranslatableTextView fields, one per list section, each bound from its own tvSeeAll id.
   */
  @NonNull
  public final TranslatableTextView tvSeeAllDiscountedItems;

  @NonNull
  public final TranslatableTextView tvSeeAllNewItems;

  @NonNull
  public final TranslatableTextView tvSeeAllPopularItems;

  @NonNull
  public final TranslatableTextView tvSeeAllPreOrderCampaign;

  @NonNull
  public final TranslatableTextView tvSeeAllRecommendedItems;

  /**
   * Looked up last in bind, so its absence is reported only when every earlier view exists.
   */
  @NonNull
  public final ViewPager2 viewPagerVisuals;

  /**
   * Instances come only from bind, which has null-checked every argument first. The parameter
   * order must match both the field assignments and the call in bind, so adding a view means
   * editing all three places.
   */
  private HomeTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout indicatorTabLayout, @NonNull LinearLayout layoutDiscountedItems,
      @NonNull EdfComponentContentNoResult layoutInfo,
      @NonNull EdfComponentContentNoResult layoutInfoForPopular,
      @NonNull EdfComponentContentNoResult layoutInfoForRecomended,
      @NonNull LinearLayout layoutNewItems, @NonNull LinearLayout layoutPopularItems,
      @NonNull LinearLayout layoutPreOrderCampaigns,
      @NonNull LinearLayout layoutRecommendedItems, @NonNull ProgressBar progressPopular,
      @NonNull ProgressBar progressRecommended, @NonNull RelativeLayout rLayout,
      @NonNull RecyclerView rvDiscountedItems, @NonNull RecyclerView rvNewItems,
      @NonNull RecyclerView rvPopularItems, @NonNull RecyclerView rvPreOrderCampaignHeaders,
      @NonNull RecyclerView rvRecommendedItems, @NonNull ScrollView scrollToday,
      @NonNull TranslatableTextView tvSeeAllDiscountedItems,
      @NonNull TranslatableTextView tvSeeAllNewItems,
      @NonNull TranslatableTextView tvSeeAllPopularItems,
      @NonNull TranslatableTextView tvSeeAllPreOrderCampaign,
      @NonNull TranslatableTextView tvSeeAllRecommendedItems,
      @NonNull ViewPager2 viewPagerVisuals) {
    this.rootView = rootView;
    this.indicatorTabLayout = indicatorTabLayout;
    this.layoutDiscountedItems = layoutDiscountedItems;
    this.layoutInfo = layoutInfo;
    this.layoutInfoForPopular = layoutInfoForPopular;
    this.layoutInfoForRecomended = layoutInfoForRecomended;
    this.layoutNewItems = layoutNewItems;
    this.layoutPopularItems = layoutPopularItems;
    this.layoutPreOrderCampaigns = layoutPreOrderCampaigns;
    this.layoutRecommendedItems = layoutRecommendedItems;
    this.progressPopular = progressPopular;
    this.progressRecommended = progressRecommended;
    this.rLayout = rLayout;
    this.rvDiscountedItems = rvDiscountedItems;
    this.rvNewItems = rvNewItems;
    this.rvPopularItems = rvPopularItems;
    this.rvPreOrderCampaignHeaders = rvPreOrderCampaignHeaders;
    this.rvRecommendedItems = rvRecommendedItems;
    this.scrollToday = scrollToday;
    this.tvSeeAllDiscountedItems = tvSeeAllDiscountedItems;
    this.tvSeeAllNewItems = tvSeeAllNewItems;
    this.tvSeeAllPopularItems = tvSeeAllPopularItems;
    this.tvSeeAllPreOrderCampaign = tvSeeAllPreOrderCampaign;
    this.tvSeeAllRecommendedItems = tvSeeAllRecommendedItems;
    this.viewPagerVisuals = viewPagerVisuals;
  }

  /**
   * findViewById searches rootView and its descendants, returning the first match for each id;
   * rootView must be the root of a tree holding every id below.
   */
  @NonNull
  public static HomeTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Each step sets id before its lookup so that a break leaves id on the failing view; views
    // already found are dropped and no binding is built.
    missingId: {
      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = (TabLayout) rootView.findViewById(id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutDiscountedItems;
      LinearLayout layoutDiscountedItems = (LinearLayout) rootView.findViewById(id);
      if (layoutDiscountedItems == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      EdfComponentContentNoResult layoutInfo = (EdfComponentContentNoResult) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Example: if only layoutInfoForPopular is absent, the three earlier lookups succeed, id
      // becomes R.id.layoutInfoForPopular, findViewById returns null and the break jumps past the
      // return to the throw below.
      id = R.id.layoutInfoForPopular;
      EdfComponentContentNoResult layoutInfoForPopular = (EdfComponentContentNoResult) rootView.findViewById(id);
      if (layoutInfoForPopular == null) {
        break missingId;
      }

      // The id keeps the spelling layoutInfoForRecomended; the layout must use exactly this id or
      // the lookup returns null.
      id = R.id.layoutInfoForRecomended;
      EdfComponentContentNoResult layoutInfoForRecomended = (EdfComponentContentNoResult) rootView.findViewById(id);
      if (layoutInfoForRecomended == null) {
        break missingId;
      }

      id = R.id.layoutNewItems;
      LinearLayout layoutNewItems = (LinearLayout) rootView.findViewById(id);
      if (layoutNewItems == null) {
        break missingId;
      }

      id = R.id.layoutPopularItems;
      LinearLayout layoutPopularItems = (LinearLayout) rootView.findViewById(id);
      if (layoutPopularItems == null) {
        break missingId;
      }

      id = R.id.layoutPreOrderCampaigns;
      LinearLayout layoutPreOrderCampaigns = (LinearLayout) rootView.findViewById(id);
      if (layoutPreOrderCampaigns == null) {
        break missingId;
      }

      id = R.id.layoutRecommendedItems;
      LinearLayout layoutRecommendedItems = (LinearLayout) rootView.findViewById(id);
      if (layoutRecommendedItems == null) {
        break missingId;
      }

      id = R.id.progressPopular;
      ProgressBar progressPopular = (ProgressBar) rootView.findViewById(id);
      if (progressPopular == null) {
        break missingId;
      }

      id = R.id.progressRecommended;
      ProgressBar progressRecommended = (ProgressBar) rootView.findViewById(id);
      if (progressRecommended == null) {
        break missingId;
      }

      // rLayout is a RelativeLayout inside the tree, a separate view from the CoordinatorLayout
      // root.
      id = R.id.rLayout;
      RelativeLayout rLayout = (RelativeLayout) rootView.findViewById(id);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.rvDiscountedItems;
      RecyclerView rvDiscountedItems = (RecyclerView) rootView.findViewById(id);
      if (rvDiscountedItems == null) {
        break missingId;
      }

      id = R.id.rvNewItems;
      RecyclerView rvNewItems = (RecyclerView) rootView.findViewById(id);
      if (rvNewItems == null) {
        break missingId;
      }

      id = R.id.rvPopularItems;
      RecyclerView rvPopularItems = (RecyclerView) rootView.findViewById(id);
      if (rvPopularItems == null) {
        break missingId;
      }

      id = R.id.rvPreOrderCampaignHeaders;
      RecyclerView rvPreOrderCampaignHeaders = (RecyclerView) rootView.findViewById(id);
      if (rvPreOrderCampaignHeaders == null) {
        break missingId;
      }

      id = R.id.rvRecommendedItems;
      RecyclerView rvRecommendedItems = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendedItems == null) {
        break missingId;
      }

      id = R.id.scrollToday;
      ScrollView scrollToday = (ScrollView) rootView.findViewById(id);
      if (scrollToday == null) {
        break missingId;
      }

      id = R.id.tvSeeAllDiscountedItems;
      TranslatableTextView tvSeeAllDiscountedItems = (TranslatableTextView) rootView.findViewById(id);
      if (tvSeeAllDiscountedItems == null) {
        break missingId;
      }

      id = R.id.tvSeeAllNewItems;
      TranslatableTextView tvSeeAllNewItems = (TranslatableTextView) rootView.findViewById(id);
      if (tvSeeAllNewItems == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPopularItems;
      TranslatableTextView tvSeeAllPopularItems = (TranslatableTextView) rootView.findViewById(id);
      if (tvSeeAllPopularItems == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPreOrderCampaign;
      TranslatableTextView tvSeeAllPreOrderCampaign = (TranslatableTextView) rootView.findViewById(id);
      if (tvSeeAllPreOrderCampaign == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRecommendedItems;
      TranslatableTextView tvSeeAllRecommendedItems = (TranslatableTextView) rootView.findViewById(id);
      if (tvSeeAllRecommendedItems == null) {
        break missingId;
      }

      id = R.id.viewPagerVisuals;
      ViewPager2 viewPagerVisuals = (ViewPager2) rootView.findViewById(id);
      if (viewPagerVisuals == null) {
        break missingId;
      }

      // The root cast is checked only here, after all child lookups, so a root of the wrong type
      // surfaces as ClassCastException even when every child exists.
      return new HomeTabsBinding((CoordinatorLayout) rootView, indicatorTabLayout,
          layoutDiscountedItems, layoutInfo, layoutInfoForPopular, layoutInfoForRecomended,
          layoutNewItems, layoutPopularItems, layoutPreOrderCampaigns, layoutRecommendedItems,
          progressPopular, progressRecommended, rLayout, rvDiscountedItems, rvNewItems,
          rvPopularItems, rvPreOrderCampaignHeaders, rvRecommendedItems, scrollToday,
          tvSeeAllDiscountedItems, tvSeeAllNewItems, tvSeeAllPopularItems, tvSeeAllPreOrderCampaign,
          tvSeeAllRecommendedItems, viewPagerVisuals);
    }
    // getResourceName gives the full name in package:type/entry form, ending in
    // id/layoutInfoForPopular in the example above; it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an unchecked NullPointerException at bind time, so no binding with a
    // null field can ever be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
