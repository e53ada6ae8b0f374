package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one FirebaseAnalytics instance ComponentFactory.getFirebaseAnalytics hands out, created
 * under lock on first use.
 */
public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
