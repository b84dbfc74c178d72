/*
 * Contract for showing one visual in either an image view or a video view with its wrapping
 * layout.
 */
package com.aldatix.libraries.ui.adapters;

import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public interface VisualLoader {
    void loadVisual(@NotNull AppCompatImageView imageView, @NotNull VideoView
            playerView, @NotNull FrameLayout videoWrapper);
}
