/*
 * Runs a full-screen camera view that decodes barcodes with ML Kit and returns the first value
 * found to the caller. onCreate wires up the views, applies the flash and title/message extras,
 * then checks camera permission. Once permission is granted, initBarcodeScanner builds the
 * CameraSource, attaches a BarcodeScanningProcessor and starts the preview. The result listener
 * ends the activity with RESULT_OK and a "barcode" extra, or with RESULT_CANCELED on failure. The
 * flash setting is kept in AnalyticsInitializer.config under _kBarcodeScannerFlashStatus, and the
 * preview is stopped in onPause and restarted in onResume.
 */
package com.aldatix.shared.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import com.aldatix.library.init.AnalyticsInitializer
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.core.barcode.camera.BarcodeScanningProcessor
import com.aldatix.libraries.core.barcode.camera.common.CameraSource
import com.aldatix.libraries.core.barcode.camera.common.CameraSourcePreview
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.aldatix.libraries.core.barcode.camera.common.Releasable
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.views.OverlayTintView
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.io.IOException

class BarcodeScannerActivity :
    AppCompatActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback,
    CameraSourcePreview.CameraPreviewCallbacks {
    private var graphicOverlay: GraphicOverlay? = null
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var flashToggleView: AppCompatImageView? = null
    private var closeButton: AppCompatImageView? = null
    private var titleView: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var overlayTintView: OverlayTintView? = null
    private var appBarView: RelativeLayout? = null
    private var barcodeProcessor: BarcodeScanningProcessor? = null
    private var cameraSource: CameraSource? = null
    private var beepPlayer: MediaPlayer? = null
    /**
     * Mirrors the torch state; updateFlashIcon applies it to both the toggle icon and the camera.
     */
    private var flashOn = false
    private lateinit var dialogManager: DialogManager

    private val logTag = "BarcodeScannerActivity"
    /**
     * Cleared after the first accepted scan, so frames still being processed before the activity
     * closes cannot return a second result.
     */
    private var scanEnabled = true
    private var pageTitle: String = ""
    private var pageMessage: String = ""

    /**
     * If permission is missing, the answer arrives in onRequestPermissionsResult, which either
     * starts the scanner or shows a dialog whose cancel button comes back here.
     */
    private fun checkCameraPermission() {
        if (PermissionsHelper.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            initBarcodeScanner()
        } else {
            PermissionsHelper.askPermissionsFor(this, Manifest.permission.CAMERA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
        } else {
            Log.e(logTag, "Barcode scanner could not go into fullscreen mode!")
        }

        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // uses it.
        setTheme(R.style.EdafTheme)
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        setContentView(R.layout.activity_barcode_scanner)

        dialogManager = DialogManager(this)
        graphicOverlay = findViewById(R.id.graphicOverlay)
        cameraSourcePreview = findViewById(R.id.preview)
        // Registers this activity so that preview failures reach onError.
        cameraSourcePreview!!.setCallbacks(this)
        flashToggleView = findViewById(R.id.flashToggleView)
        overlayTintView = findViewById(R.id.overlayTintView)
        // These views are looked up inside the tint overlay. If the overlay is absent they stay
        // null, and the later safe calls on them do nothing.
        messageView = overlayTintView?.findViewById(R.id.tvMessage)
        titleView = overlayTintView?.findViewById(R.id.tvTitle)
        closeButton = overlayTintView?.findViewById(R.id.imgClose)
        appBarView = overlayTintView?.findViewById(R.id.appBarView)

        // With keepLatestFlashStatus the saved torch state is restored. Without it the saved state
        // is reset to false, so a later launch that asks to keep it starts with the flash off.
        val keepFlashStatus = intent.getBooleanExtra("keepLatestFlashStatus", false)
        if (keepFlashStatus) {
            flashOn = AnalyticsInitializer.config?.getBoolean("_kBarcodeScannerFlashStatus", false) ?: false
        } else {
            AnalyticsInitializer.config?.putBoolean("_kBarcodeScannerFlashStatus", false)
        }

        // A missing Page_Title extra gives an empty string, which hides the whole app bar in
        // setPageTitle.
        setPageTitle(
            if (intent.hasExtra("Page_Title")) {
                java.lang.String.valueOf(intent.getStringExtra("Page_Title"))
            } else {
                ""
            },
        )
        setPageMessage(
            if (intent.hasExtra("Page_Message")) {
                java.lang.String.valueOf(intent.getStringExtra("Page_Message"))
            } else {
                ""
            },
        )

        closeButton?.setOnClickListener { onCloseClick(this, it) }

        // One player is created up front and reused by playBeep, which loads the sound into it on
        // each scan.
        beepPlayer = MediaPlayer()

        // Runs last, because initBarcodeScanner and the denial dialog depend on the views and
        // dialogManager set above.
        checkCameraPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera and the beep player together. The player is nulled so that nothing
        // uses the released instance.
        cameraSource?.release()
        beepPlayer?.release()
        beepPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // The preview is only stopped here; onResume starts it again with the same cameraSource.
        cameraSourcePreview?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because the camera is the only permission requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initBarcodeScanner()
        } else {
            // Confirming the denial dialog closes the scanner. Cancelling it runs the permission
            // check again, which asks the user once more.
            dialogManager.showMessageDialog(
                TranslationManager.translate("Error"),
                TranslationManager.translate("PermissionIsDeniedForCamera"),
                TranslationManager.translate("OK"),
                true,
                true,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        finish()
                    }

                    override fun onCancel() {
                        super.onCancel()
                        checkCameraPermission()
                    }
                },
            )
        }
    }

    /**
     * Each helper takes the activity and runs inside with(activity), so it can read and change
     * that instance's private fields.
     */
    companion object {
        private fun initFlashControls(activity: BarcodeScannerActivity) =
            with(activity) {
                // A null flash mode means the camera reports no flash, so the toggle is hidden;
                // the listener and the icon update still run.
                if (cameraSource!!.flashMode == null) {
                    flashToggleView!!.visibility = View.GONE
                }

                flashToggleView!!.setOnClickListener { onFlashToggleClick(this, it) }
                updateFlashIcon()
            }

        private fun onFlashToggleClick(
            activity: BarcodeScannerActivity,
            view: View,
        ) = with(activity) {
            // Flips the torch, stores the new state for a later launch with keepLatestFlashStatus,
            // then pushes it to the icon and camera.
            flashOn = !flashOn
            AnalyticsInitializer.config?.putBoolean("_kBarcodeScannerFlashStatus", flashOn)
            updateFlashIcon()
        }

        private fun onCloseClick(
            activity: BarcodeScannerActivity,
            view: View,
        ) = with(activity) {
            finish()
        }
    }

    /**
     * Keeps the icon and the camera's flash mode in step with flashOn: true selects torch mode,
     * false turns it off.
     */
    private fun updateFlashIcon() =
        with(this) {
            flashToggleView!!.setImageResource(if (flashOn) R.drawable.ic_flash_on_black_24dp else R.drawable.ic_flash_off_black_24dp)
            cameraSource!!.setFlashMode(if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF)
        }

    /**
     * The scanner looks for every barcode format. The camera source is bound to graphicOverlay,
     * and the processor is attached before startCameraPreview so that frames have somewhere to go.
     */
    private fun initBarcodeScanner() {
        val barcodeScannerOptions =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
        val barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)

        cameraSource =
            graphicOverlay?.let {
                CameraSource(this, it)
            }

        // When the camera source calls this delegate, the processor receives the tint view's frame
        // rectangle and the preview's width and height, and flash controls are set up. The
        // delegate dereferences barcodeProcessor, which is assigned below before the preview
        // starts.
        cameraSource!!.setDelegate(
            object : Releasable {
                override fun release() {
                    barcodeProcessor!!.setDimensions(
                        overlayTintView!!.frame.x,
                        overlayTintView!!.frame.y,
                        overlayTintView!!.frame.width,
                        overlayTintView!!.frame.height,
                        cameraSourcePreview!!.width,
                        cameraSourcePreview!!.height,
                    )
                    initFlashControls(this@BarcodeScannerActivity)
                }
            },
        )

        cameraSource!!.setFacing(CameraSource.defaultFacing())

        barcodeProcessor = BarcodeScanningProcessor(barcodeScanner)
        barcodeProcessor!!.barcodeResultListener = createBarcodeResultListener()
        cameraSource!!.setMachineLearningFrameProcessor(barcodeProcessor!!)

        startCameraPreview()
    }

    /**
     * Builds the listener that turns the first decoded barcode into the activity result, or turns
     * a processing failure into a cancelled result.
     */
    private fun createBarcodeResultListener(): BarcodeScanningProcessor.BarcodeResultListener {
        return object : BarcodeScanningProcessor.BarcodeResultListener {
            override fun onSuccess(
                originalCameraImage: Bitmap?,
                barcodes: List<Barcode>,
                frameMetadata: FrameMetadata,
                graphicOverlay: GraphicOverlay,
            ) {
                // Only barcodes[0] is used when a frame holds several codes.
                if (barcodes.isNotEmpty()) {
                    if (scanEnabled) {
                        // 12-digit codes get a leading zero
                        val barcodeData =
                            (barcodes[0])
                                .rawValue!!.let {
                                    // A 12-character value such as "012345678905" becomes
                                    // "0012345678905". Values of 8 or 13 characters, or any other
                                    // length, pass through unchanged.
                                    when (it.length) {
                                        12 -> "0$it"
                                        else -> it
                                    }
                                }
                        scanEnabled = false
                        playBeep()

                        val intent = Intent()
                        intent.putExtra("barcode", barcodeData)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                // This runs after every success callback, including frames with no barcode and
                // frames that arrive after scanning was disabled.
                cameraSource!!.setRunning(false)
            }

            /**
             * The exception itself travels back as an extra alongside RESULT_CANCELED.
             */
            override fun onFailure(e: Exception) {
                val intent = Intent()
                intent.putExtra("exception", e)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }.let { listener -> return@let listener }
    }

    @SuppressLint("MissingPermission")
    private fun startCameraPreview() {
        // The property is copied into a local val so the null check below smart-casts it for
        // start().
        val cameraSourcePreview = cameraSourcePreview
        if (cameraSourcePreview == null) {
            Toast.makeText(this, "Camera surface could not be created.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // cameraSource stays null until permission is granted and initBarcodeScanner has run, so
        // an onResume before that starts nothing.
        if (cameraSource != null && cameraSourcePreview != null && graphicOverlay != null) {
            try {
                cameraSourcePreview.start(cameraSource!!, graphicOverlay!!)
            } catch (e: IOException) {
                // On an IOException the flash is turned off if the camera supports it, and the
                // source is released and nulled. Later onResume calls then skip starting the
                // preview.
                return cameraSource?.apply {
                    if (cameraSource!!.flashMode != null) {
                        cameraSource!!.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                    }
                    release()
                    cameraSource = null
                }.run { }
            }
        }
    }

    /**
     * The dialog's confirm and cancel buttons both end the scanner with RESULT_CANCELED and no
     * data.
     */
    override fun onError(error: Throwable?) {
        dialogManager.showMessageDialog(
            "Error",
            error?.localizedMessage ?: "",
            "OK",
            true,
            true,
            object : DialogManager.ConfirmListener {
                override fun onConfirm() {
                    super.onConfirm()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                override fun onCancel() {
                    super.onCancel()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        cameraSourcePreview?.let { startCameraPreview() }
    }

    /**
     * If the previous beep is still playing, that player is stopped, released and replaced before
     * the sound is loaded again. Any exception is only printed, so a failed beep never stops the
     * result from being returned.
     */
    fun playBeep() {
        try {
            if (beepPlayer!!.isPlaying) {
                beepPlayer!!.stop()
                beepPlayer!!.release()
                beepPlayer = MediaPlayer()
            }
            val assetFileDescriptor = assets.openFd("beep.mp3")
            beepPlayer!!.setDataSource(
                assetFileDescriptor.fileDescriptor,
                assetFileDescriptor.startOffset,
                assetFileDescriptor.length,
            )
            // The descriptor is closed once setDataSource has been called with it, before prepare
            // runs.
            assetFileDescriptor.close()
            // Prepares synchronously, so start() below can play immediately.
            beepPlayer!!.prepare()
            beepPlayer!!.setVolume(1f, 1f)
            beepPlayer!!.isLooping = false
            beepPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty title hides the whole app bar, not only the text view.
     */
    fun setPageTitle(value: String) {
        titleView?.text = value
        pageTitle = value
        if (value.isEmpty()) {
            appBarView?.visibility = View.GONE
        } else {
            appBarView?.visibility = View.VISIBLE
        }
    }

    /**
     * An empty message hides only the message text view.
     */
    fun setPageMessage(value: String) {
        messageView?.text = value
        pageMessage = value
        if (value.isEmpty()) {
            messageView?.visibility = View.GONE
        } else {
            messageView?.visibility = View.VISIBLE
        }
    }
}
