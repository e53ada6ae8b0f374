/*
 * Contract for a holder that takes float deltas and exposes its current value and a reset.
 */
package unnamed;

public interface ScrollableValueHolder {
    boolean onDelta(float delta);

    float getValue();

    void reset();
}
