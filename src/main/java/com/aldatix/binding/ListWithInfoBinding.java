/*
 * Holds typed references to a list screen with a no-result info view and swipe-to-refresh. Callers
 * inflate the layout themselves and pass its root to bind. bind looks up three children by ID and
 * throws, naming the first one that is missing.
 */
package com.aldatix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class ListWithInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, taken by casting rather than by ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EdfComponentContentNoResult layoutInfoView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ListWithInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull EdfComponentContentNoResult layoutInfoView, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutInfoView = layoutInfoView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ListWithInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id tracks the current lookup so the exception below names the failing ID.
      id = R.id.layoutInfo;
      EdfComponentContentNoResult layoutInfoView = rootView.findViewById(id);
      if (layoutInfoView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ListWithInfoBinding((ConstraintLayout) rootView, contentLayout, layoutInfoView,
          listView, swipeRefreshLayout);
    }
    // For example, if swipeRefreshLayout is absent, the message ends in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
