/*
 * Two value holders. The first pairs an event type with a timestamp and derives equality, hashing
 * and text from both. The second bundles a key, a time, a flag and an event and defines no
 * equality of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhs;

public final class EventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    public final boolean equals(Object whyNotJustUseTimeMillisAndTransitionTypeHere) {
        if (whyNotJustUseTimeMillisAndTransitionTypeHere == this) return true;
        if (!(whyNotJustUseTimeMillisAndTransitionTypeHere instanceof EventRecord)) return false;
        EventRecord other = (EventRecord) whyNotJustUseTimeMillisAndTransitionTypeHere;
        return this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp;
    }

    public final int hashCode() {
        long t = this.eventTimestamp;
        // The timestamp is folded by XORing its high and low 32 bits, so 0x100000002 folds to 3.
        // That result is XORed with the mixed event type, so equal records get equal hashes.
        return (((this.eventType ^ 1000003) * 1000003) ^ ((int) (t ^ (t >>> 32))));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=").append(this.eventType).append(", eventTimestamp=");
        // The timestamp and the closing brace are handed to IntHasher.appendAndFinish, which
        // returns the finished string.
        return IntHasher.appendAndFinish(this.eventTimestamp, "}", builder);
    }
}

public final class EventRecord {
    public final long key;
    public final zzhs event;
    public final long time;
    public final boolean flagged;

    /**
     * Parameters arrive as key, time, flagged, event, an order that differs from the order of the
     * field declarations.
     */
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
