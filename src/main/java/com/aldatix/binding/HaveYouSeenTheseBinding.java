/*
 * Inflates activity_have_you_seen_these and exposes its app bar, frame layout and fragment
 * container as non-null fields. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order. It builds the binding only when all three are present; otherwise it throws,
 * naming the first missing id.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.views.EdafAppBar;

public final class HaveYouSeenTheseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdafAppBar appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private HaveYouSeenTheseBinding(@NonNull LinearLayout rootView, @NonNull EdafAppBar appBar,
      @NonNull FrameLayout frameLayout, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveYouSeenTheseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its own layout_ attributes have no parent to
    // turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveYouSeenTheseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_have_you_seen_these, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveYouSeenTheseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing, and the later lookups are skipped.
    missingId: {
      id = R.id.appBar;
      EdafAppBar appBar = (EdafAppBar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new HaveYouSeenTheseBinding((LinearLayout) rootView, appBar, frameLayout,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
