/*
 * Holds typed references to the five children of a list screen rooted in a ConstraintLayout: an
 * action layout, a no-result info component, a filter header, a RecyclerView and a
 * SwipeRefreshLayout. bind looks each one up by id under the root, stops at the first one absent
 * and throws with its resource name. When all are found, it casts the root to ConstraintLayout and
 * returns them in one holder with final fields.
 */
package com.aldatix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.HeaderFilterLayout;

public final class ListWithRefreshBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdfActionLayout edfActionLayout;

  @NonNull
  public final EdfComponentContentNoResult layoutInfo;

  @NonNull
  public final HeaderFilterLayout listHeaderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ListWithRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdfActionLayout edfActionLayout, @NonNull EdfComponentContentNoResult layoutInfo,
      @NonNull HeaderFilterLayout listHeaderLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.edfActionLayout = edfActionLayout;
    this.layoutInfo = layoutInfo;
    this.listHeaderLayout = listHeaderLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Lookups run in field order, and each null check breaks out at once, so only the first missing
   * id is reported even if several are absent. id is set before each lookup so that the handler
   * after the block can name it.
   */
  @NonNull
  public static ListWithRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edfActionLayout;
      EdfActionLayout edfActionLayout = rootView.findViewById(id);
      if (edfActionLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      EdfComponentContentNoResult layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.listHeaderLayout;
      HeaderFilterLayout listHeaderLayout = rootView.findViewById(id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five children were already found.
      return new ListWithRefreshBinding((ConstraintLayout) rootView, edfActionLayout, layoutInfo,
          listHeaderLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
