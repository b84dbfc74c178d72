package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;

/**
 * Views of view_filter_button. Every public field is non-null once bind returns.
 */
public final class FilterButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final TextView tvSelectedBrands;

  @NonNull
  public final TextView tvCount;

  private FilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout filterButton,
      @NonNull TextView tvSelectedBrands,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.filterButton = filterButton;
    this.tvSelectedBrands = tvSelectedBrands;
    this.tvCount = tvCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.filterButton;
      LinearLayout filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.tvSelectedBrands;
      TextView tvSelectedBrands = rootView.findViewById(id);
      if (tvSelectedBrands == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new FilterButtonBinding((LinearLayout) rootView, layoutFilter, filterButton, tvSelectedBrands, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
