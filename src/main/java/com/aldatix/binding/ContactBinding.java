/*
 * Holds typed references to the views of the activity_contact layout, each found once by id so
 * callers avoid repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up eight required views in a fixed order and fails with the name of the first
 * one it cannot find. The binding wraps only the view tree and keeps no reference to the inflater
 * or the parent.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.libraries.ui.components.inputs.EdfTextArea;
import com.aldatix.shared.views.TranslatableTextView;

public final class ContactBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way out, so the cast in bind
   * fixes the type callers get.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final EdfInputWithoutLabel edtEmail;

  @NonNull
  public final EdfTextArea edtMessage;

  @NonNull
  public final EdfInputWithoutLabel edtName;

  @NonNull
  public final EdfInputWithoutLabel edtSubject;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TranslatableTextView tvScreenMessage;

  @NonNull
  public final TranslatableTextView tvWelcome;

  /**
   * Private, so bind is the only place instances are made, and only after every view has been
   * found non-null.
   */
  private ContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendMessage,
      @NonNull EdfInputWithoutLabel edtEmail, @NonNull EdfTextArea edtMessage,
      @NonNull EdfInputWithoutLabel edtName, @NonNull EdfInputWithoutLabel edtSubject,
      @NonNull AppCompatImageView imgBack, @NonNull TranslatableTextView tvScreenMessage,
      @NonNull TranslatableTextView tvWelcome) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
    this.imgBack = imgBack;
    this.tvScreenMessage = tvScreenMessage;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: with true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the root itself. Passing parent still
    // lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      // findViewById searches rootView and all its descendants; the typed assignment casts the
      // result, so a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EdfInputWithoutLabel edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EdfTextArea edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtName;
      EdfInputWithoutLabel edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EdfInputWithoutLabel edtSubject = rootView.findViewById(id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvScreenMessage;
      TranslatableTextView tvScreenMessage = rootView.findViewById(id);
      if (tvScreenMessage == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TranslatableTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout;
      // it runs only after all eight lookups succeeded.
      return new ContactBinding((RelativeLayout) rootView, btnSendMessage, edtEmail, edtMessage,
          edtName, edtSubject, imgBack, tvScreenMessage, tvWelcome);
    }
    // Reached only through a break, while id still holds the failing lookup's id; for example, if
    // btnSendMessage is found but edtEmail is absent, id is R.id.edtEmail and the message ends
    // with its full resource name in package:id/edtEmail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
