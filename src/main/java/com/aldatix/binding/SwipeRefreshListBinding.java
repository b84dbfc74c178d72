/*
 * Binds a list layout whose root is a ConstraintLayout, holding a no-result view, a RecyclerView
 * and a SwipeRefreshLayout found by id in that order. bind stops at the first missing id and
 * throws a NullPointerException naming it. The root is cast only after all three children are
 * found.
 */
package com.aldatix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class SwipeRefreshListBinding {
  /**
   * The view given to bind. A root of another type throws ClassCastException at the final return,
   * after the three lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdfComponentContentNoResult noResultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SwipeRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdfComponentContentNoResult noResultView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Private, so instances come only from bind, after each child has been checked non-null.
    this.rootView = rootView;
    this.noResultView = noResultView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SwipeRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edfNoResult;
      EdfComponentContentNoResult noResultView = rootView.findViewById(id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new SwipeRefreshListBinding((ConstraintLayout) rootView, noResultView, recyclerView,
          swipeRefreshLayout);
    }
    // The id still holds the failed lookup. For example, if edfNoResult is found but rView is not,
    // the message names rView and the swipeRefreshLayout lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
