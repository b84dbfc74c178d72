/*
 * Inflates the activity_new_sync layout and binds its four child views: a panel, a percentage
 * text, a ContentLoadingProgressBar and a translatable title, all under a RelativeLayout root. The
 * flow is inflate, attach to the parent if asked, then bind, which looks up each ID in order and
 * throws on the first one missing.
 */
package com.aldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.shared.views.TranslatableTextView;

public final class SyncProgressBinding {
  /**
   * A RelativeLayout here, so the cast in bind needs the layout's root element to be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TranslatableTextView titleTextView;

  private SyncProgressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout panel,
      @NonNull TextView percentageTextView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TranslatableTextView titleTextView) {
    this.rootView = rootView;
    this.panel = panel;
    this.percentageTextView = percentageTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself is returned; the attach step below is done
    // only on request.
    View root = inflater.inflate(R.layout.activity_new_sync, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that was not found.
      id = R.id.panel;
      LinearLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.percentageTextView;
      TextView percentageTextView = rootView.findViewById(id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TranslatableTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four views are found; a root of another type throws
      // ClassCastException here.
      return new SyncProgressBinding((RelativeLayout) rootView, panel, percentageTextView,
          progressBar, titleTextView);
    }
    // Example: if progressBar is absent, panel and percentageTextView are found, and the message
    // names the progressBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
