/*
 * ConstraintLayout subclass holding a View reference, frame, that is exposed read-only through
 * getFrame().
 */
package com.aldatix.libraries.core.barcode.camera.common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

public final class CameraFrameLayout extends ConstraintLayout {
    @NotNull
    private View frame;

    @NotNull
    public final View getFrame() {
        return this.frame;
    }

    protected CameraFrameLayout() {
        super(null, null);
    }
}
