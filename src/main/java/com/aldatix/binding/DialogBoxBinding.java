package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;

/**
 * Views of view_dialog_box. Every public field is non-null once bind returns.
 */
public final class DialogBoxBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final EdfInputWithoutLabel quantityLayout;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout standardPriceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView salesPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout priceAdjustContainer;

  @NonNull
  public final TextView adjustUnitText;

  @NonNull
  public final TextView baseUnitText;

  @NonNull
  public final EdfInputWithoutLabel basePriceLayout;

  @NonNull
  public final EdfInputWithoutLabel percentageLayout;

  @NonNull
  public final EdfInputWithoutLabel unitPriceLayout;

  @NonNull
  public final LinearLayout noPriceContainer;

  @NonNull
  public final LinearLayout preOrderContainer;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final EdfInputWithoutLabel noteLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button updateButton;

  private DialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unitLabel,
      @NonNull ImageView minusButton,
      @NonNull EdfInputWithoutLabel quantityLayout,
      @NonNull ImageView plusButton,
      @NonNull LinearLayout priceContainer,
      @NonNull LinearLayout standardPriceContainer,
      @NonNull TextView priceText,
      @NonNull TextView unitPriceText,
      @NonNull TextView salesPriceText,
      @NonNull TextView discountText,
      @NonNull LinearLayout priceAdjustContainer,
      @NonNull TextView adjustUnitText,
      @NonNull TextView baseUnitText,
      @NonNull EdfInputWithoutLabel basePriceLayout,
      @NonNull EdfInputWithoutLabel percentageLayout,
      @NonNull EdfInputWithoutLabel unitPriceLayout,
      @NonNull LinearLayout noPriceContainer,
      @NonNull LinearLayout preOrderContainer,
      @NonNull LinearLayout noteContainer,
      @NonNull EdfInputWithoutLabel noteLayout,
      @NonNull Button deleteButton,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.unitLabel = unitLabel;
    this.minusButton = minusButton;
    this.quantityLayout = quantityLayout;
    this.plusButton = plusButton;
    this.priceContainer = priceContainer;
    this.standardPriceContainer = standardPriceContainer;
    this.priceText = priceText;
    this.unitPriceText = unitPriceText;
    this.salesPriceText = salesPriceText;
    this.discountText = discountText;
    this.priceAdjustContainer = priceAdjustContainer;
    this.adjustUnitText = adjustUnitText;
    this.baseUnitText = baseUnitText;
    this.basePriceLayout = basePriceLayout;
    this.percentageLayout = percentageLayout;
    this.unitPriceLayout = unitPriceLayout;
    this.noPriceContainer = noPriceContainer;
    this.preOrderContainer = preOrderContainer;
    this.noteContainer = noteContainer;
    this.noteLayout = noteLayout;
    this.deleteButton = deleteButton;
    this.updateButton = updateButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unitLabel;
      TextView unitLabel = rootView.findViewById(id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      EdfInputWithoutLabel quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = rootView.findViewById(id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.standardPriceContainer;
      LinearLayout standardPriceContainer = rootView.findViewById(id);
      if (standardPriceContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.unitPriceText;
      TextView unitPriceText = rootView.findViewById(id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.salesPriceText;
      TextView salesPriceText = rootView.findViewById(id);
      if (salesPriceText == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.priceAdjustContainer;
      LinearLayout priceAdjustContainer = rootView.findViewById(id);
      if (priceAdjustContainer == null) {
        break missingId;
      }

      id = R.id.adjustUnitText;
      TextView adjustUnitText = rootView.findViewById(id);
      if (adjustUnitText == null) {
        break missingId;
      }

      id = R.id.baseUnitText;
      TextView baseUnitText = rootView.findViewById(id);
      if (baseUnitText == null) {
        break missingId;
      }

      id = R.id.basePriceLayout;
      EdfInputWithoutLabel basePriceLayout = rootView.findViewById(id);
      if (basePriceLayout == null) {
        break missingId;
      }

      id = R.id.percentageLayout;
      EdfInputWithoutLabel percentageLayout = rootView.findViewById(id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.unitPriceLayout;
      EdfInputWithoutLabel unitPriceLayout = rootView.findViewById(id);
      if (unitPriceLayout == null) {
        break missingId;
      }

      id = R.id.noPriceContainer;
      LinearLayout noPriceContainer = rootView.findViewById(id);
      if (noPriceContainer == null) {
        break missingId;
      }

      id = R.id.preOrderContainer;
      LinearLayout preOrderContainer = rootView.findViewById(id);
      if (preOrderContainer == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      LinearLayout noteContainer = rootView.findViewById(id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      EdfInputWithoutLabel noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogBoxBinding((LinearLayout) rootView, unitLabel, minusButton, quantityLayout, plusButton, priceContainer, standardPriceContainer, priceText, unitPriceText, salesPriceText, discountText, priceAdjustContainer, adjustUnitText, baseUnitText, basePriceLayout, percentageLayout, unitPriceLayout, noPriceContainer, preOrderContainer, noteContainer, noteLayout, deleteButton, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
