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
 * Views of dialog_fragment_sales_line. Every public field is non-null once bind returns.
 */
public final class DialogFragmentSalesLineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campaignView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitOfMeasureText;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final TextView salesPrice;

  @NonNull
  public final ImageView unitImage;

  @NonNull
  public final EdfInputWithoutLabel quantityInput;

  @NonNull
  public final EdfInputWithoutLabel noteInput;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final ImageView decreaseButton;

  private DialogFragmentSalesLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView campaignView,
      @NonNull TextView priceText,
      @NonNull TextView unitPrice,
      @NonNull TextView unitOfMeasureText,
      @NonNull TextView discountPercentage,
      @NonNull TextView salesPrice,
      @NonNull ImageView unitImage,
      @NonNull EdfInputWithoutLabel quantityInput,
      @NonNull EdfInputWithoutLabel noteInput,
      @NonNull Button updateButton,
      @NonNull Button deleteButton,
      @NonNull ImageView increaseButton,
      @NonNull ImageView decreaseButton) {
    this.rootView = rootView;
    this.campaignView = campaignView;
    this.priceText = priceText;
    this.unitPrice = unitPrice;
    this.unitOfMeasureText = unitOfMeasureText;
    this.discountPercentage = discountPercentage;
    this.salesPrice = salesPrice;
    this.unitImage = unitImage;
    this.quantityInput = quantityInput;
    this.noteInput = noteInput;
    this.updateButton = updateButton;
    this.deleteButton = deleteButton;
    this.increaseButton = increaseButton;
    this.decreaseButton = decreaseButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSalesLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSalesLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sales_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSalesLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaignView;
      ImageView campaignView = rootView.findViewById(id);
      if (campaignView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unitOfMeasureText;
      TextView unitOfMeasureText = rootView.findViewById(id);
      if (unitOfMeasureText == null) {
        break missingId;
      }

      id = R.id.discountPercentage;
      TextView discountPercentage = rootView.findViewById(id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.salesPrice;
      TextView salesPrice = rootView.findViewById(id);
      if (salesPrice == null) {
        break missingId;
      }

      id = R.id.unitImage;
      ImageView unitImage = rootView.findViewById(id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EdfInputWithoutLabel quantityInput = rootView.findViewById(id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.noteInput;
      EdfInputWithoutLabel noteInput = rootView.findViewById(id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      ImageView increaseButton = rootView.findViewById(id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      ImageView decreaseButton = rootView.findViewById(id);
      if (decreaseButton == null) {
        break missingId;
      }

      return new DialogFragmentSalesLineBinding((LinearLayout) rootView, campaignView, priceText, unitPrice, unitOfMeasureText, discountPercentage, salesPrice, unitImage, quantityInput, noteInput, updateButton, deleteButton, increaseButton, decreaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
