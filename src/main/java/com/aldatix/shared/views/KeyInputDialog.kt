/*
 * Collects digit keys from devices whose id is not -1 into a buffer. On Enter, the buffer goes to
 * BarcodeScanner2.scanBarcode when the dialog is cancelable, and then the buffer is cleared.
 */
package com.aldatix.shared.views

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent
import com.aldatix.shared.utils.BarcodeScanner2

class KeyInputDialog(private var context: Context?,
                     private var cancelable: Boolean?) : AlertDialog(context) {
    init {
        setCancelable(cancelable!!)
    }

    private var inputBuffer = ""

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Events from device id -1 pass to normal dialog handling unchanged.
        if(event.deviceId.toString().equals("-1",true)){
            return super.dispatchKeyEvent(event)
        }else{
            // Digits and Enter are consumed on both key-down and key-up but acted on only at
            // key-up, so each press counts once.
            if(event.keyCode == KeyEvent.KEYCODE_ENTER || (KeyEvent.KEYCODE_0 <= event.keyCode && event.keyCode <= KeyEvent.KEYCODE_9)) {

                if(event.keyCode == KeyEvent.KEYCODE_ENTER){
                    if(event.getAction() == KeyEvent.ACTION_UP){
                        if(cancelable!!){
                            BarcodeScanner2.scanBarcode(context!!, inputBuffer, null)
                        }
                        inputBuffer = ""
                    }
                }else{
                    if(event.getAction() == KeyEvent.ACTION_UP){
                        // For a digit key, this appends the character the key types, such as '7'.
                        inputBuffer += event.unicodeChar.toChar()
                    }
                }

                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
