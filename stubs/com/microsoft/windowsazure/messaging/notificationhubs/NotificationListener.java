// Stands in for Azure Notification Hubs' NotificationListener (the SDK is not served on Maven and its
// registration needs the Azure service): called with each push the hub delivers.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface NotificationListener {
    void onPushNotificationReceived(Context context, RemoteMessage message);
}
