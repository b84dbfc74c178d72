// Stands in for Azure Notification Hubs' NotificationHub (the SDK is not served on Maven, and its
// installation is registered with the Azure service, which cannot be reached here). It keeps what the
// app sets up: the hub name and connection string, the push listener and the installation's tags.
package com.microsoft.windowsazure.messaging.notificationhubs;

import android.app.Application;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NotificationHub {
    static String hubName, connectionString;
    static NotificationListener listener;
    static final Set<String> tags = new CopyOnWriteArraySet<>();

    private NotificationHub() {
    }

    public static void start(Application application, String hubName, String connectionString) {
        NotificationHub.hubName = hubName;
        NotificationHub.connectionString = connectionString;
    }

    public static void setListener(NotificationListener listener) {
        NotificationHub.listener = listener;
    }

    public static boolean addTag(String tag) {
        return tags.add(tag);
    }
}
