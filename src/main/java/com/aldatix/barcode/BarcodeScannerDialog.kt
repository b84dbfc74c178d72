/*
 * Shows a barcode-scanning dialog that either hosts a camera scanner as a child fragment or shows
 * a panel pointing the user to the device's built-in scanner. The device model decides which of
 * these is shown and whether a switch lets the user move between them. Each toggle of the switch,
 * whether by hand or through the enable and disable icons, swaps the camera fragment in or out.
 * Results from the child scanner are routed through this dialog to the listener, cancelling
 * reports an empty barcode, and a scanner error shows a toast and closes the dialog.
 */
package com.aldatix.barcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aldatix.EdafApplication
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.device.DeviceInfo
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.activities.BarcodeScannerFragment

class BarcodeScannerDialog : DialogFragment(),
    BarcodeScannerFragment.ResultCallback {

    companion object {
        /**
         * Each call builds a new dialog, and the tag it is shown under is how the fragment manager
         * can find it later.
         */
        @JvmStatic
        fun showScanner(fragmentManager: FragmentManager) {
            val dialog: BarcodeScannerDialog = BarcodeScannerDialog()
            dialog.show(fragmentManager, "BarcodeScannerDialog")
        }
    }

    interface BarcodeListener {
        fun onBarcodeScanned(barcode: String)
    }


    /**
     * Assigned in onCreate, so didErrorReceived only works once onCreate has run.
     */
    private lateinit var dialogManager: DialogManager

    /**
     * Volatile, so a listener set on one thread is seen by whichever thread delivers a scan
     * result.
     */
    @Volatile
    private var listener: BarcodeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        this.dialogManager = DialogManager(context)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_barcode_scanner, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel still reaches the listener, as an empty barcode, so a caller waiting for a
        // result also learns that the dialog was dismissed.
        this.onBarcodeScanned("")
    }

    /**
     * With true, hides the internal-scanner panel and puts a fresh camera fragment into
     * fragmentContainer. With false, removes any camera fragment and shows the panel again. It
     * reads view with !!, so it must not run before the view exists.
     */
    private fun setCameraVisible(visible: Boolean) {
        if (visible) {
            val scannerLayout: LinearLayout = view!!.findViewById(R.id.scannerLayout)
            scannerLayout.visibility = View.GONE
            val scannerFragment = BarcodeScannerFragment.newInstance(true, false)
            // The tag set here is the one the false branch looks up to find and remove the camera
            // fragment.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, scannerFragment,"BarcodeScannerFragment").commit()
        } else {
            // If no camera fragment was ever added, the lookup returns null and there is nothing
            // to remove.
            val fragment = childFragmentManager.findFragmentByTag("BarcodeScannerFragment")
            if (fragment != null) {
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
            val scannerLayout: LinearLayout = view!!.findViewById(R.id.scannerLayout)
            scannerLayout.visibility = View.VISIBLE
        }
    }

    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val hintText = view!!.findViewById<AppCompatTextView>(R.id.hintText)
        hintText.text = getHintText()

        val instructionText = view!!.findViewById<AppCompatTextView>(R.id.instructionText)
        instructionText.text = TranslationManager.translate("PleaseScanTheShowroomBarcode")

        // Every change to the switch, from the user or from the two icon buttons below, is sent to
        // setCameraVisible.
        val barcodeModeSwitch = view!!.findViewById<Switch>(R.id.barcodeModeSwitch)
        barcodeModeSwitch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onBarcodeModeChanged(buttonView, isChecked)
        }

        val enableButton = view!!.findViewById<AppCompatImageView>(R.id.enableButton)
        enableButton.setOnClickListener { this.onEnableSwitchClicked(it) }

        val disableButton = view!!.findViewById<AppCompatImageView>(R.id.disableButton)
        disableButton.setOnClickListener { this.onDisableSwitchClicked(it) }

        // This runs last, after the texts and listeners are set up, because it reads views and may
        // add the camera fragment.
        configureScannerMode()
    }

    private fun onBarcodeModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setCameraVisible(isChecked)
    }

    /**
     * Changing the switch here fires its change listener, which shows the camera. The disable
     * button below does the same to hide it.
     */
    private fun onEnableSwitchClicked(view: View) {
        val barcodeModeSwitch = this.view!!.findViewById<Switch>(R.id.barcodeModeSwitch)
        barcodeModeSwitch.isChecked = true
    }

    private fun onDisableSwitchClicked(view: View) {
        val barcodeModeSwitch = this.view!!.findViewById<Switch>(R.id.barcodeModeSwitch)
        barcodeModeSwitch.isChecked = false
    }

    private fun getHintText(): String {
        // An unknown language code falls back to the German text, the same text used for "DEU".
        return when (EdafApplication.getSelectedLanguage()) {
            "DEU" -> {
                "Verwenden Sie zum Scannen von QR-Code den geräteinternen Scanner."
            }
            "FRA" -> {
                "Pour numériser un code QR, utilisez le scanner interne du périphérique."
            }
            "ENG" -> {
                "To scan QR, use device internal scanner."
            }
            "I" -> {
                "Per scansionare il codice QR, utilizzare lo scanner interno del dispositivo."
            }
            "TR" -> {
                "QR taraması yapmak için cihazın dahili tarayıcısını kullanın."
            }
            else -> {
                "Verwenden Sie zum Scannen von QR-Code den geräteinternen Scanner."
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Connects each scanner child to this dialog when it attaches, so the child's results and
        // errors come back here.
        if (childFragment is BarcodeScannerFragment) {
            childFragment.resultCallback = this
        }
    }

    // Chooses between camera scanning and the device's internal scanner depending on the device model
    private fun configureScannerMode() {
        var showCamera = false
        var showSwitch = false

        // For example, "CN51" gives no camera and a switch, "TC70" gives both, and any unlisted
        // model gives a camera without a switch.
        if (DeviceInfo.getModel() == "CT60" || DeviceInfo.getModel() == "RK25" || DeviceInfo.getModel() == "TC70") {
            showCamera = true
            showSwitch = true
        } else if (DeviceInfo.getModel() == "CN51") {
            showCamera = false
            showSwitch = true
        } else {
            showCamera = true
            showSwitch = false
        }

        // The three cases above give exactly these three combinations, so one branch always runs.
        // When the switch is available, the dialog starts with the camera hidden.
        if (showCamera && showSwitch) {
            val switchLayout = view!!.findViewById<LinearLayout>(R.id.switchLayout)
            switchLayout.visibility = View.VISIBLE
            setCameraVisible(false)
        } else if(showCamera) {
            val switchLayout = view!!.findViewById<LinearLayout>(R.id.switchLayout)
            switchLayout.visibility = View.GONE
            setCameraVisible(true)
        } else if(showSwitch) {
            val switchLayout = view!!.findViewById<LinearLayout>(R.id.switchLayout)
            switchLayout.visibility = View.GONE
            setCameraVisible(false)
        }
    }

    override fun didErrorReceived(isScanning: Boolean, error: String) {
        // The listener is not called on an error. The user sees the toast and the dialog closes.
        this.dialogManager.showToast(error)
        dismiss()
    }

    override fun onBarcodeScanned(barcode: String) {
        println("didBarcodeReceived $barcode")
        // If no listener has been set, the barcode is only printed and then dropped.
        listener?.onBarcodeScanned(barcode)
    }

    fun setListener(listener: BarcodeListener?) {
        this.listener = listener
    }

}
