package com.aldatix.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.dialogs.SelectionListView;
import com.aldatix.libraries.ui.components.dialogs.SelectionRadioView;

/**
 * Views of selection_dialog. Every public field is non-null once bind returns.
 */
public final class SelectionDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView negativeButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final SelectionRadioView selectionRadioView;

  @NonNull
  public final SelectionListView selectionListView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatButton positiveButton;

  private SelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView negativeButton,
      @NonNull View dividerTop,
      @NonNull SelectionRadioView selectionRadioView,
      @NonNull SelectionListView selectionListView,
      @NonNull View dividerBottom,
      @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.negativeButton = negativeButton;
    this.dividerTop = dividerTop;
    this.selectionRadioView = selectionRadioView;
    this.selectionListView = selectionListView;
    this.dividerBottom = dividerBottom;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatImageView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.selectionRadioView;
      SelectionRadioView selectionRadioView = rootView.findViewById(id);
      if (selectionRadioView == null) {
        break missingId;
      }

      id = R.id.selectionListView;
      SelectionListView selectionListView = rootView.findViewById(id);
      if (selectionListView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new SelectionDialogBinding((LinearLayout) rootView, titleTextView, negativeButton, dividerTop, selectionRadioView, selectionListView, dividerBottom, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
