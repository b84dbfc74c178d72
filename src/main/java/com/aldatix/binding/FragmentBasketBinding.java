package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfActionLayout;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;

/**
 * Views of fragment_basket. Every public field is non-null once bind returns.
 */
public final class FragmentBasketBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdfActionLayout actionLayout;

  @NonNull
  public final RecyclerView salesLinesRecyclerView;

  @NonNull
  public final EdfComponentContentNoResult emptyView;

  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdfActionLayout actionLayout,
      @NonNull RecyclerView salesLinesRecyclerView,
      @NonNull EdfComponentContentNoResult emptyView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.salesLinesRecyclerView = salesLinesRecyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionLayout;
      EdfActionLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.salesLinesRecyclerView;
      RecyclerView salesLinesRecyclerView = rootView.findViewById(id);
      if (salesLinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EdfComponentContentNoResult emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentBasketBinding((ConstraintLayout) rootView, actionLayout, salesLinesRecyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
