/*
 * Inflates activity_new_login and binds thirteen child views of its RelativeLayout root: controls,
 * the remember-me switch, two EdfInputWithoutLabel inputs, the logo and several text views.
 * inflate creates the tree detached, attaches it to the parent only on request and passes the root
 * to bind. bind checks every child in a fixed order before the private constructor runs. A missing
 * child ends in a NullPointerException naming its id, so a layout edit that drops or renames an id
 * fails at bind time.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.shared.views.TranslatableTextView;

public final class LoginBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types follow the layout, not the btn prefix: btnChangeLanguage is a LinearLayout,
   * btnChangeLocation an AppCompatTextView and btnGoResetPassword a TranslatableTextView; only
   * btnLogin is a Button.
   */
  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final AppCompatTextView btnChangeLocation;

  @NonNull
  public final TranslatableTextView btnGoResetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final SwitchCompat chkRememberMe;

  /**
   * edtPassword and edtUsername have the same input type and differ only by the id they were bound
   * from.
   */
  @NonNull
  public final EdfInputWithoutLabel edtPassword;

  @NonNull
  public final EdfInputWithoutLabel edtUsername;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  @NonNull
  public final AppCompatTextView tvRememberMe;

  @NonNull
  public final TranslatableTextView tvScreenMessage;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TranslatableTextView tvWelcome;

  private LoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnChangeLanguage, @NonNull AppCompatTextView btnChangeLocation,
      @NonNull TranslatableTextView btnGoResetPassword, @NonNull Button btnLogin,
      @NonNull SwitchCompat chkRememberMe, @NonNull EdfInputWithoutLabel edtPassword,
      @NonNull EdfInputWithoutLabel edtUsername, @NonNull ImageView logo,
      @NonNull AppCompatTextView tvLanguageName, @NonNull AppCompatTextView tvRememberMe,
      @NonNull TranslatableTextView tvScreenMessage, @NonNull AppCompatTextView tvVersion,
      @NonNull TranslatableTextView tvWelcome) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnChangeLocation = btnChangeLocation;
    this.btnGoResetPassword = btnGoResetPassword;
    this.btnLogin = btnLogin;
    this.chkRememberMe = chkRememberMe;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.logo = logo;
    this.tvLanguageName = tvLanguageName;
    this.tvRememberMe = tvRememberMe;
    this.tvScreenMessage = tvScreenMessage;
    this.tvVersion = tvVersion;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same RelativeLayout that inflate passed to bind, whether or not it was also added
   * to a parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent must be false here and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; passing true would
    // return the parent, and bind would then search and cast the parent instead. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Example: if the layout lacks tvRememberMe, the nine lookups before it succeed, id is set to
    // R.id.tvRememberMe, the null check breaks, and the exception message ends with that view's
    // resource name.
    missingId: {
      id = R.id.btnChangeLanguage;
      LinearLayout btnChangeLanguage = (LinearLayout) rootView.findViewById(id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btnChangeLocation;
      AppCompatTextView btnChangeLocation = (AppCompatTextView) rootView.findViewById(id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btnGoResetPassword;
      TranslatableTextView btnGoResetPassword = (TranslatableTextView) rootView.findViewById(id);
      if (btnGoResetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.chkRememberMe;
      SwitchCompat chkRememberMe = (SwitchCompat) rootView.findViewById(id);
      if (chkRememberMe == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EdfInputWithoutLabel edtPassword = (EdfInputWithoutLabel) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EdfInputWithoutLabel edtUsername = (EdfInputWithoutLabel) rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      AppCompatTextView tvLanguageName = (AppCompatTextView) rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvRememberMe;
      AppCompatTextView tvRememberMe = (AppCompatTextView) rootView.findViewById(id);
      if (tvRememberMe == null) {
        break missingId;
      }

      id = R.id.tvScreenMessage;
      TranslatableTextView tvScreenMessage = (TranslatableTextView) rootView.findViewById(id);
      if (tvScreenMessage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = (AppCompatTextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TranslatableTextView tvWelcome = (TranslatableTextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, so a root of another type throws
      // ClassCastException only after all thirteen children were found.
      return new LoginBinding((RelativeLayout) rootView, btnChangeLanguage, btnChangeLocation,
          btnGoResetPassword, btnLogin, chkRememberMe, edtPassword, edtUsername, logo,
          tvLanguageName, tvRememberMe, tvScreenMessage, tvVersion, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
