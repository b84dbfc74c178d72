package com.aldatix.design.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;

/**
 * Views of floating_label_selection. Every public field is non-null once bind returns.
 */
public final class FloatingLabelSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvHintTitle;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final LinearLayout endIcon;

  private FloatingLabelSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvHintTitle,
      @NonNull RelativeLayout layout,
      @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvText,
      @NonNull LinearLayout endIcon) {
    this.rootView = rootView;
    this.tvHintTitle = tvHintTitle;
    this.layout = layout;
    this.imgIcon = imgIcon;
    this.tvHint = tvHint;
    this.tvText = tvText;
    this.endIcon = endIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingLabelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingLabelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_label_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingLabelSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHintTitle;
      AppCompatTextView tvHintTitle = rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.endIcon;
      LinearLayout endIcon = rootView.findViewById(id);
      if (endIcon == null) {
        break missingId;
      }

      return new FloatingLabelSelectionBinding((LinearLayout) rootView, tvHintTitle, layout, imgIcon, tvHint, tvText, endIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
