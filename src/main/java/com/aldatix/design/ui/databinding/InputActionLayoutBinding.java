package com.aldatix.design.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.listItems.EdfSingleLineLayout;

/**
 * Views of input_action_layout. Every public field is non-null once bind returns.
 */
public final class InputActionLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdfSingleLineLayout singleLineLayout;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final EdfInputWithoutLabel edtNumberInput;

  @NonNull
  public final AppCompatTextView tvRightText;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout linearLayout;

  private InputActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EdfSingleLineLayout singleLineLayout,
      @NonNull AppCompatImageView imgIcon,
      @NonNull EdfInputWithoutLabel edtNumberInput,
      @NonNull AppCompatTextView tvRightText,
      @NonNull Button btnAction,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.singleLineLayout = singleLineLayout;
    this.imgIcon = imgIcon;
    this.edtNumberInput = edtNumberInput;
    this.tvRightText = tvRightText;
    this.btnAction = btnAction;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.singleLineLayout;
      EdfSingleLineLayout singleLineLayout = rootView.findViewById(id);
      if (singleLineLayout == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.edtNumberInput;
      EdfInputWithoutLabel edtNumberInput = rootView.findViewById(id);
      if (edtNumberInput == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      AppCompatTextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new InputActionLayoutBinding((LinearLayout) rootView, singleLineLayout, imgIcon, edtNumberInput, tvRightText, btnAction, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
