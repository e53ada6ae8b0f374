/*
 * Value object holding six long fields. Equality compares them one by one through lz0.c, and the
 * hash folds them together in declaration order.
 */
package unnamed;

public final class TimeWindowKey {
    public final long startTime;
    public final long endTime;
    public final long minTime;
    public final long maxTime;
    public final long ttl;
    public final long offset;

    public TimeWindowKey(long startTime, long endTime, long minTime, long maxTime, long ttl, long offset) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.ttl = ttl;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof TimeWindowKey)) {
            return false;
        }
        TimeWindowKey timeWindowKey = (TimeWindowKey) other;
        long j = timeWindowKey.startTime;
        // Fields are compared in declaration order and the first mismatch returns false. Each
        // comparison goes through lz0.c rather than ==.
        if (!lz0.c(this.startTime, j)) {
            return false;
        }
        if (!lz0.c(this.endTime, timeWindowKey.endTime)) {
            return false;
        }
        if (!lz0.c(this.minTime, timeWindowKey.minTime)) {
            return false;
        }
        if (!lz0.c(this.maxTime, timeWindowKey.maxTime)) {
            return false;
        }
        if (!lz0.c(this.ttl, timeWindowKey.ttl)) {
            return false;
        }
        return lz0.c(this.offset, timeWindowKey.offset);
    }

    @Override
    public final int hashCode() {
        kz0 colorCompanion = lz0.Companion;
        q09 companion = r09.Companion;
        // The hash starts from Long.hashCode(startTime) times 31. j83.e is then called with the
        // running value, each of endTime, minTime, maxTime and ttl in turn, and 31.
        // Long.hashCode(offset) is added last without a further multiply.
        int hash = j83.e(j83.e(j83.e(j83.e(Long.hashCode(this.startTime) * 31, this.endTime, 31), this.minTime, 31), this.maxTime, 31), this.ttl, 31);
        return Long.hashCode(this.offset) + hash;
    }
}
