package com.aldatix.base

import android.content.Intent
import android.view.KeyCharacterMap
import android.view.KeyEvent

/**
 * Activity that receives barcodes from the camera scanner (BarcodeScannerActivity started with
 * request 10, result extra "barcode") and from keyboard-wedge scanners, whose keys come from a
 * device other than the virtual keyboard and end with ENTER.
 */
abstract class BarcodeBaseActivity : BaseActivity() {
    private var barcodeBuffer: String = ""

    protected open fun onBarcodeResult(barcodeStr: String, fromCamera: Boolean) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val barcode = data?.getStringExtra("barcode")
        if (requestCode == 10 && resultCode == RESULT_OK && barcode != null) onBarcodeResult(barcode, true)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.deviceId == KeyCharacterMap.VIRTUAL_KEYBOARD || event.keyCode == KeyEvent.KEYCODE_BACK)
            return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val barcodeStr = barcodeBuffer
                barcodeBuffer = ""
                if (barcodeStr.isNotEmpty()) onBarcodeResult(barcodeStr, false)
            } else if (event.unicodeChar != 0) {
                barcodeBuffer += event.unicodeChar.toChar()
            }
        }
        return false
    }
}
