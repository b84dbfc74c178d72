package com.aldatix.design.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;

/**
 * Views of action_layout. Every public field is non-null once bind returns.
 */
public final class ActionLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvLeftDescription;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvRightDescription;

  @NonNull
  public final Button btnPrimaryVariant;

  @NonNull
  public final Button btnPrimary;

  private ActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLeftTitle,
      @NonNull AppCompatTextView tvLeftDescription,
      @NonNull AppCompatTextView tvRightTitle,
      @NonNull AppCompatTextView tvRightDescription,
      @NonNull Button btnPrimaryVariant,
      @NonNull Button btnPrimary) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftDescription = tvLeftDescription;
    this.tvRightTitle = tvRightTitle;
    this.tvRightDescription = tvRightDescription;
    this.btnPrimaryVariant = btnPrimaryVariant;
    this.btnPrimary = btnPrimary;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeftTitle;
      AppCompatTextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftDescription;
      AppCompatTextView tvLeftDescription = rootView.findViewById(id);
      if (tvLeftDescription == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      AppCompatTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRightDescription;
      AppCompatTextView tvRightDescription = rootView.findViewById(id);
      if (tvRightDescription == null) {
        break missingId;
      }

      id = R.id.btnPrimaryVariant;
      Button btnPrimaryVariant = rootView.findViewById(id);
      if (btnPrimaryVariant == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      Button btnPrimary = rootView.findViewById(id);
      if (btnPrimary == null) {
        break missingId;
      }

      return new ActionLayoutBinding((LinearLayout) rootView, tvLeftTitle, tvLeftDescription, tvRightTitle, tvRightDescription, btnPrimaryVariant, btnPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
