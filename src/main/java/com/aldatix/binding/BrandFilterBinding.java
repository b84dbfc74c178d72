/*
 * Holds typed references to the brand filter screen's views: the action row, the apply, clear and
 * close controls, and the brand list. inflate creates the layout and hands it to bind. bind looks
 * up five children by ID in a fixed order and throws, naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;

public final class BrandFilterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView brandList;

  private BrandFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull Button applyButton, @NonNull Button clearButton, @NonNull ImageView closeButton,
      @NonNull RecyclerView brandList) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.btnApply = applyButton;
    this.btnClear = clearButton;
    this.closeButton = closeButton;
    this.brandList = brandList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. On a null result, the break jumps to the exception with that
      // id.
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      // The close control is found by the ID btnClose and stored in the field closeButton.
      id = R.id.btnClose;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lvBrand;
      RecyclerView brandList = rootView.findViewById(id);
      if (brandList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type therefore throws
      // ClassCastException, and only after all five children were found.
      return new BrandFilterBinding((RelativeLayout) rootView, actionLayout, applyButton,
          clearButton, closeButton, brandList);
    }
    // For example, a layout without lvBrand produces a message ending in id/lvBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
