package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfInputActionLayout;

/**
 * Views of dialog_fragment_campaign_detail. Every public field is non-null once bind returns.
 */
public final class CampaignDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campaignNameText;

  @NonNull
  public final TextView orderDateRangeText;

  @NonNull
  public final TextView deliveryDateRangeText;

  @NonNull
  public final EdfInputActionLayout unitOfMeasureLayout;

  @NonNull
  public final RecyclerView unitOfMeasureList;

  private CampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignNameText,
      @NonNull TextView orderDateRangeText,
      @NonNull TextView deliveryDateRangeText,
      @NonNull EdfInputActionLayout unitOfMeasureLayout,
      @NonNull RecyclerView unitOfMeasureList) {
    this.rootView = rootView;
    this.campaignNameText = campaignNameText;
    this.orderDateRangeText = orderDateRangeText;
    this.deliveryDateRangeText = deliveryDateRangeText;
    this.unitOfMeasureLayout = unitOfMeasureLayout;
    this.unitOfMeasureList = unitOfMeasureList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaignNameText;
      TextView campaignNameText = rootView.findViewById(id);
      if (campaignNameText == null) {
        break missingId;
      }

      id = R.id.orderDateRangeText;
      TextView orderDateRangeText = rootView.findViewById(id);
      if (orderDateRangeText == null) {
        break missingId;
      }

      id = R.id.deliveryDateRangeText;
      TextView deliveryDateRangeText = rootView.findViewById(id);
      if (deliveryDateRangeText == null) {
        break missingId;
      }

      id = R.id.unitOfMeasureLayout;
      EdfInputActionLayout unitOfMeasureLayout = rootView.findViewById(id);
      if (unitOfMeasureLayout == null) {
        break missingId;
      }

      id = R.id.unitOfMeasureList;
      RecyclerView unitOfMeasureList = rootView.findViewById(id);
      if (unitOfMeasureList == null) {
        break missingId;
      }

      return new CampaignDetailBinding((LinearLayout) rootView, campaignNameText, orderDateRangeText, deliveryDateRangeText, unitOfMeasureLayout, unitOfMeasureList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
