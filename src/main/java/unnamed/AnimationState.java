/*
 * Holds the state of one animation: its current value in an observable holder, its velocity as a
 * vector, frame and finish times in nanoseconds, and a running flag. The type converter maps
 * values to vectors and back, so velocity is kept as a vector and getVelocity turns it into the
 * value type each time it is read.
 */
package unnamed;

public final class AnimationState implements AnimatableValue {
    public final TwoWayConverter typeConverter;
    public final StateHolder value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * When bit 4 of mask is set the given velocity is ignored and one is derived from the initial
     * value; both timestamps start at Long.MIN_VALUE and the state starts out not running.
     */
    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector, int mask) {
        this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        super();
        this.typeConverter = typeConverter;
        this.value = androidx.compose.runtime.d.h(initialValue);
        AnimationVector velocityVector;
        // With no velocity given, the initial value is run through the converter and the resulting
        // vector is reset, so the velocity comes from this value type's own converter.
        if (initialVelocityVector != null) {
            velocityVector = AuthComposables.cloneCollection(initialVelocityVector);
        } else {
            AnimationVector zeroVector = (AnimationVector) typeConverter.convertToVector.invoke(initialValue);
            velocityVector = zeroVector;
            zeroVector.reset();
        }

        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public final Object getVelocity() {
        return typeConverter.convertFromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        return ((MutableValue) this.value).getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + ((MutableValue) this.value).getValue() + ", velocity=" + this.getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }
}
