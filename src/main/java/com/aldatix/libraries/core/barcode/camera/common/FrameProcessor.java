/*
 * Per-frame contract: process receives raw bytes, metadata and overlay, all nullable; stop ends
 * processing.
 */
package com.aldatix.libraries.core.barcode.camera.common;

import org.jetbrains.annotations.Nullable;

public interface FrameProcessor {
    void process(@Nullable byte[] data, @Nullable FrameMetadata frameMetadata, @Nullable GraphicOverlay graphicOverlay);

    void stop();
}
