/*
 * Holds typed references to the views of the archived orders layout, so callers avoid repeated
 * findViewById lookups. inflate creates the layout and passes it to bind. bind checks each
 * required child and fails with the resource name of the first one that is missing.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.views.HeaderFilterLayout;

public final class ArchivedOrdersBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast to RelativeLayout, not a child looked up by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HeaderFilterLayout listHeaderLayout;

  @NonNull
  public final RecyclerView listView;

  private ArchivedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull HeaderFilterLayout headerFilter,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.listHeaderLayout = headerFilter;
    this.listView = listView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_archived_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivedOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // id is updated before each lookup, so the code after the block reports the ID that failed.
      id = R.id.listHeaderLayout;
      HeaderFilterLayout headerFilter = rootView.findViewById(id);
      if (headerFilter == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ArchivedOrdersBinding((RelativeLayout) rootView, contentLayout, headerFilter,
          listView);
    }
    // Converts the numeric ID to its resource name, such as package:id/listView, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
