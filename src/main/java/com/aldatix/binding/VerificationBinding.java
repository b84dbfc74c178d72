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
 * Views of activity_verification. Every public field is non-null once bind returns.
 */
public final class VerificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final TextView btnCountDown;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final EdfInputWithoutLabel inputVerificationCode;

  private VerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMessage,
      @NonNull TextView tvSelectedLanguage,
      @NonNull Button btnVerify,
      @NonNull Button btnResend,
      @NonNull TextView btnCountDown,
      @NonNull ImageView btnBack,
      @NonNull LinearLayout btnChangeLanguage,
      @NonNull EdfInputWithoutLabel inputVerificationCode) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.btnVerify = btnVerify;
    this.btnResend = btnResend;
    this.btnCountDown = btnCountDown;
    this.btnBack = btnBack;
    this.btnChangeLanguage = btnChangeLanguage;
    this.inputVerificationCode = inputVerificationCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectedLanguage;
      TextView tvSelectedLanguage = rootView.findViewById(id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnCountDown;
      TextView btnCountDown = rootView.findViewById(id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeLanguage;
      LinearLayout btnChangeLanguage = rootView.findViewById(id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.inputVerificationCode;
      EdfInputWithoutLabel inputVerificationCode = rootView.findViewById(id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      return new VerificationBinding((LinearLayout) rootView, tvTitle, tvMessage, tvSelectedLanguage, btnVerify, btnResend, btnCountDown, btnBack, btnChangeLanguage, inputVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
