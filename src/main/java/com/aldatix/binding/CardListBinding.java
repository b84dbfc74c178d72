/*
 * Holds the two views of a card list screen, a ConstraintLayout root with a Button and a
 * RecyclerView, so callers reach both through final fields instead of repeated lookups. bind finds
 * each child under the given root in order, and it either returns a filled instance or throws
 * naming the first id it could not find.
 */
package com.aldatix.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatix.customer.AdriaticIreland.R;

public final class CardListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final RecyclerView listViewForCard;

  private CardListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShowAll,
      @NonNull RecyclerView listViewForCard) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.listViewForCard = listViewForCard;
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShowAll;
      Button btnShowAll = rootView.findViewById(id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.listViewForCard;
      RecyclerView listViewForCard = rootView.findViewById(id);
      if (listViewForCard == null) {
        break missingId;
      }

      return new CardListBinding((ConstraintLayout) rootView, btnShowAll, listViewForCard);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // button is found but the list is not, the message carries the listViewForCard resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
