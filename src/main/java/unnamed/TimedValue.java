/*
 * Immutable pair of a long timestamp and the payload recorded with it.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public final PayloadType payload;

    public TimedValue(long timestamp, PayloadType payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
