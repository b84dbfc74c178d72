/*
 * Holds typed references to the ten child views of the change password screen: the language
 * switch, the two password inputs, the change and close controls and several texts. inflate
 * creates the layout and passes it to bind. bind checks each child by ID in order and throws on
 * the first one absent. The root is kept as a plain View, so any layout type may serve as the
 * root.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class ChangePasswordBinding {
  /**
   * Kept as a plain View, so unlike the other bindings bind does no cast on the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final Button btnChangePassword;

  /**
   * Typed as View, so the element with ID btnClose may be any view type.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final EdfInputWithoutLabel edtConfirmNewPassword;

  @NonNull
  public final EdfInputWithoutLabel edtNewPassword;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final AppCompatTextView languageNameText;

  @NonNull
  public final TranslatableTextView setPasswordText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final TranslatableTextView welcomeText;

  /**
   * Only bind calls this, after every view has been checked to be non-null.
   */
  private ChangePasswordBinding(@NonNull View rootView,
      @NonNull LinearLayout changeLanguageLayout, @NonNull Button changePasswordButton,
      @NonNull View closeButton, @NonNull EdfInputWithoutLabel confirmPasswordInput,
      @NonNull EdfInputWithoutLabel newPasswordInput, @NonNull ImageView logoView,
      @NonNull AppCompatTextView languageNameText, @NonNull TranslatableTextView setPasswordText,
      @NonNull AppCompatTextView versionText, @NonNull TranslatableTextView welcomeText) {
    this.rootView = rootView;
    this.btnChangeLanguage = changeLanguageLayout;
    this.btnChangePassword = changePasswordButton;
    this.closeButton = closeButton;
    this.edtConfirmNewPassword = confirmPasswordInput;
    this.edtNewPassword = newPasswordInput;
    this.logoView = logoView;
    this.languageNameText = languageNameText;
    this.setPasswordText = setPasswordText;
    this.versionText = versionText;
    this.welcomeText = welcomeText;
  }

  /**
   * Returns the view passed to bind, which is the inflated layout root when inflate was used.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches by hand.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID that was not found.
      id = R.id.btnChangeLanguage;
      LinearLayout changeLanguageLayout = rootView.findViewById(id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      Button changePasswordButton = rootView.findViewById(id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      View closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      EdfInputWithoutLabel confirmPasswordInput = rootView.findViewById(id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EdfInputWithoutLabel newPasswordInput = rootView.findViewById(id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      // Field names differ from their IDs: tvLanguageName maps to languageNameText and
      // tvSetPassword to setPasswordText.
      id = R.id.tvLanguageName;
      AppCompatTextView languageNameText = rootView.findViewById(id);
      if (languageNameText == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TranslatableTextView setPasswordText = rootView.findViewById(id);
      if (setPasswordText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TranslatableTextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The argument order must match the
      // constructor's parameter order.
      return new ChangePasswordBinding(rootView, changeLanguageLayout, changePasswordButton,
          closeButton, confirmPasswordInput, newPasswordInput, logoView, languageNameText,
          setPasswordText, versionText, welcomeText);
    }
    // For example, if tvVersion is absent, the message ends in id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
