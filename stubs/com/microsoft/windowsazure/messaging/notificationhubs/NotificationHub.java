// Stands in for Azure Notification Hubs' NotificationHub (the SDK is not served on Maven, and its
// installation is registered with the Azure service, which cannot be reached here). It keeps the push
// listener the app sets up; starting the hub and tagging the installation need that service.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;

public final class NotificationHub {
    static NotificationListener listener;

    private NotificationHub() {
    }

    public static void start(Application application, String hubName, String connectionString) {
    }

    public static void setListener(NotificationListener listener) {
        NotificationHub.listener = listener;
    }

    public static void addTag(String tag) {
    }
}
