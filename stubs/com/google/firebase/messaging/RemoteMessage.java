// Stand-in for com.google.firebase.messaging.RemoteMessage (not served by Maven Central). a is the message's
// bundle, c its notification once built, t0() the data entries (the bundle's keys that are not "google.*",
// "gcm.*", "from", "message_type" or "collapse_key"), as in the real class.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    public Bundle a;
    public Notification c;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    public Map<String, String> t0() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part: a title, b body, c icon, d image, e sound, f tag, g color, h channel id. */
    public static class Notification {
        public final String a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;
        public final String g;
        public final String h;

        public Notification(NotificationParams params) {
            a = params.getString("title");
            b = params.getString("body");
            c = params.getString("icon");
            d = params.getString("image");
            String sound = params.getString("sound2");
            e = sound != null ? sound : params.getString("sound");
            f = params.getString("tag");
            g = params.getString("color");
            h = params.getString("android_channel_id");
        }
    }
}
