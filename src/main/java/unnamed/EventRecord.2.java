package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

/**
 * Immutable holder. Constructor order is key, time, flagged, event, which differs from field
 * order, so check arguments at call sites.
 */
public final class EventRecord {
    public final long key;
    public final zzhs event;
    public final long time;
    public final boolean flagged;

    public EventRecord(
            final long key,
            final long time,
            final boolean flagged,
            final zzhs event
    ) {
        this.key = key;
        this.time = time;
        this.flagged = flagged;
        this.event = event;
    }
}
