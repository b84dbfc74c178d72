/*
 * Builds and binds the reset-password screen's views. inflate turns the activity_reset_password
 * layout into a view tree, adds it to a parent when asked, and passes the root to bind. bind finds
 * nine child views by ID, throwing with the first missing ID's name, and stores them together with
 * the root, which getRoot returns.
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

public final class ResetPasswordBinding {
  /**
   * The root of the bound tree. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout despite the btn prefix, so the layout must declare a LinearLayout or a subclass
   * at this ID.
   */
  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSendResetCode;

  @NonNull
  public final EdfInputWithoutLabel edtUsername;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  @NonNull
  public final TranslatableTextView tvSetPassword;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TranslatableTextView tvWelcome;

  private ResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangeLanguage, @NonNull ImageView btnClose,
      @NonNull Button btnSendResetCode, @NonNull EdfInputWithoutLabel edtUsername,
      @NonNull ImageView logo, @NonNull AppCompatTextView tvLanguageName,
      @NonNull TranslatableTextView tvSetPassword, @NonNull AppCompatTextView tvVersion,
      @NonNull TranslatableTextView tvWelcome) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnClose = btnClose;
    this.btnSendResetCode = btnSendResetCode;
    this.edtUsername = edtUsername;
    this.logo = logo;
    this.tvLanguageName = tvLanguageName;
    this.tvSetPassword = tvSetPassword;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same root that was inflated or passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element are not turned into
   * layout params by LayoutInflater.
   */
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand. The returned root is
    // therefore the inflated view itself, and parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a view is missing, the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits to the throw below; only completing all nine lookups reaches the return.
    missingId: {
      id = R.id.btnChangeLanguage;
      LinearLayout btnChangeLanguage = rootView.findViewById(id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSendResetCode;
      Button btnSendResetCode = rootView.findViewById(id);
      if (btnSendResetCode == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EdfInputWithoutLabel edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvSetPassword;
      TranslatableTextView tvSetPassword = rootView.findViewById(id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TranslatableTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ResetPasswordBinding((LinearLayout) rootView, btnChangeLanguage, btnClose,
          btnSendResetCode, edtUsername, logo, tvLanguageName, tvSetPassword, tvVersion, tvWelcome);
    }
    // Example: if tvVersion is missing, id holds R.id.tvVersion, the eighth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
