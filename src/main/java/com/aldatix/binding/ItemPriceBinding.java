/*
 * Gathers the fifteen child views of an item price panel into one object whose public fields are
 * final, including three EdfInputWithoutLabel inputs and the text views for base, old, discount
 * and total prices. The static bind method looks up each ID under a given root in a fixed order
 * and hands the results to the private constructor. It throws as soon as one ID is missing, naming
 * that ID. There is no inflate or getRoot method, so it works only on a view tree built elsewhere.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class ItemPriceBinding {
  /**
   * The root passed to bind, kept after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EdfInputWithoutLabel or a subclass in the layout; any other class at this ID fails
   * the typed lookup with ClassCastException.
   */
  @NonNull
  public final EdfInputWithoutLabel edtCustomPriceBase;

  @NonNull
  public final EdfInputWithoutLabel edtPercentage;

  @NonNull
  public final EdfInputWithoutLabel edtSelectedUnitCustomPrice;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final LinearLayout layoutCustomPrice;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TranslatableTextView message;

  @NonNull
  public final LinearLayout panelCustomPricePanel;

  @NonNull
  public final AppCompatTextView tvBase;

  @NonNull
  public final AppCompatTextView tvBasePriceOld;

  @NonNull
  public final AppCompatTextView tvCustomPriceBaseUnitOfMeasureTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvSelectedPriceTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Bound from ID view_item_price_layout, the only snake_case ID in this class. Renaming that ID
   * in the layout requires changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout viewItemPriceLayout;

  /**
   * Private, so an instance is only created after bind has confirmed that all fifteen views exist.
   * Three parameters share the EdfInputWithoutLabel type and eight share AppCompatTextView, so the
   * argument order in bind must match exactly.
   */
  private ItemPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EdfInputWithoutLabel edtCustomPriceBase, @NonNull EdfInputWithoutLabel edtPercentage,
      @NonNull EdfInputWithoutLabel edtSelectedUnitCustomPrice, @NonNull ImageView ic,
      @NonNull LinearLayout layoutCustomPrice, @NonNull LinearLayout layoutPrice,
      @NonNull TranslatableTextView message, @NonNull LinearLayout panelCustomPricePanel,
      @NonNull AppCompatTextView tvBase, @NonNull AppCompatTextView tvBasePriceOld,
      @NonNull AppCompatTextView tvCustomPriceBaseUnitOfMeasureTitle,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvSelectedPriceTitle,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull LinearLayout viewItemPriceLayout) {
    this.rootView = rootView;
    this.edtCustomPriceBase = edtCustomPriceBase;
    this.edtPercentage = edtPercentage;
    this.edtSelectedUnitCustomPrice = edtSelectedUnitCustomPrice;
    this.ic = ic;
    this.layoutCustomPrice = layoutCustomPrice;
    this.layoutPrice = layoutPrice;
    this.message = message;
    this.panelCustomPricePanel = panelCustomPricePanel;
    this.tvBase = tvBase;
    this.tvBasePriceOld = tvBasePriceOld;
    this.tvCustomPriceBaseUnitOfMeasureTitle = tvCustomPriceBaseUnitOfMeasureTitle;
    this.tvDiscount = tvDiscount;
    this.tvSelectedPriceTitle = tvSelectedPriceTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewItemPriceLayout = viewItemPriceLayout;
  }

  /**
   * Resolves the fifteen IDs in declaration order, stopping at the first one that is not found in
   * rootView or its descendants.
   */
  @NonNull
  public static ItemPriceBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break, this is the one that was not found.
    int id;
    // Each break leaves the block and falls to the throw below it, skipping the return.
    missingId: {
      // Assigning id first keeps the error message in step with the lookup that failed.
      id = R.id.edtCustomPriceBase;
      EdfInputWithoutLabel edtCustomPriceBase = rootView.findViewById(id);
      if (edtCustomPriceBase == null) {
        break missingId;
      }

      id = R.id.edtPercentage;
      EdfInputWithoutLabel edtPercentage = rootView.findViewById(id);
      if (edtPercentage == null) {
        break missingId;
      }

      id = R.id.edtSelectedUnitCustomPrice;
      EdfInputWithoutLabel edtSelectedUnitCustomPrice = rootView.findViewById(id);
      if (edtSelectedUnitCustomPrice == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.layoutCustomPrice;
      LinearLayout layoutCustomPrice = rootView.findViewById(id);
      if (layoutCustomPrice == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.message;
      TranslatableTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.panelCustomPricePanel;
      LinearLayout panelCustomPricePanel = rootView.findViewById(id);
      if (panelCustomPricePanel == null) {
        break missingId;
      }

      id = R.id.tvBase;
      AppCompatTextView tvBase = rootView.findViewById(id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvBasePriceOld;
      AppCompatTextView tvBasePriceOld = rootView.findViewById(id);
      if (tvBasePriceOld == null) {
        break missingId;
      }

      id = R.id.tvCustomPriceBaseUnitOfMeasureTitle;
      AppCompatTextView tvCustomPriceBaseUnitOfMeasureTitle = rootView.findViewById(id);
      if (tvCustomPriceBaseUnitOfMeasureTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvSelectedPriceTitle;
      AppCompatTextView tvSelectedPriceTitle = rootView.findViewById(id);
      if (tvSelectedPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_item_price_layout;
      LinearLayout viewItemPriceLayout = rootView.findViewById(id);
      if (viewItemPriceLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. If the root is not a LinearLayout, this cast throws
      // ClassCastException instead.
      return new ItemPriceBinding((LinearLayout) rootView, edtCustomPriceBase, edtPercentage,
          edtSelectedUnitCustomPrice, ic, layoutCustomPrice, layoutPrice, message,
          panelCustomPricePanel, tvBase, tvBasePriceOld, tvCustomPriceBaseUnitOfMeasureTitle,
          tvDiscount, tvSelectedPriceTitle, tvTotalPrice, viewItemPriceLayout);
    }
    // Example: if tvDiscount is absent, the first eleven lookups succeed, the twelfth breaks, and
    // the message names the tvDiscount resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID; IDs after it in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
