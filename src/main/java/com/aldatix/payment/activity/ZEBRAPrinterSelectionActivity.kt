/*
 * Lets the user pick a Zebra printer over Bluetooth and sends it the text passed in the
 * STRING_TO_PRINT extra as UTF-8 bytes. onCreate checks for Bluetooth support and reads the text.
 * onResume then either shows the last printer that printed successfully, read from preferences,
 * or, once Bluetooth is on and fine location is granted, starts a Zebra SDK discovery that fills
 * the shared printers list. The isScanning flag blocks overlapping scans and goes with the
 * spinning refresh button. Printing runs on a worker thread, and only a successful send stores the
 * printer as the default for later visits.
 */
package com.aldatix.payment.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.aldatix.EdafApplication
import com.aldatix.base.BaseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.libraries.ui.components.dialogs.SelectionItem
import com.aldatix.libraries.ui.components.dialogs.SelectionRadioView
import com.aldatix.libraries.ui.managers.DialogManager
import com.aldatix.main.utils.AppAnalyticsTracker
import com.aldatix.managers.TranslationManager
import com.aldatix.shared.adapters.RecyclerViewSelectionAdapter
import com.aldatix.shared.views.EdafAppBar
import com.google.android.material.button.MaterialButton
import com.zebra.sdk.comm.BluetoothConnection
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveryHandler

class ZEBRAPrinterSelectionActivity : BaseActivity(), SelectionRadioView.OnItemSelectListener {

    /**
     * Text that is sent to the chosen printer. It is assigned in onCreate only after both
     * Bluetooth checks pass.
     */
    private lateinit var stringToPrint: String
    private lateinit var appBar: EdafAppBar
    private lateinit var printButton: MaterialButton
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * True from the start of a scan until the SDK reports an error or finishes. startDiscovery
     * ignores calls while it is set.
     */
    private var isScanning = false
    private lateinit var selectionRadioView: SelectionRadioView
    /**
     * Preference keys for the printer of the last successful print. saveLastPrinter writes both,
     * and loadLastPrinter needs both to be non-empty.
     */
    private val lastPrinterAddressKey = "_kLastConnectedPrinterBTAddress"
    private val lastPrinterNameKey = "_kLastConnectedPrinterBTName"
    private val adapterItems: ArrayList<RecyclerViewSelectionAdapter.RowSection> = ArrayList()


    /**
     * Backing list for the radio view, rebuilt by discovery and by onResume. Each change is pushed
     * to the view again through setItems.
     */
    val printers = ArrayList<SelectionItem>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled enable-Bluetooth request closes the screen. When the user approves,
        // onResume runs again and continues with the permission check and discovery.
        if (requestCode == requestEnableBluetooth && resultCode == RESULT_CANCELED) {
            finish()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zebra_printer_selection)
        appBar = findViewById(R.id.appBar)
        selectionRadioView = findViewById(R.id.selectionRadioView)

        appBar.menuButton.visibility = View.VISIBLE
        appBar.menuButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_edf))
        appBar.menuButton.imageTintList = ContextCompat.getColorStateList(this, R.color.primary)
        appBar.menuButton.setOnClickListener { finish() }

        appBar.searchButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_refresh))
        appBar.searchButton.setOnClickListener { startDiscovery() }

        val titleTextView: TextView = appBar.appBarTitleView
        titleTextView.text = TranslationManager.translate("SelectPrinter")

        // Both failure paths return before the extra is read and before prepareUI runs. The user
        // is left with only the dialog, whose confirm button closes the screen.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            _dialogManager.showMessageDialog(TranslationManager.translate("Error"),
                TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                TranslationManager.translate("OK"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    override fun onConfirm() {
                        super.onConfirm()
                        this@ZEBRAPrinterSelectionActivity.finish()
                    }
                })
            return
        }

        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter == null) {
            _dialogManager.showMessageDialog(TranslationManager.translate("Error"),
                TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                TranslationManager.translate("OK"),
                true,
                false,
                object : DialogManager.ConfirmListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onConfirm() {
                        super.onConfirm()
                        finish()
                    }

                })

            return
        }

        // A null extra leaves stringToPrint empty, so a send prints nothing.
        val stringToPrintTemp = intent.getStringExtra("STRING_TO_PRINT")
        if (stringToPrintTemp != null) {
            stringToPrint = stringToPrintTemp
        } else {
            stringToPrint = ""
        }

        prepareUI()
    }

    private fun startDiscovery() {
        if (isScanning) return

        printers.clear()
        // Pushes the empty list so old rows vanish at once. It passes null as the second argument,
        // where onResume passes the item to preselect.
        selectionRadioView.setItems(printers, null)
        try {
            setScanning(true)
            // The error callback discoveryError() and the finish callback discoveryFinished() both
            // end the scan on the UI thread, because they touch views. discoveryError() also shows
            // the generic Bluetooth error.
            com.zebra.sdk.printer.discovery.BluetoothDiscoverer.findPrinters(applicationContext,
                object : DiscoveryHandler {
                    override fun discoveryError(s: String) {
                        this@ZEBRAPrinterSelectionActivity.runOnUiThread {
                            setScanning(false)
                            _dialogManager.showMessageWithButton(
                                TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                                TranslationManager.translate("OK"),
                                true,
                                true
                            )
                        }

                    }

                    override fun foundPrinter(discoveredPrinter: DiscoveredPrinter) {
                        val name : String
                        // Uses friendlyName from a DiscoveredPrinterBluetooth instance when it is
                        // non-null, and address otherwise. The result is both the row title and the
                        // duplicate check key.
                        if(discoveredPrinter is com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth && discoveredPrinter.friendlyName != null)  {
                            name = discoveredPrinter.friendlyName
                        } else {
                            name = discoveredPrinter.address
                        }
                        // Deduplicates by title. If two printers report the same friendly name,
                        // the second one is dropped even when its address differs, so the row
                        // keeps the first address seen.
                        val containsPrinter = printers.isNotEmpty() && printers.any { (it as? PrinterItem)?.title  == name }

                        if (!containsPrinter) {
                            // Add the printer to the list
                            printers.add(PrinterItem(name, discoveredPrinter.address))
                            selectionRadioView.setItems(printers, null)
                        }
                    }

                    override fun discoveryFinished() {
                        this@ZEBRAPrinterSelectionActivity.runOnUiThread {
                            setScanning(false)
                        }
                    }
                })
        } catch (e: com.zebra.sdk.comm.ConnectionException) {
            setScanning(false)
            if (e.localizedMessage != null) {
                _dialogManager.showMessageWithButton(
                    e.localizedMessage!!,
                    TranslationManager.translate("OK"),
                    true,
                    true
                )
            }
        }
    }

    /**
     * Opens a Bluetooth connection to address on a new thread, writes printString, closes the
     * connection and then records the printer. This keeps the connection work off the UI thread,
     * and progress and errors are reported through runOnUiThread.
     */
    private fun sendToPrinter(address: String, name: String, printString: String) {
        AppAnalyticsTracker.trackAction("sendStringToPrinter", pageName)

        val thread = Thread {
            var connection: BluetoothConnection? = null
            try {
                runOnUiThread {
                    dialogManager.showProgress()
                }

                connection = BluetoothConnection(address)
                // A fresh Thread has no Looper, so one is prepared here before open, and the
                // success path quits it after close.
                Looper.myLooper() ?: Looper.prepare()
                connection.open()

                // Multi-byte characters grow here: for example, a € sign becomes 3 bytes, so the
                // byte count can exceed the string length.
                val printData = printString.toByteArray(Charsets.UTF_8)
                connection.write(printData)
                Thread.sleep(500)

                connection.close()
                Looper.myLooper()!!.quit()
                // Stored only after close succeeds, so the next onResume preselects this printer
                // instead of scanning.
                saveLastPrinter(address, name)
                runOnUiThread {
                    dialogManager.hideProgress()
                }
            } catch (e: Exception) {
                // Close errors are swallowed so that the original exception is the one reported.
                try {
                    connection?.close()
                } catch (closeError: Exception) {
                }
                runOnUiThread {
                    dialogManager.hideProgress()
                    // Uses the exception's own message and falls back to the generic Bluetooth
                    // error when it has none.
                    if(e.localizedMessage != null) {
                        _dialogManager.showMessageWithButton(
                            e.localizedMessage!!,
                            TranslationManager.translate("OK"),
                            true,
                            true
                        )
                    } else {
                        _dialogManager.showMessageWithButton(
                            TranslationManager.translate("AnErrorOccuredPleaseCheckBluetoothAndTryAgain"),
                            TranslationManager.translate("OK"),
                            true,
                            true
                        )
                    }
                }
            }
        }
        thread.start()
    }

    private fun saveLastPrinter(address: String, name: String) {
        val preferences = EdafApplication.getPreferences()
        preferences.putString(lastPrinterNameKey, name)
        preferences.putString(lastPrinterAddressKey, address)
    }

    override fun clickBack(view: View) {
        finish()
    }

    /**
     * On stop, the animation is cleared on the calling thread and once more through runOnUiThread,
     * which runs at once when already on the UI thread. The flag is set after the start is posted,
     * so startDiscovery already sees true before findPrinters is called.
     */
    private fun setScanning(isScanning: Boolean) {

        if (!isScanning) {
            stopScanningAnimation()
            runOnUiThread { stopScanningAnimation() }
        } else {
            runOnUiThread { startScanningAnimation() }
        }

        this.isScanning = isScanning
    }

    /**
     * Spins the refresh icon about its own center, one turn every 900 ms without end. It also
     * tints and disables the icon so a tap cannot start a second scan.
     */
    private fun startScanningAnimation() {
        AppAnalyticsTracker.trackAction("startScanningAnimation", pageName)
        val rotate = RotateAnimation(0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        rotate.duration = 900
        rotate.repeatCount = Animation.INFINITE
        appBar.searchButton?.isEnabled = false
        appBar.searchButton?.isClickable = false
        appBar.searchButton?.setColorFilter(ContextCompat.getColor(this, R.color.primaryVariant), PorterDuff.Mode.SRC_IN)
        appBar.searchButton?.startAnimation(rotate)
    }

    /**
     * Undoes startScanningAnimation: it re-enables the refresh button, restores the primary tint
     * and removes the rotation.
     */
    private fun stopScanningAnimation() {
        AppAnalyticsTracker.trackAction("stopScanningAnimation", pageName)
        appBar.searchButton.isEnabled = true
        appBar.searchButton.isClickable = true
        appBar.searchButton?.setColorFilter(ContextCompat.getColor(this, R.color.primary), PorterDuff.Mode.SRC_IN)
        appBar.searchButton?.clearAnimation()
    }

    /**
     * Selecting a row only shows its name and address as a toast; printing waits for the print
     * button.
     */
    override fun onItemSelected(item: SelectionItem) {
        _dialogManager.showToast(item.selectionName)
    }

    /**
     * Returns true when fine location is already granted. Otherwise it asks for the permission and
     * returns false, leaving the answer to onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestLocationPermission)
            return false
        }
        return true
    }

    /**
     * Rebuilds the saved printer only when both stored strings are non-null and non-empty. A
     * half-written pair gives null, and onResume falls back to scanning.
     */
    private fun loadLastPrinter(): PrinterItem? {
        val preferences = EdafApplication.getPreferences()
        val lastPrinterName = preferences.getString(lastPrinterNameKey)
        val lastPrinterAddress = preferences.getString(lastPrinterAddressKey)

        return if (lastPrinterName != null && lastPrinterName.isNotEmpty() && lastPrinterAddress != null && lastPrinterAddress.isNotEmpty()) {
            PrinterItem(lastPrinterName, lastPrinterAddress)
        } else {
            null
        }
    }

    /**
     * Wires the bottom button, labelled with the SelectPrinter translation. It sends to whichever
     * row is selected, whether that row came from discovery or from the saved printer.
     */
    private fun prepareUI() {
        printButton = findViewById(R.id.saveButton)
        printButton.setText(TranslationManager.translate("SelectPrinter"))
        printButton.setOnClickListener(View.OnClickListener {
            AppAnalyticsTracker.trackAction("printButtonPressed", pageName)
            // A null selection, or an item that is not a PrinterItem, leads to the prompt below.
            val selectedPrinter = selectionRadioView.getSelectedItem() as? PrinterItem
            if (selectedPrinter != null) {
                val selectedDevice = selectedPrinter.address
                val printerName = selectedPrinter.name
                sendToPrinter(selectedDevice, printerName, stringToPrint)
            } else {
                _dialogManager.showMessageWithButton(
                    TranslationManager.translate("SelectPrinter"),
                    TranslationManager.translate("OK"),
                    true,
                    true
                )
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the screen when the request was cancelled, which gives an empty result, or when
        // the first permission was refused; the request code is not checked. A grant starts
        // nothing here, and discovery follows from onResume once checkLocationPermission passes.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    override fun showNotification(notificationMessage: String?) {
        // Notifications that arrive while this screen is shown appear as a toast.
        showToastForNotificationOnActivity(notificationMessage)
    }

    override fun onResume() {
        // Runs on every return to the screen, including after the Bluetooth and permission prompts
        // close.
        super.onResume()

        val lastPrinter: PrinterItem? = loadLastPrinter()
        if (lastPrinter == null) {
            // Without an adapter, onCreate has already shown the error, so nothing more happens.
            val adapter = bluetoothAdapter ?: return
            if (!adapter.isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The answer arrives in onActivityResult. Returning here keeps discovery from
                // starting while Bluetooth is off.
                startActivityForResult(enableBtIntent, requestEnableBluetooth)
                return
            }
            if (checkLocationPermission()) {
                startDiscovery()
            }
        } else {
            // A saved printer skips discovery. The list holds only that printer, preselected, and
            // the refresh button scans for others.
            printers.clear()
            printers.add(lastPrinter)
            selectionRadioView.setItems(printers, lastPrinter)
        }
    }

    /**
     * Request codes that match results back to their requests. Only requestEnableBluetooth is
     * compared, in onActivityResult.
     */
    private val requestEnableBluetooth: Int = 1
    private val requestLocationPermission: Int = 1055

    companion object {}
}
