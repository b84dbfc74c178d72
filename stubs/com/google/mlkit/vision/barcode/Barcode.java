// Stands in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, whose detector is an Android-only
// native library): one code found by the ZXing-based stand-in scanner.
package com.google.mlkit.vision.barcode;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0xFFFF;

    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
