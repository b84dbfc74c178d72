/*
 * Inflates the listitem_brand layout and binds its one required child into a typed, final field.
 * inflate builds the view tree without attaching it, adds it to the parent only on request, then
 * hands the root to bind, which looks up the child and throws if it is absent.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.ui.components.symbols.EdfTwoLineListItemImage;

public final class BrandListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdfTwoLineListItemImage twoIsIcon;

  @NonNull
  public final RelativeLayout viewBrand;

  /**
   * twoLine is stored as twoIsIcon and rootLayout as viewBrand; bind passes the root itself as
   * rootLayout, so viewBrand and rootView are one object.
   */
  private BrandListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EdfTwoLineListItemImage twoLine, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.twoIsIcon = twoLine;
    this.viewBrand = rootLayout;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind must receive; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.listitem_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.twoLine;
      EdfTwoLineListItemImage twoLine = (EdfTwoLineListItemImage) rootView.findViewById(id);
      if (twoLine == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BrandListItemBinding((RelativeLayout) rootView, twoLine, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
