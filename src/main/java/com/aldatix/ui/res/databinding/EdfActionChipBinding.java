package com.aldatix.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.buttons.EdfIconButton;

/**
 * Views of edf_action_chip. Every public field is non-null once bind returns.
 */
public final class EdfActionChipBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final EdfIconButton iconView;

  private EdfActionChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRemove,
      @NonNull AppCompatTextView tvAction,
      @NonNull LinearLayout btnAdd,
      @NonNull EdfIconButton iconView) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvAction = tvAction;
    this.btnAdd = btnAdd;
    this.iconView = iconView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdfActionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdfActionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edf_action_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdfActionChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRemove;
      LinearLayout btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iconView;
      EdfIconButton iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      return new EdfActionChipBinding((LinearLayout) rootView, btnRemove, tvAction, btnAdd, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
