/*
 * Sets up separate trace and network metrics trackers that share one transport, configuration and
 * session manager. Two random sampling buckets are drawn at construction and then kept. A static
 * helper tests whether a trace list begins with a gauge-and-system-event record.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceNetworkMonitor {
    public final double traceSampleBucket;
    public final double fragmentSampleBucket;
    public final SessionManager sessionManager;
    public MetricsTracker traceMonitor;
    public MetricsTracker networkMonitor;

    public TraceNetworkMonitor(Context context, TransportFactory transport) {
        MetricsConfig config = new MetricsConfig(6);
        // Each bucket comes from its own Random and stays fixed for the lifetime of this instance.
        double traceSample = new Random().nextDouble();
        double fragmentSample = new Random().nextDouble();
        SessionManager session = SessionManager.getInstance();
        this.traceMonitor = null;
        this.networkMonitor = null;

        if (!(0.0 <= traceSample && traceSample < 1.0)) {
            Logger4.error("Sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        if (!(0.0 <= fragmentSample && fragmentSample < 1.0)) {
            Logger4.error("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }

        this.traceSampleBucket = traceSample;
        this.fragmentSampleBucket = fragmentSample;
        this.sessionManager = session;
        // The two trackers differ only in their label, so changing the config or transport affects
        // both.
        this.traceMonitor = new MetricsTracker(transport, config, this.sessionManager, "Trace");
        this.networkMonitor = new MetricsTracker(transport, config, this.sessionManager, "Network");
        // SDK initialization runs last, after both trackers exist.
        SdkInitializer.initialize(context);
    }

    public static boolean isGaugeAndSystemEvent(TraceList list) {
        // The size check runs first, so an empty list returns false instead of failing on get(0);
        // only the first record is examined.
        return list.size() > 0
                && ((SessionRecord) list.get(0)).eventCount() > 0
                && ((SessionRecord) list.get(0)).eventType() == EventType.GAUGES_AND_SYSTEM_EVENTS;
    }

}
