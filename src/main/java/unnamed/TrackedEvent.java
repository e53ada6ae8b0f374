/*
 * Record of a named event with a value, a timestamp and optional extras; handled is the only field
 * that can change after construction.
 */
package unnamed;

public final class TrackedEvent {
    public final String name;
    public final String value;
    public final long timestamp;
    public boolean handled;
    public final boolean enabled;
    public final long firstExtra;
    public final long secondExtra;

    public TrackedEvent(String name, String value, long timestamp) {
        // Short form: enabled is false and both extras are 0.
        this(name, value, timestamp, false, 0L, 0L);
    }

    public TrackedEvent(String name, String value, long timestamp, boolean enabled, long firstExtra, long secondExtra) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        // Every instance starts unhandled, whichever constructor is used.
        this.handled = false;
        this.enabled = enabled;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
