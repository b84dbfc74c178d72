/*
 * Shows four text values passed in by the launching screen in full-screen form, and turns keys
 * from hardware devices into barcode scans. Key presses from any device other than the virtual
 * keyboard are collected character by character in barcodeBuffer. Enter hands the collected text
 * to BarcodeScanner2, or closes the screen if fewer than 8 characters were collected. Barcodes
 * delivered through onBarcodeResult go to the same scanner with the same navigation controller.
 */
package com.aldatix.basket.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.aldatix.base.BarcodeBaseActivity
import com.aldatix.customer.AdriaticIreland.R
import com.aldatix.shared.utils.AppUtils2
import com.aldatix.shared.utils.BarcodeScanner2

class FullscreenCountActivity : BarcodeBaseActivity() {

    private var text1: TextView? = null

    private var text2: TextView? = null

    private var text3: TextView? = null
    private var text4: TextView? = null


    /**
     * Characters collected from a hardware device since the last Enter or Back. It is reset to
     * empty after each scan or close.
     */
    private var barcodeBuffer: String = ""

    override fun initializeUIElements() {
        text1 = findViewById(R.id.txt1)
        text2 = findViewById(R.id.txt2)
        text3 = findViewById(R.id.txt3)
        text4 = findViewById(R.id.txt4)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_count)
        val txt1s = intent.getStringExtra("txt1s")
        val txt2s = intent.getStringExtra("txt2s")
        val txt3s = intent.getStringExtra("txt3s")
        val txt4s = intent.getStringExtra("txt4s")

        // The !! calls need initializeUIElements to have filled the fields before this point, or
        // they throw. A missing extra gives null, which shows as empty text.
        text1!!.text = txt1s
        text2!!.text = txt2s
        text3!!.text = txt3s
        text4!!.text = txt4s

    }

    override fun clickBack(view: View) {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Returns false for every event from a non-virtual device, including ACTION_DOWN events that
     * are otherwise ignored.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        val deviceId = event.deviceId.toString()

        // Keys from the virtual keyboard (device id -1) are handled normally;
        // keys from other devices are collected as scanner input.
        val result = if (deviceId.equals("-1", ignoreCase = true)) {
            super.dispatchKeyEvent(event)
        } else {
            if (event.action == KeyEvent.ACTION_UP) {

                val keyCode = event.keyCode

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish()
                    barcodeBuffer = ""
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Short input counts as a stray keypress rather than a barcode. For example,
                    // "12345678" then Enter is scanned, but "1234" then Enter closes the screen.
                    if (barcodeBuffer.length >= 8) {
                        val barcodeStr = barcodeBuffer
                        BarcodeScanner2.scanBarcode(
                            this, barcodeStr,
                            Navigation.findNavController(this, R.id.nav_host_fragment)
                        )
                        barcodeBuffer = ""
                        return false
                    } else {
                        finish()
                        barcodeBuffer = ""
                        return false
                    }
                } else {
                    // Each key's Unicode character is appended, so a device typing "ABC" builds
                    // "A", "AB", "ABC".
                    barcodeBuffer += event.unicodeChar.toChar()
                }
            }

            false
        }

        return result
    }

    override fun onBarcodeResult(barcodeStr: String, fromCamera: Boolean) {
        // Stores the barcode in the buffer, then scans it through the same path as keyboard-wedge
        // input.
        barcodeBuffer = barcodeStr
        BarcodeScanner2.scanBarcode(
            this,
            barcodeStr,
            Navigation.findNavController(this, R.id.nav_host_fragment)
        )
    }


    override fun showNotification(notificationMessage: String) {
        // Saves the message to preferences instead of showing it now.
        AppUtils2.putIntPref("openAfterNotification", 2)
        AppUtils2.putStringPref("notificationMessage", notificationMessage + "")
    }

}
