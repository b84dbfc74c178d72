package com.aldatix.pushnotification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener

/** Receives the pushes of Notification Hubs and shows them like FirebaseNotificationService. */
class MyHandler : NotificationListener {
    override fun onPushNotificationReceived(context: Context, message: RemoteMessage) =
        FirebaseNotificationService.onMessage(context, message)
}
