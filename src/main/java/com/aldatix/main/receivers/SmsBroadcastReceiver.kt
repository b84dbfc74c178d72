/*
 * Receives SMS Retriever broadcasts and passes each outcome to an optional listener. On success it
 * hands over the consent intent taken from the extras, together with the context. On timeout,
 * network error or API-not-connected it asks the listener to reset and logs the case. Other status
 * codes and other intent actions are ignored.
 */
package com.aldatix.main.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Assigned by the owner of this receiver; while it is null, every outcome is dropped and only
     * the log lines run.
     */
    var smsListener: NetworkEventListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION){
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when(status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The listener gets whatever the consent extra holds, so it must accept a null
                    // intent when that extra is absent.
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsListener?.onReceive(consentIntent, context)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // The three failure codes take the same reset path and differ only in their
                    // log message.
                    smsListener?.onReset()
                    Log.d("test_log", "time out")
                }
                 CommonStatusCodes.NETWORK_ERROR -> {
                     smsListener?.onReset()
                     Log.d("test_log", "network error")
                }
                CommonStatusCodes.API_NOT_CONNECTED -> {
                     smsListener?.onReset()
                     Log.d("test_log", "api nt connected")
                }
            }
        }
    }

}
