package com.aldatix.ui.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.aldatix.customer.AdriaticIreland.R;

/**
 * Views of single_line_layout. Every public field is non-null once bind returns.
 */
public final class SingleLineLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final SwitchCompat swtch;

  @NonNull
  public final AppCompatImageView imgRight;

  private SingleLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSubtitle,
      @NonNull SwitchCompat swtch,
      @NonNull AppCompatImageView imgRight) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.swtch = swtch;
    this.imgRight = imgRight;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLeft;
      AppCompatImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.swtch;
      SwitchCompat swtch = rootView.findViewById(id);
      if (swtch == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      return new SingleLineLayoutBinding((LinearLayout) rootView, imgLeft, tvTitle, tvSubtitle, swtch, imgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
