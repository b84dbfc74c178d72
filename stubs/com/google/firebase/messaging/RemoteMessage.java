// Stands in for firebase-messaging's RemoteMessage (the real class comes with the Firebase runtime,
// which cannot start here). Like the real one it wraps the push's extras: "from" and the notification
// keys "gcm.n.title"/"gcm.n.body" (or "gcm.notification.*").
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Notification getNotification() {
        Notification n = new Notification(param("title"), param("body"));
        return n.title == null && n.body == null ? null : n;
    }

    private String param(String name) {
        String v = bundle.getString("gcm.n." + name);
        return v != null ? v : bundle.getString("gcm.notification." + name);
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
