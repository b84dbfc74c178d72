/*
 * Turns NV21 camera frames into ML Kit InputImages, optionally cropped to an on-screen frame, and
 * hands them to the subclass's detectInImage. The Task's result is routed to onSuccess or
 * onFailure. setDimensions must be called with a non-zero screen height before cropping takes
 * effect; until then frames pass through uncropped. A synchronized flag is raised when a frame
 * starts and lowered when its Task completes or building it throws, so callers can poll
 * isProcessing to see whether a detection is still in flight.
 */
package com.aldatix.libraries.core.barcode.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldatix.libraries.core.barcode.camera.common.BitmapUtils;
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata;
import com.aldatix.libraries.core.barcode.camera.common.FrameProcessor;
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

public abstract class VisionProcessorBase<T> implements FrameProcessor{
/**
 * Crop rectangle and screen size in screen pixels, as given to setDimensions; cropBitmap rescales
 * them to the bitmap's own size.
 */
int screenW, screenH, cropFrameX, cropFrameY, cropFrameW, cropFrameH;
    /**
     * Becomes true once a non-zero screen height is passed; nothing in this class sets it back to
     * false.
     */
    boolean setFlag =false;
    /**
     * The float x and y are truncated toward zero by the int casts.
     */
    public void setDimensions(float x, float y,int w, int h,int mScreenW, int mScreenH){
        if(mScreenH!=0){setFlag = true;}
        cropFrameX = (int)x;cropFrameY=(int)y;cropFrameW = w;cropFrameH=h;screenW = mScreenW;screenH = mScreenH;
    }
    private void processImage(@NonNull ByteBuffer data, @NonNull FrameMetadata frameMetadata, GraphicOverlay graphicOverlay){
        InputImage img = InputImage.fromByteBuffer(data, frameMetadata.getWidth(), frameMetadata.getHeight(), frameMetadata.getRotation(), InputImage.IMAGE_FORMAT_NV21);
    }
    private Bitmap cropBitmap(Bitmap bitmap){
        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        //Calculate ratio to scale back to original image
        float fboost = (float)bW/screenW;
        float sboost = (float)bH/screenH;
        //Cropping frame based on ratio
        int cropX = (int) ((float)cropFrameX* fboost);
        int cropY = (int) ((float)cropFrameY* sboost);
        int cropW = (int) ((float)cropFrameW* fboost);
        int cropH = (int) ((float)cropFrameH* sboost);
        //Create bitmap from base with custom parameters
        Bitmap newBm = Bitmap.createBitmap(bitmap, cropX, cropY, cropW, cropH);
        return newBm;
    }

    private boolean isProcessing = false;
    public synchronized boolean getIsProcessing(){ return isProcessing; }
    private synchronized void setIsProcessing(boolean value){ isProcessing = value; }

    public boolean isProcessing() {
        return getIsProcessing();
    }

    /**
     * Any Throwable raised while building or submitting the frame is caught here and passed to
     * onFailure, so it never reaches the caller.
     */
    @Override
        public void process(byte[] data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
            try {
                // Raised first; the completion listener and the catch block are the two places
                // that lower it again.
                setIsProcessing(true);
                InputImage img = InputImage.fromByteArray(data, frameMetadata.getWidth(), frameMetadata.getHeight(), frameMetadata.getRotation(), InputImage.IMAGE_FORMAT_NV21);
                if(setFlag){
                    //Convert to bitmap, crop and reconvert to image
                    Bitmap bitmap = BitmapUtils.getBitmap(img.getByteBuffer(), frameMetadata);
                    bitmap = cropBitmap(bitmap);
                    // getBitmap has already turned the frame upright, so no rotation is left.
                    img = InputImage.fromBitmap(bitmap, 0);
                }
                // The cast to T relies on detectInImage's Task yielding T, and onSuccess always
                // gets null for the original camera image; the completion listener fires after
                // either outcome.
                detectInImage(img)
                        .addOnSuccessListener((Object results) -> VisionProcessorBase.this.onSuccess(null, (T)results, frameMetadata, graphicOverlay))
                        .addOnFailureListener((e) -> VisionProcessorBase.this.onFailure(e))
                        .addOnCompleteListener((done) -> setIsProcessing(false));
            }catch (Throwable t) {
                setIsProcessing(false);
                // Throwables that are not Exceptions, such as Errors, are wrapped so they fit
                // onFailure's Exception parameter.
                onFailure(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        }

    @Override
    public void stop() {

    }
    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(@Nullable Bitmap originalCameraImage, @NonNull T task, @NonNull FrameMetadata frameMetadata, @NonNull GraphicOverlay graphicOverlayx);

    protected abstract void onFailure(@NonNull Exception e);
    }
