/*
 * Receives push messages and shows each one either inside the app or as a system notification. The
 * service callback and any other caller pass the message to the companion's onMessage, which pulls
 * out the notification title and body. When BaseActivity holds a live, visible activity, only the
 * title goes to that activity's showNotification. Otherwise showSystemNotification posts a
 * notification that opens NewLoginActivity with the text in its extras.
 */
package com.aldatix.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.aldatix.base.BaseActivity
import com.aldatix.start.NewLoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseNotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) = onMessage(this, remoteMessage)

    /** Shared with MyHandler, which gets the same messages through Notification Hubs. */
    companion object {
        private val logTag = "FirebaseService"

        // Falls back to a system notification in two cases: there is no current activity, or the
        // current one is finishing or not visible.
        fun onMessage(context: Context, remoteMessage: RemoteMessage) {
            Log.d(logTag, "From: " + remoteMessage.from)
            Log.d(logTag, "From: " + remoteMessage.notification)
            // When notification is null, title and message fall back to an empty string, so they
            // are never null.
            val title = remoteMessage.notification?.title ?: ""
            val message = remoteMessage.notification?.body ?: ""

            if (BaseActivity.baseActivity != null) {
                if (!BaseActivity.baseActivity!!.isFinishing && BaseActivity.isVisible) {
                    BaseActivity.baseActivity!!.showNotification(title)
                } else {
                    showSystemNotification(context, title, message)
                }
            } else {
                showSystemNotification(context, title, message)
            }
        }

        // The first string argument becomes both the content text and the notificationMessage
        // extra, and onMessage passes the title in that position. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every notification share one PendingIntent, whose extras are
        // replaced by the latest message.
        private fun showSystemNotification(context: Context, msg: String, title: String) {
            val intent = Intent(context.applicationContext, NewLoginActivity::class.java)
            intent.putExtra("openAfterNotification", 2)
            intent.putExtra("notificationMessage", msg)
            val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val mBuilder =
                NotificationCompat.Builder(context, "fcm_default_channel")
                    .setSmallIcon(android.R.drawable.ic_menu_info_details)
                    .setContentText(msg + "")
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O on. Creating a channel that already exists with
            // the same values does nothing, so repeating this for each message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        "fcm_default_channel",
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT,
                    )
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, mBuilder.build())
        }
    }
}
