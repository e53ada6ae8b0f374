/*
 * Pushes animation values into an AnimationState at most once per frame timestamp, and holds the
 * sample buffer and timing fields for one animation.
 */
package unnamed;

public final class AnimationUpdater {
    public final SampleBuffer buffer;
    public AnimationState state;
    public float[] values;
    public long lastFrameNanos;
    public long startTime;
    public long elapsedNanos;
    public long durationNanos;

    public AnimationUpdater() {
        this.buffer = new SampleBuffer();
        this.startTime = -1;
        PointerOffset.Companion.getClass();
        this.elapsedNanos = 0L;
        this.durationNanos = 0L;
    }

    public final void applyState(AnimationState state, long durationNanos, long elapsedNanos, float[] values, long lastFrameNanos) {
        long lastUpdateNanos = state.lastUpdateNanos;
        // The subtraction form keeps the comparison correct across long wraparound, and
        // Long.MIN_VALUE means the state was never updated. For example, with lastUpdate 100 and
        // frame 100, 100 - 100 = 0 <= 0, so the update is skipped. With frame 116 the update runs.
        boolean upToDate = lastFrameNanos - lastUpdateNanos <= 0L && lastUpdateNanos != Long.MIN_VALUE;
        if (!upToDate) {
            // The timestamp is recorded before update runs, so a second call for the same frame is
            // a no-op.
            state.lastUpdateNanos = lastFrameNanos;
            state.update(state.initialValue, state.targetValue, durationNanos, elapsedNanos, values);
        }
    }
}
