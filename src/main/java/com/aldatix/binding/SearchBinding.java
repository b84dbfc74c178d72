/*
 * Gathers the children of a layout with a ConstraintLayout root into one object. It also nests
 * another binding: the view with id viewFilterButton is wrapped by FilterButtonBinding.bind and
 * stored as filterButton. bind checks fifteen ids in order and throws with the name of the first
 * absent one. The root is exposed twice, through getRoot and as rootContainer.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfComponentContentNoResult;
import com.aldatix.shared.views.TranslatableTextView;
import com.google.android.material.tabs.TabLayout;

public final class SearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final AppCompatImageView btnClearText;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EdfComponentContentNoResult edfNoResult;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TabLayout idTabSearch;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RecyclerView rvKeys;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup, so it
   * needs no missing-view check.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RelativeLayout searchedKeyTitleLayout;

  @NonNull
  public final RelativeLayout searchedKeys;

  @NonNull
  public final TranslatableTextView tvClearSearches;

  @NonNull
  public final TranslatableTextView tvRecentSearches;

  /**
   * Holds the binding built from the viewFilterButton view, not the view itself; the constructor
   * parameter keeps the id-based name viewFilterButton while the field is named filterButton.
   */
  @NonNull
  public final FilterButtonBinding filterButton;

  @NonNull
  public final AppCompatImageView viewLeftSpace;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barLayout,
      @NonNull AppCompatImageView btnClearText, @NonNull Button btnScanBarcode,
      @NonNull EdfComponentContentNoResult edfNoResult, @NonNull AppCompatEditText edtSearch,
      @NonNull RecyclerView gridView, @NonNull TabLayout idTabSearch,
      @NonNull LinearLayout layoutActions, @NonNull RecyclerView rvKeys,
      @NonNull ConstraintLayout rootContainer, @NonNull RelativeLayout searchedKeyTitleLayout,
      @NonNull RelativeLayout searchedKeys, @NonNull TranslatableTextView tvClearSearches,
      @NonNull TranslatableTextView tvRecentSearches, @NonNull FilterButtonBinding viewFilterButton,
      @NonNull AppCompatImageView viewLeftSpace) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.btnClearText = btnClearText;
    this.btnScanBarcode = btnScanBarcode;
    this.edfNoResult = edfNoResult;
    this.edtSearch = edtSearch;
    this.gridView = gridView;
    this.idTabSearch = idTabSearch;
    this.layoutActions = layoutActions;
    this.rvKeys = rvKeys;
    this.rootContainer = rootContainer;
    this.searchedKeyTitleLayout = searchedKeyTitleLayout;
    this.searchedKeys = searchedKeys;
    this.tvClearSearches = tvClearSearches;
    this.tvRecentSearches = tvRecentSearches;
    this.filterButton = viewFilterButton;
    this.viewLeftSpace = viewLeftSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There are no inflate overloads here, so callers inflate the layout themselves and pass its
   * root. That root must be a ConstraintLayout, or bind throws ClassCastException partway through.
   */
  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btnClearText;
      AppCompatImageView btnClearText = rootView.findViewById(id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.btnScanBarcode;
      Button btnScanBarcode = rootView.findViewById(id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edfNoResult;
      EdfComponentContentNoResult edfNoResult = rootView.findViewById(id);
      if (edfNoResult == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.idTabSearch;
      TabLayout idTabSearch = rootView.findViewById(id);
      if (idTabSearch == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.rvKeys;
      RecyclerView rvKeys = rootView.findViewById(id);
      if (rvKeys == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first nine views were found and before
      // searchedKeyTitleLayout is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.searchedKeyTitleLayout;
      RelativeLayout searchedKeyTitleLayout = rootView.findViewById(id);
      if (searchedKeyTitleLayout == null) {
        break missingId;
      }

      id = R.id.searchedKeys;
      RelativeLayout searchedKeys = rootView.findViewById(id);
      if (searchedKeys == null) {
        break missingId;
      }

      id = R.id.tvClearSearches;
      TranslatableTextView tvClearSearches = rootView.findViewById(id);
      if (tvClearSearches == null) {
        break missingId;
      }

      id = R.id.tvRecentSearches;
      TranslatableTextView tvRecentSearches = rootView.findViewById(id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      id = R.id.viewFilterButton;
      // Looked up as a plain View because its children are bound by FilterButtonBinding rather
      // than here.
      View viewFilterButton = rootView.findViewById(id);
      if (viewFilterButton == null) {
        break missingId;
      }
      // Runs before viewLeftSpace is checked, so the nested binding is built even when the outer
      // bind then fails on viewLeftSpace; the null check above keeps a null view from reaching
      // FilterButtonBinding.bind.
      FilterButtonBinding binding_viewFilterButton = FilterButtonBinding.bind(viewFilterButton);

      id = R.id.viewLeftSpace;
      AppCompatImageView viewLeftSpace = rootView.findViewById(id);
      if (viewLeftSpace == null) {
        break missingId;
      }

      // The root is cast a second time; both casts see the same object, so rootContainer and
      // getRoot return identical references.
      return new SearchBinding((ConstraintLayout) rootView, barLayout, btnClearText, btnScanBarcode,
          edfNoResult, edtSearch, gridView, idTabSearch, layoutActions, rvKeys, rootContainer,
          searchedKeyTitleLayout, searchedKeys, tvClearSearches, tvRecentSearches,
          binding_viewFilterButton, viewLeftSpace);
    }
    // Example: if every view except tvRecentSearches is present, id ends as R.id.tvRecentSearches,
    // viewFilterButton and viewLeftSpace are never looked up, and the message reports
    // tvRecentSearches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
