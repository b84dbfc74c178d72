/*
 * Maps the device's Build.BRAND and Build.MODEL onto a fixed set of scanner vendor and model
 * names, and returns "Others" for anything unknown. getModel depends on getBrand, so a model is
 * only recognised under its expected brand.
 */
package com.aldatix.device

import android.os.Build

object DeviceInfo {

    @JvmStatic
    fun getBrand(): String {
        // Both sides are lowercased, so "HONEYWELL" yields "Honeywell". The whole brand must
        // match, so "Honeywell Inc" yields "Others".
        return if (Build.BRAND.toLowerCase() == "Honeywell".toLowerCase()) {
            "Honeywell"
        } else if (Build.BRAND.toLowerCase() == "CipherLab".toLowerCase()) {
            "CipherLab"
        } else if (Build.BRAND.toLowerCase() == "Intermec".toLowerCase()) {
            "Intermec"
        } else if (Build.BRAND.toLowerCase() == "Zebra".toLowerCase()) {
            "Zebra"
        } else if (Build.BRAND.toLowerCase() == "Newland".toLowerCase()) {
            "Newland"
        } else {
            "Others"
        }
    }

    // Each known brand/model pair is checked in turn; a miss falls through to the next check.
    @JvmStatic
    fun getModel(): String {
        // Model checks use a substring test, so a model string "cn51-a" yields "CN51". CN51 is
        // accepted under either the Intermec or the Honeywell brand.
        if (getBrand() == "Intermec" || getBrand() == "Honeywell") {
            if (Build.MODEL.toLowerCase().contains("CN51".toLowerCase())) {
                return "CN51"
            }
        }
        if (getBrand() == "Honeywell") {
            if (Build.MODEL.toLowerCase().contains("CT60".toLowerCase())) {
                return "CT60"
            }
        }
        if (getBrand() == "CipherLab") {
            if (Build.MODEL.toLowerCase().contains("RK25".toLowerCase())) {
                return "RK25"
            }
        }
        if (getBrand() == "Zebra") {
            if (Build.MODEL.toLowerCase().contains("TC70".toLowerCase())) {
                return "TC70"
            }
        }
        if (getBrand() == "Newland") {
            if (Build.MODEL.toLowerCase().contains("MT90".toLowerCase())) {
                return "MT90"
            }
        }
        // Reached for any unknown brand, and for a known brand whose model contains none of the
        // listed codes.
        return "Others"
    }

}
