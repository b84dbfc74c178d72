package com.aldatix.base

/** An activity that can open the barcode scanner on behalf of its fragments. */
interface BarcodeScanner {
    fun presentBarcodeScannerForShowroom()
}
