/*
 * Describes one pointer's change between two samples. It holds the current and previous uptime,
 * position and pressed state, plus pressure, a type, an optional historical list and a
 * scrollDelta. Consumption is the only mutable behaviour. consume and isConsumed follow the
 * previous link to the last change in the chain, so every change derived from another shares its
 * root's consumed state. Position-like longs are printed through helpers in toString.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {

    public final long id;

    public final long uptimeMillis;

    public final long position;

    public final boolean pressed;

    public final float pressure;

    public final long previousUptimeMillis;

    public final long previousPosition;

    public final boolean previousPressed;

    /**
     * consume sets this together with consumedPending. Both start from the constructor's consumed
     * argument, and isConsumed is true if either one is set.
     */
    public boolean consumedFlag;

    public final int type;

    public ArrayList historical;

    public final long scrollDelta;

    public long uptimeOffset;

    /**
     * When non-null, this change's own consumption flags are neither read nor written.
     */
    public PointerInputChange previous;

    public boolean consumedPending;

    /**
     * Delegates with consumed set to false, so a change built this way starts unconsumed. It then
     * replaces the default null historical and 0 uptimeOffset with the given values.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long uptimeOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.uptimeOffset = uptimeOffset;
    }

    // Consumption is forwarded to the change this one was derived from, if any
    public final void consume() {
        PointerInputChange pointerInputChange = this.previous;
        if (pointerInputChange != null) {
            pointerInputChange.consume();
        } else {
            this.consumedFlag = true;
            this.consumedPending = true;
        }
    }

    /**
     * For A whose previous is B, where B has no previous, A.isConsumed() returns B's result and
     * ignores A's own flags.
     */
    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.previous;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.consumedFlag || this.consumedPending;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerInputChange(id=");
        builder.append((Object) IdFormatter.format(this.id));
        builder.append(", uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(", position=");
        builder.append((Object) oo5.i(this.position));
        builder.append(", pressed=");
        builder.append(this.pressed);
        builder.append(", pressure=");
        builder.append(this.pressure);
        builder.append(", previousUptimeMillis=");
        builder.append(this.previousUptimeMillis);
        builder.append(", previousPosition=");
        builder.append((Object) oo5.i(this.previousPosition));
        builder.append(", previousPressed=");
        builder.append(this.previousPressed);
        builder.append(", isConsumed=");
        // This is computed at print time, so it shows the root's state, not this object's fields.
        builder.append(isConsumed());
        builder.append(", type=");
        builder.append((Object) PointerTypeFormatter.format(this.type));
        builder.append(", historical=");
        Object historical = this.historical;
        // historical stays null unless the twelve-argument constructor set it. A null value prints
        // as DateFormats.INSTANCE.
        if (historical == null) {
            historical = DateFormats.INSTANCE;
        }
        builder.append(historical);
        builder.append(",scrollDelta=");
        builder.append((Object) oo5.i(this.scrollDelta));
        builder.append(')');
        return builder.toString();
    }

    /**
     * Leaves historical null and uptimeOffset 0, and starts both consumption flags at consumed.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        oo5.Companion.getClass();
        this.uptimeOffset = 0L;
        this.consumedFlag = consumed;
        this.consumedPending = consumed;
    }
}
