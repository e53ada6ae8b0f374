package unnamed;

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
        // Equal only when both type and timestamp match, which keeps equals consistent with
        // hashCode.
        return this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp;
    }

    public final int hashCode() {
        long t = this.eventTimestamp;
        // Mixes the type with 1000003, then xors in the timestamp folded to an int. Multiplication
        // overflow wraps in int arithmetic, which is harmless for hashing.
        return (((this.eventType ^ 1000003) * 1000003) ^ ((int) (t ^ (t >>> 32))));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=").append(this.eventType).append(", eventTimestamp=");
        return IntHasher.appendAndFinish(this.eventTimestamp, "}", builder);
    }
}
