package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;

/**
 * Views of view_item_price. Every public field is non-null once bind returns.
 */
public final class CustomPriceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final LinearLayout noPriceLayout;

  @NonNull
  public final LinearLayout layoutCustomPrice;

  @NonNull
  public final AppCompatTextView selectedUnitText;

  @NonNull
  public final AppCompatTextView actualPriceText;

  @NonNull
  public final AppCompatTextView salesPriceText;

  @NonNull
  public final AppCompatTextView discountPercentText;

  @NonNull
  public final AppCompatTextView pricePerBaseUnitText;

  @NonNull
  public final AppCompatTextView baseUnitText;

  @NonNull
  public final EdfInputWithoutLabel basePriceInput;

  @NonNull
  public final EdfInputWithoutLabel percentageInput;

  @NonNull
  public final EdfInputWithoutLabel unitPriceInput;

  private CustomPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout priceRow,
      @NonNull LinearLayout noPriceLayout,
      @NonNull LinearLayout layoutCustomPrice,
      @NonNull AppCompatTextView selectedUnitText,
      @NonNull AppCompatTextView actualPriceText,
      @NonNull AppCompatTextView salesPriceText,
      @NonNull AppCompatTextView discountPercentText,
      @NonNull AppCompatTextView pricePerBaseUnitText,
      @NonNull AppCompatTextView baseUnitText,
      @NonNull EdfInputWithoutLabel basePriceInput,
      @NonNull EdfInputWithoutLabel percentageInput,
      @NonNull EdfInputWithoutLabel unitPriceInput) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.priceRow = priceRow;
    this.noPriceLayout = noPriceLayout;
    this.layoutCustomPrice = layoutCustomPrice;
    this.selectedUnitText = selectedUnitText;
    this.actualPriceText = actualPriceText;
    this.salesPriceText = salesPriceText;
    this.discountPercentText = discountPercentText;
    this.pricePerBaseUnitText = pricePerBaseUnitText;
    this.baseUnitText = baseUnitText;
    this.basePriceInput = basePriceInput;
    this.percentageInput = percentageInput;
    this.unitPriceInput = unitPriceInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.priceRow;
      LinearLayout priceRow = rootView.findViewById(id);
      if (priceRow == null) {
        break missingId;
      }

      id = R.id.noPriceLayout;
      LinearLayout noPriceLayout = rootView.findViewById(id);
      if (noPriceLayout == null) {
        break missingId;
      }

      id = R.id.layoutCustomPrice;
      LinearLayout layoutCustomPrice = rootView.findViewById(id);
      if (layoutCustomPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectedPriceTitle;
      AppCompatTextView selectedUnitText = rootView.findViewById(id);
      if (selectedUnitText == null) {
        break missingId;
      }

      id = R.id.tvBasePriceOld;
      AppCompatTextView actualPriceText = rootView.findViewById(id);
      if (actualPriceText == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView salesPriceText = rootView.findViewById(id);
      if (salesPriceText == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView discountPercentText = rootView.findViewById(id);
      if (discountPercentText == null) {
        break missingId;
      }

      id = R.id.tvBase;
      AppCompatTextView pricePerBaseUnitText = rootView.findViewById(id);
      if (pricePerBaseUnitText == null) {
        break missingId;
      }

      id = R.id.tvCustomPriceBaseUnitOfMeasureTitle;
      AppCompatTextView baseUnitText = rootView.findViewById(id);
      if (baseUnitText == null) {
        break missingId;
      }

      id = R.id.edtCustomPriceBase;
      EdfInputWithoutLabel basePriceInput = rootView.findViewById(id);
      if (basePriceInput == null) {
        break missingId;
      }

      id = R.id.edtPercentage;
      EdfInputWithoutLabel percentageInput = rootView.findViewById(id);
      if (percentageInput == null) {
        break missingId;
      }

      id = R.id.edtSelectedUnitCustomPrice;
      EdfInputWithoutLabel unitPriceInput = rootView.findViewById(id);
      if (unitPriceInput == null) {
        break missingId;
      }

      return new CustomPriceBinding((LinearLayout) rootView, layoutPrice, priceRow, noPriceLayout, layoutCustomPrice, selectedUnitText, actualPriceText, salesPriceText, discountPercentText, pricePerBaseUnitText, baseUnitText, basePriceInput, percentageInput, unitPriceInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
