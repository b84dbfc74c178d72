package com.aldatix.base

import com.aldatix.barcode.BarcodeScannerDialog

/** Base of the tab host activity: barcode input, and the scanner dialog its fragments can open. */
abstract class BaseNavigationActivity : BarcodeBaseActivity(), BarcodeScanner {
    /** The barcode handled last. */
    @JvmField
    protected var barCode: String? = null

    override fun presentBarcodeScannerForShowroom() {
        BarcodeScannerDialog.showScanner(supportFragmentManager)
    }
}
