/*
 * Binds an item-detail layout whose root is a LinearLayout, resolving its buttons, inputs,
 * containers, lists, tabs, texts and two nested bindings into typed final fields. bind looks up
 * every child by id in a fixed order, stops at the first one missing and reports that id in a
 * NullPointerException. The views with ids viewItemInfo and viewItemPrice are passed to
 * ItemDetailBinding2.bind and CustomPriceBinding.bind as soon as each is found. Only after all
 * lookups succeed is the root cast to LinearLayout and handed, with every other reference, to the
 * private constructor.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.utils.ScrollDisabledListView;
import com.aldatix.shared.views.ScrollDisabledRecyclerView;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class ItemDetailBinding3 {
  /**
   * The view given to bind, cast to LinearLayout only at the final return. A root of the wrong
   * type therefore surfaces only when every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ImageView btnShowPriceGroupPrices;

  @NonNull
  public final EdfInputWithoutLabel basketCountInput;

  @NonNull
  public final ScrollView itemDetailScroll;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout addedToBasketLayout;

  @NonNull
  public final LinearLayout addedToBasketTopLayout;

  @NonNull
  public final ConstraintLayout itemLocationLayout;

  @NonNull
  public final LinearLayout lastPricesLayout;

  @NonNull
  public final LinearLayout preOrderCampaignsLayout;

  @NonNull
  public final LinearLayout preOrderCampaignsTopLayout;

  @NonNull
  public final ConstraintLayout layoutRecommendedPrice;

  @NonNull
  public final LinearLayout similarProductsLayout;

  @NonNull
  public final NestedScrollView lastPricesScroll;

  @NonNull
  public final RecyclerView rvLastPrices;

  /**
   * Typed as ScrollDisabledListView, not RecyclerView, despite the rv prefix it shares with the
   * neighbouring fields. Code that uses it must go through that type's API.
   */
  @NonNull
  public final ScrollDisabledListView rvPreOrderCampaigns;

  @NonNull
  public final ScrollDisabledRecyclerView rvSalesLine;

  @NonNull
  public final RecyclerView rvSimilarItems;

  @NonNull
  public final TabLayout tabLayoutUnitOfMeasure;

  @NonNull
  public final TranslatableTextView firstTranslatableText;

  @NonNull
  public final TranslatableTextView secondTranslatableText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView recommendedPriceText;

  @NonNull
  public final AppCompatTextView recommendedProfitText;

  @NonNull
  public final TranslatableTextView seeAllSimilarItemsText;

  /**
   * A nested binding built by ItemDetailBinding2.bind from the view with id viewItemInfo. Children
   * of that included view are reached through it rather than through direct fields here.
   */
  @NonNull
  public final ItemDetailBinding2 viewItemInfo;

  /**
   * A nested binding built by CustomPriceBinding.bind from the view with id viewItemPrice.
   */
  @NonNull
  public final CustomPriceBinding viewItemPrice;

  /**
   * Private, so instances come only from bind. Several parameters are named differently from the
   * fields they fill, such as showPriceGroupPricesButton into btnShowPriceGroupPrices and
   * unitOfMeasureTabs into tabLayoutUnitOfMeasure. Arguments are matched purely by position, so
   * adding a view means changing this list and the call in bind in the same order.
   */
  private ItemDetailBinding3(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull ImageView showPriceGroupPricesButton, @NonNull EdfInputWithoutLabel basketCountInput,
      @NonNull ScrollView itemDetailScroll, @NonNull LinearLayout addLayout,
      @NonNull LinearLayout addedToBasketLayout, @NonNull LinearLayout addedToBasketTopLayout,
      @NonNull ConstraintLayout itemLocationLayout, @NonNull LinearLayout lastPricesLayout,
      @NonNull LinearLayout preOrderCampaignsLayout,
      @NonNull LinearLayout preOrderCampaignsTopLayout,
      @NonNull ConstraintLayout recommendedPriceLayout,
      @NonNull LinearLayout similarProductsLayout, @NonNull NestedScrollView lastPricesScroll,
      @NonNull RecyclerView lastPricesRecycler,
      @NonNull ScrollDisabledListView preOrderCampaignsList,
      @NonNull ScrollDisabledRecyclerView salesLineRecycler,
      @NonNull RecyclerView similarItemsRecycler, @NonNull TabLayout unitOfMeasureTabs,
      @NonNull TranslatableTextView firstTranslatableText,
      @NonNull TranslatableTextView secondTranslatableText, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView recommendedPriceText,
      @NonNull AppCompatTextView recommendedProfitText,
      @NonNull TranslatableTextView seeAllSimilarItemsText,
      @NonNull ItemDetailBinding2 itemInfoBinding, @NonNull CustomPriceBinding itemPriceBinding) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.btnShowPriceGroupPrices = showPriceGroupPricesButton;
    this.basketCountInput = basketCountInput;
    this.itemDetailScroll = itemDetailScroll;
    this.addLayout = addLayout;
    this.addedToBasketLayout = addedToBasketLayout;
    this.addedToBasketTopLayout = addedToBasketTopLayout;
    this.itemLocationLayout = itemLocationLayout;
    this.lastPricesLayout = lastPricesLayout;
    this.preOrderCampaignsLayout = preOrderCampaignsLayout;
    this.preOrderCampaignsTopLayout = preOrderCampaignsTopLayout;
    this.layoutRecommendedPrice = recommendedPriceLayout;
    this.similarProductsLayout = similarProductsLayout;
    this.lastPricesScroll = lastPricesScroll;
    this.rvLastPrices = lastPricesRecycler;
    this.rvPreOrderCampaigns = preOrderCampaignsList;
    this.rvSalesLine = salesLineRecycler;
    this.rvSimilarItems = similarItemsRecycler;
    this.tabLayoutUnitOfMeasure = unitOfMeasureTabs;
    this.firstTranslatableText = firstTranslatableText;
    this.secondTranslatableText = secondTranslatableText;
    this.summaryText = summaryText;
    this.locationText = locationText;
    this.recommendedPriceText = recommendedPriceText;
    this.recommendedProfitText = recommendedProfitText;
    this.seeAllSimilarItemsText = seeAllSimilarItemsText;
    this.viewItemInfo = itemInfoBinding;
    this.viewItemPrice = itemPriceBinding;
  }

  @NonNull
  public static ItemDetailBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null one decides which id is reported. If btnAdd
      // and edtBasketCount are both missing, only btnAdd is named.
      id = R.id.btnAdd;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btnShowPriceGroupPrices;
      ImageView showPriceGroupPricesButton = rootView.findViewById(id);
      if (showPriceGroupPricesButton == null) {
        break missingId;
      }

      id = R.id.edtBasketCount;
      EdfInputWithoutLabel basketCountInput = rootView.findViewById(id);
      if (basketCountInput == null) {
        break missingId;
      }

      // This ScrollView is found by id inside the root, so it is a separate view from the
      // LinearLayout root.
      id = R.id.itemDetailScroll;
      ScrollView itemDetailScroll = rootView.findViewById(id);
      if (itemDetailScroll == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddedToBasket;
      LinearLayout addedToBasketLayout = rootView.findViewById(id);
      if (addedToBasketLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddedToBasketTop;
      LinearLayout addedToBasketTopLayout = rootView.findViewById(id);
      if (addedToBasketTopLayout == null) {
        break missingId;
      }

      id = R.id.layoutItemLocation;
      ConstraintLayout itemLocationLayout = rootView.findViewById(id);
      if (itemLocationLayout == null) {
        break missingId;
      }

      id = R.id.layoutLastPrices;
      LinearLayout lastPricesLayout = rootView.findViewById(id);
      if (lastPricesLayout == null) {
        break missingId;
      }

      // The ...ForItemDetail and ...ForItemDetailTop ids fill preOrderCampaignsLayout and
      // preOrderCampaignsTopLayout respectively. The addedToBasket pair follows the same pattern.
      id = R.id.layoutPreOrderCampaignsForItemDetail;
      LinearLayout preOrderCampaignsLayout = rootView.findViewById(id);
      if (preOrderCampaignsLayout == null) {
        break missingId;
      }

      id = R.id.layoutPreOrderCampaignsForItemDetailTop;
      LinearLayout preOrderCampaignsTopLayout = rootView.findViewById(id);
      if (preOrderCampaignsTopLayout == null) {
        break missingId;
      }

      id = R.id.layoutRecommendedPrice;
      ConstraintLayout recommendedPriceLayout = rootView.findViewById(id);
      if (recommendedPriceLayout == null) {
        break missingId;
      }

      id = R.id.layoutSimilarProducts;
      LinearLayout similarProductsLayout = rootView.findViewById(id);
      if (similarProductsLayout == null) {
        break missingId;
      }

      id = R.id.nsvLastPrices;
      NestedScrollView lastPricesScroll = rootView.findViewById(id);
      if (lastPricesScroll == null) {
        break missingId;
      }

      id = R.id.rvLastPrices;
      RecyclerView lastPricesRecycler = rootView.findViewById(id);
      if (lastPricesRecycler == null) {
        break missingId;
      }

      id = R.id.rvPreOrderCampaigns;
      ScrollDisabledListView preOrderCampaignsList = rootView.findViewById(id);
      if (preOrderCampaignsList == null) {
        break missingId;
      }

      id = R.id.rvSalesLine;
      ScrollDisabledRecyclerView salesLineRecycler = rootView.findViewById(id);
      if (salesLineRecycler == null) {
        break missingId;
      }

      id = R.id.rvSimilarItems;
      RecyclerView similarItemsRecycler = rootView.findViewById(id);
      if (similarItemsRecycler == null) {
        break missingId;
      }

      id = R.id.tabLayoutUnitOfMeasure;
      TabLayout unitOfMeasureTabs = rootView.findViewById(id);
      if (unitOfMeasureTabs == null) {
        break missingId;
      }

      // The ids translatableTextView3 and translatableTextView4 fill firstTranslatableText and
      // secondTranslatableText respectively, and the id tv fills summaryText.
      id = R.id.translatableTextView3;
      TranslatableTextView firstTranslatableText = rootView.findViewById(id);
      if (firstTranslatableText == null) {
        break missingId;
      }

      id = R.id.translatableTextView4;
      TranslatableTextView secondTranslatableText = rootView.findViewById(id);
      if (secondTranslatableText == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvRecommendedPrice;
      AppCompatTextView recommendedPriceText = rootView.findViewById(id);
      if (recommendedPriceText == null) {
        break missingId;
      }

      id = R.id.tvRecommendedProfit;
      AppCompatTextView recommendedProfitText = rootView.findViewById(id);
      if (recommendedProfitText == null) {
        break missingId;
      }

      id = R.id.tvSeeAllSimilarItems;
      TranslatableTextView seeAllSimilarItemsText = rootView.findViewById(id);
      if (seeAllSimilarItemsText == null) {
        break missingId;
      }

      id = R.id.viewItemInfo;
      // This is looked up as a plain View because it is the root of an included layout, which the
      // next line binds on its own.
      View viewItemInfo = rootView.findViewById(id);
      if (viewItemInfo == null) {
        break missingId;
      }
      // Runs before viewItemPrice is looked up. A failure inside this nested bind propagates
      // directly out of this method, bypassing the missingId path, and viewItemPrice is then never
      // checked.
      ItemDetailBinding2 itemInfoBinding = ItemDetailBinding2.bind(viewItemInfo);

      id = R.id.viewItemPrice;
      View viewItemPrice = rootView.findViewById(id);
      if (viewItemPrice == null) {
        break missingId;
      }
      // The last lookup. Once this nested bind returns, every reference the constructor needs is
      // non-null.
      CustomPriceBinding itemPriceBinding = CustomPriceBinding.bind(viewItemPrice);

      // The only place the root is cast. A non-LinearLayout root with all children present throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemDetailBinding3((LinearLayout) rootView, addButton, showPriceGroupPricesButton,
          basketCountInput, itemDetailScroll, addLayout, addedToBasketLayout, addedToBasketTopLayout,
          itemLocationLayout, lastPricesLayout, preOrderCampaignsLayout,
          preOrderCampaignsTopLayout, recommendedPriceLayout, similarProductsLayout, lastPricesScroll,
          lastPricesRecycler, preOrderCampaignsList, salesLineRecycler, similarItemsRecycler,
          unitOfMeasureTabs, firstTranslatableText, secondTranslatableText, summaryText, locationText,
          recommendedPriceText, recommendedProfitText, seeAllSimilarItemsText, itemInfoBinding,
          itemPriceBinding);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if everything
    // up to layoutAdd is found but layoutAddedToBasket is missing, getResourceName gives a name of
    // the form package:id/layoutAddedToBasket. That name is appended to the message, and the
    // remaining ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
