/*
 * Immutable description of one camera frame: its format, rotation, width and height. It is built
 * either directly or through the chained Builder. VisionProcessorBase reads the width, height and
 * rotation from it when it wraps the frame's bytes.
 */
package com.aldatix.libraries.core.barcode.camera.common;

import org.jetbrains.annotations.NotNull;

public final class FrameMetadata {
    private int format;
    private int rotation;
    private int width;
    private int height;

    /**
     * Height comes before width in this parameter order; build() passes its fields in the same
     * order, and mixing them up would swap the dimensions.
     */
    public FrameMetadata(int format, int rotation, int height, int width) {
        super();
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Each setter returns this for chaining; any field left unset is 0 when build() runs.
     */
    public static final class Builder {
        private int format;
        private int rotation;
        private int width;
        private int height;

        @NotNull
        public final FrameMetadata build() {
            return new FrameMetadata(this.format, this.rotation, this.height, this.width);
        }

        @NotNull
        public final FrameMetadata.Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        @NotNull
        public final FrameMetadata.Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        @NotNull
        public final FrameMetadata.Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        @NotNull
        public final FrameMetadata.Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
