package com.aldatix.libraries.core.barcode.camera.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera preview in a SurfaceView filling this view, and starts the camera source as
 * soon as both a start was asked for and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    public interface CameraPreviewCallbacks {
        void onError(Throwable error);
    }

    private final SurfaceView surfaceView;
    private boolean surfaceAvailable = false;
    private CameraSource cameraSource;
    private CameraPreviewCallbacks callbacks;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | RuntimeException e) {
                    if (callbacks != null) {
                        callbacks.onError(e);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void setCallbacks(CameraPreviewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        startIfReady();
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        // A frame image file needs no surface.
        if (cameraSource != null && (surfaceAvailable || System.getProperty("camera.frame") != null)) {
            cameraSource.start(surfaceView.getHolder());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        surfaceView.layout(0, 0, right - left, bottom - top);
    }
}
