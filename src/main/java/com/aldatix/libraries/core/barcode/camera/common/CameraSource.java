package com.aldatix.libraries.core.barcode.camera.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Delivers NV21 preview frames of a camera to the frame processor. When the system property
 * "camera.frame" names an image file, that image is the camera: it is delivered as a frame
 * about five times a second instead of the camera's preview frames.
 */
public class CameraSource {
    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    private Releasable delegate;
    private FrameProcessor frameProcessor;
    private int facing = defaultFacing();
    private String flashMode;
    private volatile boolean running = true;
    private Camera camera;
    private Thread fileFrameThread;
    private int previewWidth;
    private int previewHeight;

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
    }

    public static int defaultFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /** The delegate is called on the main thread once the frame size is known. */
    public void setDelegate(Releasable delegate) {
        this.delegate = delegate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setMachineLearningFrameProcessor(FrameProcessor processor) {
        this.frameProcessor = processor;
    }

    /** Null when the camera has no flash (and for the image file). */
    public synchronized String getFlashMode() {
        if (camera == null) {
            return flashMode;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes == null || modes.isEmpty() ? null : camera.getParameters().getFlashMode();
    }

    public synchronized void setFlashMode(String mode) {
        flashMode = mode;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    /** While not running, frames are dropped instead of processed. */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null || fileFrameThread != null) {
            return;
        }
        String framePath = System.getProperty("camera.frame");
        if (framePath != null) {
            startFromFile(framePath);
        } else {
            startCamera(holder);
        }
        activity.runOnUiThread(() -> {
            if (delegate != null) {
                delegate.release();
            }
        });
    }

    private void startFromFile(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Cannot read camera frame " + path);
        }
        // NV21 shares one colour pair among 2x2 pixels, so the size is cut to even numbers.
        previewWidth = bitmap.getWidth() & ~1;
        previewHeight = bitmap.getHeight() & ~1;
        byte[] frame = toNv21(bitmap, previewWidth, previewHeight);
        FrameMetadata metadata = new FrameMetadata.Builder().setFormat(ImageFormat.NV21)
                .setWidth(previewWidth).setHeight(previewHeight).setRotation(0).build();
        Thread thread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                deliver(frame, metadata);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera.frame");
        fileFrameThread = thread;
        thread.start();
    }

    private void startCamera(SurfaceHolder holder) throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera with the requested facing");
        }
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        previewWidth = parameters.getPreviewSize().width;
        previewHeight = parameters.getPreviewSize().height;
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);
        if (flashMode != null) {
            setFlashMode(flashMode);
        }
        // The frame is turned by the camera's mounting angle less the display's rotation.
        int[] degrees = {0, 90, 180, 270};
        int displayDegrees = degrees[activity.getWindowManager().getDefaultDisplay().getRotation() % 4];
        int rotation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + displayDegrees) % 360
                : (info.orientation - displayDegrees + 360) % 360;
        camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - rotation) % 360 : rotation);
        FrameMetadata metadata = new FrameMetadata.Builder().setFormat(ImageFormat.NV21)
                .setWidth(previewWidth).setHeight(previewHeight).setRotation(rotation).build();
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, cam) -> deliver(data, metadata));
        camera.startPreview();
    }

    private void deliver(byte[] data, FrameMetadata metadata) {
        FrameProcessor processor = frameProcessor;
        if (running && processor != null) {
            processor.process(data, metadata, graphicOverlay);
        }
    }

    public synchronized void stop() {
        if (fileFrameThread != null) {
            fileFrameThread.interrupt();
            fileFrameThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
    }

    private static byte[] toNv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvIndex = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = argb[y * width + x];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                nv21[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    nv21[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }

    private static int clamp(int value) {
        return Math.min(255, Math.max(0, value));
    }
}
