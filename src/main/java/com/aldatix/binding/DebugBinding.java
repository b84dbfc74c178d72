/*
 * Wraps the activity_debug layout's root LinearLayout and three required children in one object
 * built by bind. bind is called either directly on an existing view or after one of the inflate
 * overloads creates the layout. Lookups run in a fixed order, and the first absent id aborts
 * construction with its resource name.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;

public final class DebugBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoArchivedOrders;

  @NonNull
  public final LinearLayout layoutDbMaintenanceOperations;

  @NonNull
  public final LinearLayout layoutDbObjects;

  private DebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoArchivedOrders,
      @NonNull LinearLayout layoutDbMaintenanceOperations,
      @NonNull LinearLayout layoutDbObjects) {
    this.rootView = rootView;
    this.btnGoArchivedOrders = btnGoArchivedOrders;
    this.layoutDbMaintenanceOperations = layoutDbMaintenanceOperations;
    this.layoutDbObjects = layoutDbObjects;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent itself, so the returned
    // root is the layout's own view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnGoArchivedOrders;
      Button btnGoArchivedOrders = rootView.findViewById(id);
      if (btnGoArchivedOrders == null) {
        break missingId;
      }

      id = R.id.layoutDbMaintenanceOperations;
      // This field and layoutDbObjects share a class, so if their ids were swapped in the layout,
      // bind would still succeed without error and bind each field to the other's view.
      LinearLayout layoutDbMaintenanceOperations = rootView.findViewById(id);
      if (layoutDbMaintenanceOperations == null) {
        break missingId;
      }

      id = R.id.layoutDbObjects;
      LinearLayout layoutDbObjects = rootView.findViewById(id);
      if (layoutDbObjects == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // after all three children were found.
      return new DebugBinding((LinearLayout) rootView, btnGoArchivedOrders,
          layoutDbMaintenanceOperations, layoutDbObjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
