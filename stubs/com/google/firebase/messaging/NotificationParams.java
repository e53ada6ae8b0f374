// Stand-in for com.google.firebase.messaging.NotificationParams (not served by Maven Central): reads the
// notification keys ("gcm.n.*") of a message's bundle. k(bundle) is the shrunk name of isNotification.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    public static boolean k(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }
}
