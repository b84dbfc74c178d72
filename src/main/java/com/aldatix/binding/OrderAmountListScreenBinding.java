/*
 * Holds typed references to an order amount list screen. It uses the same IDs and view types as
 * OrderAmountListBinding: a no-result view, an amount details action layout, the list and its
 * swipe-to-refresh container. Callers pass the inflated root to bind, which checks each child in
 * order and throws naming the first one missing.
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

public final class OrderAmountListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, obtained by casting instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EdfComponentContentNoResult noResultView;

  @NonNull
  public final EdfActionLayout amountDetailsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private OrderAmountListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull EdfComponentContentNoResult noResultView,
      @NonNull EdfActionLayout amountDetailsView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noResultView = noResultView;
    this.amountDetailsView = amountDetailsView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OrderAmountListScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // The cast runs first. A root of another type fails with ClassCastException before any child
      // is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so the exception below names the failing ID.
      id = R.id.noResult;
      EdfComponentContentNoResult noResultView = rootView.findViewById(id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.orderAmountDetails;
      EdfActionLayout amountDetailsView = rootView.findViewById(id);
      if (amountDetailsView == null) {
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

      // The argument order must match the constructor, which assigns each view to its field.
      return new OrderAmountListScreenBinding((ConstraintLayout) rootView, contentLayout,
          noResultView, amountDetailsView, recyclerView, swipeRefreshLayout);
    }
    // For example, if recyclerView is absent, the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
