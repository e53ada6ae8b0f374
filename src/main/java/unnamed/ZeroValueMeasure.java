/*
 * A value measure fixed to the ZERO mode and the default type, with equality based on that mode
 * alone.
 */
package unnamed;

public final class ZeroValueMeasure extends ValueMeasure {
    public final ValueMode value;

    public ZeroValueMeasure() {
        super(MeasureTypes.defaultType, 2, null);
        this.value = ValueMode.ZERO;
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance holds ZERO, so any two ZeroValueMeasure objects compare equal, and they
        // share one hash code.
        return (obj instanceof ZeroValueMeasure) && this.value == ((ZeroValueMeasure) obj).value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
