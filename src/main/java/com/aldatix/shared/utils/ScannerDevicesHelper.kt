/*
 * Declares a `ContextWrapper` that also implements `ScannerDeviceListener`. Its inner broadcast
 * receiver fails on a null intent and ignores all other intents.
 */
package com.aldatix.shared.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

import device.scanner.listener.ScannerDeviceListener

class ScannerDevicesHelper protected constructor() : ContextWrapper(null), ScannerDeviceListener {
    inner class HoneywellBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                throw NullPointerException()
            }
        }
    }
}
