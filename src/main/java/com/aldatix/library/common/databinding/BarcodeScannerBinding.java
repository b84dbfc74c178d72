package com.aldatix.library.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.customer.AdriaticIreland.R;
import com.aldatix.libraries.core.barcode.camera.common.CameraSourcePreview;
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay;
import com.aldatix.shared.views.OverlayTintView;

/**
 * Views of barcode_scanner. Every public field is non-null once bind returns.
 */
public final class BarcodeScannerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final OverlayTintView scanFrame;

  @NonNull
  public final ImageView flashButton;

  private BarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull CameraSourcePreview preview,
      @NonNull GraphicOverlay graphicOverlay,
      @NonNull OverlayTintView scanFrame,
      @NonNull ImageView flashButton) {
    this.rootView = rootView;
    this.preview = preview;
    this.graphicOverlay = graphicOverlay;
    this.scanFrame = scanFrame;
    this.flashButton = flashButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview;
      CameraSourcePreview preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.scanFrame;
      OverlayTintView scanFrame = rootView.findViewById(id);
      if (scanFrame == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      return new BarcodeScannerBinding((FrameLayout) rootView, preview, graphicOverlay, scanFrame, flashButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
