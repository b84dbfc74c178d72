/*
 * Inflates activity_new_sales_line_detail and binds a plain View click area, an included dialog
 * box and a scroll view under a ConstraintLayout root. bind finds each child by id. For the dialog
 * box it hands the found view to DialogBoxBinding.bind and stores that nested binding instead of
 * the raw view.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldatix.customer.AdriaticIreland.R;

public final class SalesLineDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final DialogBoxBinding dialogBox;

  @NonNull
  public final ScrollView scrollView;

  private SalesLineDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View clickArea,
      @NonNull DialogBoxBinding dialogBox, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.dialogBox = dialogBox;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_sales_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesLineDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.clickArea;
      // No cast is applied: clickArea is kept as a plain View, so any view type at this id is
      // accepted.
      View clickArea = rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.dialogBox;
      View dialogBox = rootView.findViewById(id);
      if (dialogBox == null) {
        break missingId;
      }
      // Runs before scrollView2 is looked up, so any exception from the nested bind propagates
      // from here and the scrollView2 check is never reached.
      DialogBoxBinding binding_dialogBox = DialogBoxBinding.bind(dialogBox);

      // The id is scrollView2 while the field is named scrollView.
      id = R.id.scrollView2;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new SalesLineDetailBinding((ConstraintLayout) rootView, clickArea, binding_dialogBox,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
