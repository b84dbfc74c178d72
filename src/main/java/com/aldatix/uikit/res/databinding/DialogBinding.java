package com.aldatix.uikit.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfTextArea;

/**
 * Views of dialog. Every public field is non-null once bind returns.
 */
public final class DialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView negativeButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final EdfTextArea editText;

  @NonNull
  public final LinearLayout customContent;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final View customButtonDivider;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button positiveButton;

  private DialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView negativeButton,
      @NonNull ScrollView scroll,
      @NonNull AppCompatTextView tvMessage,
      @NonNull EdfTextArea editText,
      @NonNull LinearLayout customContent,
      @NonNull FrameLayout customContainer,
      @NonNull View customButtonDivider,
      @NonNull View buttonDivider,
      @NonNull LinearLayout buttonLayout,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.negativeButton = negativeButton;
    this.scroll = scroll;
    this.tvMessage = tvMessage;
    this.editText = editText;
    this.customContent = customContent;
    this.customContainer = customContainer;
    this.customButtonDivider = customButtonDivider;
    this.buttonDivider = buttonDivider;
    this.buttonLayout = buttonLayout;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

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

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.editText;
      EdfTextArea editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.customContent;
      LinearLayout customContent = rootView.findViewById(id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.customContainer;
      FrameLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.customButtonDivider;
      View customButtonDivider = rootView.findViewById(id);
      if (customButtonDivider == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = rootView.findViewById(id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, titleLayout, titleTextView, negativeButton, scroll, tvMessage, editText, customContent, customContainer, customButtonDivider, buttonDivider, buttonLayout, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
