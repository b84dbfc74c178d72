/*
 * Connects an ML Kit BarcodeScanner to VisionProcessorBase. detectInImage passes each InputImage
 * to the scanner and returns its task. The onSuccess and onFailure overrides forward results and
 * errors to barcodeResultListener when one is set. stop closes the scanner, after which detection
 * is no longer expected to run.
 */
package com.aldatix.libraries.core.barcode.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/** Detects barcodes in camera frames and passes the results to [barcodeResultListener]. */
class BarcodeScanningProcessor(private var detector: BarcodeScanner?) : VisionProcessorBase<List<Barcode>>() {
    private val TAG = "BarcodeScanningProcessor"
    /**
     * Optional receiver; when it is null, results are discarded and failures are only logged.
     */
    var barcodeResultListener: BarcodeResultListener? = null

    override fun detectInImage(image: InputImage?): Task<List<Barcode>> {
        // Throws NullPointerException if the detector or image is null; the task's result is the
        // list of barcodes found in the frame.
        return detector!!.process(image!!)
    }

    @SuppressLint("LongLogTag")
    override fun onFailure(e: Exception) {
        Log.e(TAG, "Barcode detection failed $e")
        if (barcodeResultListener != null) barcodeResultListener!!.onFailure(e)
    }

    override fun stop() {
        detector!!.close()
    }

    override fun onSuccess(originalCameraImage: Bitmap?, results: List<Barcode>,
                           frameMetadata: FrameMetadata,
                           graphicOverlay: GraphicOverlay) {
        if (barcodeResultListener != null) barcodeResultListener!!.onSuccess(originalCameraImage,results, frameMetadata, graphicOverlay)
    }

    /**
     * Gets each frame's barcode list together with its bitmap, frame metadata and overlay, or the
     * exception when detection fails.
     */
    interface BarcodeResultListener {
        fun onSuccess(
            originalCameraImage: Bitmap?,
            barcode: List<Barcode>,
            frameMetadata: FrameMetadata,
            graphicOverlay: GraphicOverlay
        )
        fun onFailure(e: Exception)
    }


}
