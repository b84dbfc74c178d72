package com.aldatix.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;

/**
 * Views of input. Every public field is non-null once bind returns.
 */
public final class InputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final AppCompatImageView imgStartIcon;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView imgEndIcon;

  @NonNull
  public final TextView tvError;

  private InputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView label,
      @NonNull RelativeLayout backgroundLayout,
      @NonNull AppCompatImageView imgStartIcon,
      @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView imgEndIcon,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.label = label;
    this.backgroundLayout = backgroundLayout;
    this.imgStartIcon = imgStartIcon;
    this.editText = editText;
    this.imgEndIcon = imgEndIcon;
    this.tvError = tvError;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      RelativeLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.imgStartIcon;
      AppCompatImageView imgStartIcon = rootView.findViewById(id);
      if (imgStartIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgEndIcon;
      AppCompatImageView imgEndIcon = rootView.findViewById(id);
      if (imgEndIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new InputBinding((LinearLayout) rootView, label, backgroundLayout, imgStartIcon, editText, imgEndIcon, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
