/*
 * Binds a layout whose root is a CoordinatorLayout, resolving its child views once into typed
 * final fields so callers need no further lookups. bind casts the root, finds each child by id in
 * a fixed order, binds the filter-button child through FilterButtonBinding and passes all of them
 * to the private constructor. The first id that cannot be found ends the search and is reported by
 * resource name in a NullPointerException, and later ids are not checked.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

public final class CoordinatorListBinding {
  /**
   * The view given to bind. It is the same object as coordinatorLayout, because both are cast from
   * one argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout categoryFilterLayout;

  @NonNull
  public final EdfComponentContentNoResult infoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final View specialBanner;

  /**
   * A nested binding built by FilterButtonBinding.bind from the view with id viewFilterButton, so
   * that view's own children are reached through it.
   */
  @NonNull
  public final FilterButtonBinding filterButtonBinding;

  /**
   * Private, so instances come only from bind, and only after every required view has been found
   * non-null.
   */
  private CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout categoryFilterLayout,
      @NonNull EdfComponentContentNoResult infoView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemsRecycler, @NonNull View specialBanner,
      @NonNull FilterButtonBinding filterButtonBinding) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.categoryFilterLayout = categoryFilterLayout;
    this.infoView = infoView;
    this.progressBar = progressBar;
    this.itemsRecycler = itemsRecycler;
    this.specialBanner = specialBanner;
    this.filterButtonBinding = filterButtonBinding;
  }

  @NonNull
  public static CoordinatorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the coordinator. A root of any other type fails here with
      // ClassCastException before any lookup is tried.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layoutCategoryFilter;
      LinearLayout categoryFilterLayout = rootView.findViewById(id);
      if (categoryFilterLayout == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      EdfComponentContentNoResult infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView itemsRecycler = rootView.findViewById(id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.specialBanner;
      View specialBanner = rootView.findViewById(id);
      if (specialBanner == null) {
        break missingId;
      }

      id = R.id.viewFilterButton;
      View viewFilterButton = rootView.findViewById(id);
      if (viewFilterButton == null) {
        break missingId;
      }
      // Runs only after viewFilterButton is confirmed non-null. Anything this call throws
      // propagates straight out of bind and does not go through the missingId path.
      FilterButtonBinding filterButtonBinding = FilterButtonBinding.bind(viewFilterButton);

      return new CoordinatorListBinding((CoordinatorLayout) rootView, coordinatorLayout,
          categoryFilterLayout, infoView, progressBar, itemsRecycler, specialBanner,
          filterButtonBinding);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a missing
    // rvItems gives a message ending in a name of the form package:id/rvItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
