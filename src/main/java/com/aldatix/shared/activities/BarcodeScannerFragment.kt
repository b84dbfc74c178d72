/*
 * Shows a camera preview that decodes barcodes with ML Kit and hands the first value it accepts to
 * a ResultCallback. Once the activity is created, the fragment checks camera permission. When
 * permission is granted, setupCamera builds a CameraSource, attaches a BarcodeScanningProcessor to
 * it and starts it; onResume restarts the preview and onPause stops it. When the camera source
 * calls its delegate, the processor receives the scan-frame and preview sizes and the flash button
 * is set up. Each accepted barcode turns off isScanEnabled and plays a beep, and newInstance
 * supplies the flash and close flags that onCreate reads.
 */
package com.aldatix.shared.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.aldatix.library.common.databinding.BarcodeScannerBinding
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.library.init.AnalyticsInitializer
import com.aldatix.libraries.core.barcode.camera.BarcodeScanningProcessor
import com.aldatix.libraries.core.barcode.camera.common.CameraSource
import com.aldatix.libraries.core.barcode.camera.common.CameraSourcePreview
import com.aldatix.libraries.core.barcode.camera.common.FrameMetadata
import com.aldatix.libraries.core.barcode.camera.common.GraphicOverlay
import com.aldatix.libraries.core.barcode.camera.common.Releasable
import com.aldatix.libraries.core.permissions.PermissionsHelper
import com.aldatix.libraries.ui.utils.lifecycleActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.io.IOException

class BarcodeScannerFragment : Fragment(), ActivityCompat.OnRequestPermissionsResultCallback, CameraSourcePreview.CameraPreviewCallbacks {
    
    /**
     * Assigned only in setupCamera; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var barcodeScanningProcessor: BarcodeScanningProcessor
    private var cameraSource: CameraSource? = null
    /**
     * Set in onCreateView; getBinding throws a NullPointerException if it is called while this is
     * still null.
     */
    private var binding: BarcodeScannerBinding? = null
    var closeAfterScan: Boolean = false
    var isFlashOn: Boolean = false
    /**
     * Cleared after the first barcode is delivered and never set back to true here, so the host
     * must set it again to accept another scan.
     */
    var isScanEnabled: Boolean = true

    private fun getBinding() = binding!!
    /**
     * Created in onCreate, replaced by playBeep when still playing, and released in onDestroy.
     */
    lateinit var mediaPlayer: MediaPlayer
    
    /**
     * Volatile, so a callback assigned on one thread is visible to whichever thread later reports
     * a result or error.
     */
    @Volatile
    var resultCallback: ResultCallback? = null

    interface ResultCallback {
        fun onBarcodeScanned(barcode: String)
        /**
         * The permission dialog's Cancel button relies on the default message.
         */
        fun didErrorReceived(finish: Boolean, message: String = "Finish")
    }

    /**
     * Runs after onCreateView, so the binding exists; preview callbacks are registered before
     * permission handling can start the camera.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding().preview.setCallbacks(this)
        requestCameraPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Missing keys default to false, so a fragment created without newInstance starts with
        // flash off.
        arguments?.let {
            isFlashOn = it.getBoolean("isFlashOn", false)
            closeAfterScan = it.getBoolean("closeAfterScan", false)
        }

        mediaPlayer = MediaPlayer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BarcodeScannerBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cameraSource != null) {
            cameraSource!!.release()
        }
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        getBinding().preview?.stop()
    }

    /**
     * Only the first grant result is checked and the request code is ignored. A denial shows a
     * dialog: Ok asks again and Cancel reports a finishing error.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupCamera()
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Error")
            builder.setMessage("To scan barcode with camera, permission is needed.")
            builder.setPositiveButton("Ok") { dialog, which -> requestCameraPermission() }
            builder.setNegativeButton("Cancel") { dialog, which -> resultCallback?.didErrorReceived(true) }
            builder.show()
        }
    }

    /**
     * While cameraSource is still null (for example, before permission is granted),
     * startCameraSource only logs.
     */
    override fun onResume() {
        super.onResume()

        if (getBinding().preview != null) {
            startCameraSource()
        }
    }

    override fun onError(throwable: Throwable?) {

    }

    @SuppressLint("MissingPermission")
    private fun startCameraSource() {

        if (getBinding().preview == null) {
            resultCallback?.didErrorReceived(true, "Camera surface could not be created.")
            return
        }

        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        Log.d("BarcodeScannerFragment", "startCameraSource: $code")
        // An unavailable status shows the Play services dialog, but the method still goes on to
        // try starting the preview.
        if (code != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(lifecycleActivity!!, code, 1001)?.show()
        }

        // After an IOException, cameraSource becomes null, so later calls only log until
        // setupCamera builds a new one.
        if (cameraSource != null && getBinding().preview != null && getBinding().graphicOverlay != null) {
            try {
                Log.d("BarcodeScannerFragment", "startCameraSource: ")
                getBinding().preview.start(cameraSource!!, getBinding().graphicOverlay)
            } catch (e: IOException) {
                Log.d("BarcodeScannerFragment", "Unable to start camera source.", e)

                // The torch is switched off before release so it does not stay lit.
                if (cameraSource?.flashMode != null) cameraSource?.flashMode = Camera.Parameters.FLASH_MODE_OFF

                cameraSource?.release()
                cameraSource = null
            }
        } else {
            Log.d("BarcodeScannerFragment", "startCameraSource: not started")
        }
    }

    private fun requestCameraPermission() {
        // context!! throws if the fragment is not attached when this runs.
        if (PermissionsHelper.isPermissionGranted(context!!, Manifest.permission.CAMERA)) {
            setupCamera()
        } else {
            PermissionsHelper.askPermissionsFor(lifecycleActivity!!, Manifest.permission.CAMERA)
        }
    }

    /**
     * Hides the button when the camera source reports no flash mode. Each tap flips isFlashOn,
     * saves it to the analytics config and reapplies it. The last call applies the initial state
     * from the arguments.
     */
    private fun setupFlashButton() {
        if (cameraSource?.flashMode == null) {
            getBinding().flashButton.visibility = View.GONE
        }
        getBinding().flashButton.setOnClickListener {
            isFlashOn = !isFlashOn
            AnalyticsInitializer.config!!.putBoolean("_kBarcodeScannerFlashStatus", isFlashOn)
            updateFlashIcon()
        }
        updateFlashIcon()
    }

    private fun updateFlashIcon() {
        getBinding().flashButton.setImageResource(if (isFlashOn) R.drawable.ic_flash_on_black_24dp else R.drawable.ic_flash_off_black_24dp)
        // Torch mode keeps the light on continuously rather than flashing per frame.
        val flashMode = if (isFlashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        cameraSource?.flashMode = flashMode
    }

    private fun setupCamera() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()

        val barcodeScanner = BarcodeScanning.getClient(options)

        // cameraSource is null when there is no lifecycle activity; every later ?. call is then
        // skipped and startCameraSource only logs.
        cameraSource = lifecycleActivity?.let { CameraSource(it, getBinding().graphicOverlay) }
        cameraSource?.setDelegate(object : Releasable {
            override fun release() {
                    // Passes the scan frame's x, y, width and height together with the preview's
                    // width and height, read when the delegate runs.
                    barcodeScanningProcessor.setDimensions(
                        getBinding().scanFrame.frame.x,
                        getBinding().scanFrame.frame.y,
                        getBinding().scanFrame.frame.width,
                        getBinding().scanFrame.frame.height,
                        getBinding().preview.width,
                        getBinding().preview.height
                    )
                    setupFlashButton()
            }
        })
        cameraSource?.setFacing(CameraSource.defaultFacing())

        // The result listener is attached before the processor is handed to the camera source.
        barcodeScanningProcessor = BarcodeScanningProcessor(barcodeScanner).apply {
            barcodeResultListener = createBarcodeResultListener()
        }
        cameraSource?.setMachineLearningFrameProcessor(barcodeScanningProcessor)

        startCameraSource()
    }

    private fun createBarcodeResultListener(): BarcodeScanningProcessor.BarcodeResultListener {
        return object : BarcodeScanningProcessor.BarcodeResultListener {
            override fun onSuccess(
                originalCameraImage: Bitmap?,
                barcodes: List<Barcode>,
                imageMetaData: FrameMetadata,
                graphicOverlay: GraphicOverlay
            ) {
                // Only the first barcode in a frame is used, and frames arriving while scanning is
                // disabled are dropped.
                if (barcodes.isNotEmpty() && isScanEnabled) {

                    val barcode = barcodes[0]
                    // rawValue!! throws if the barcode has no raw value.
                    var barcodeText = barcode.rawValue!!
                    // Any 12-character value, whatever its format, gets a leading zero:
                    // "123456789012" becomes "0123456789012".
                    if (barcodeText.length == 12) { // put another 0 if length == 12
                        barcodeText = "0$barcodeText"
                    }

                    // The callback gets the value before scanning is disabled, so it can set
                    // isScanEnabled back to true from inside the callback.
                    resultCallback?.onBarcodeScanned(barcodeText)
                    isScanEnabled = false
                    playBeep()


                }
                // Runs on every success callback, including empty lists and dropped frames.
                cameraSource?.setRunning(false)
            }

            override fun onFailure(e: Exception) {
                // Any processing failure is reported as finishing, with the exception's message.
                resultCallback?.didErrorReceived(true, e.localizedMessage)
            }
        }
    }

    private fun playBeep() {
        try {
            // A player that is still playing is stopped, released and replaced before the beep is
            // loaded again.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
            }

            // When the fragment is detached, context is null and no sound plays.
            context?.apply {
                // The asset descriptor is closed once setDataSource has taken its file descriptor,
                // offset and length.
                val descriptor = assets.openFd("beep.mp3")
                mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()

                mediaPlayer.prepare()
                mediaPlayer.setVolume(1f, 1f)
                mediaPlayer.isLooping = false
                mediaPlayer.start()
            }

        } catch (e: Exception) {
            // Errors are only printed, so a failed beep does not affect the scan result that was
            // already delivered.
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(closeAfterScan: Boolean, flashOn: Boolean): BarcodeScannerFragment {
            val fragment = BarcodeScannerFragment()
            val args = Bundle()
            args.putBoolean("closeAfterScan", closeAfterScan)
            args.putBoolean("isFlashOn", flashOn)
            fragment.arguments = args
            return fragment
        }
    }
}
