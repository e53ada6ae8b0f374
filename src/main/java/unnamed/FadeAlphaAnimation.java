/*
 * Gives an opacity for a time: 0 before startTime, then a fade-in ramp capped at 0.5. Once a
 * non-negative fadeOutStart is reached, it instead ramps from 1 - fadeOutTarget up to 1.
 */
package unnamed;

public final class FadeAlphaAnimation {
    public long startTime;
    public long endTime;
    public int loopCount;
    public float startAlpha;
    public float endAlpha;
    public int fadeInDuration;
    public long fadeOutStart;
    public int fadeOutDuration;
    public float fadeOutTarget;

    public final float alphaAt(long time) {
        long start = this.startTime;
        if (time < start) return 0.0F;

        long fadeOutStart = this.fadeOutStart;
        // A negative fade-out start means no fade-out has been scheduled.
        if (fadeOutStart >= 0L && time >= fadeOutStart) {
            float target = this.fadeOutTarget;
            float fadeProgress = (float) (time - fadeOutStart) / this.fadeOutDuration;
            // Example: target 0.4, duration 100, 50 ms past fadeOutStart gives progress 0.5, so
            // 0.5 * 0.4 + 0.6 = 0.8.
            return RangeUtils.clamp(fadeProgress, 0.0F, 1.0F) * target + (1.0F - target);
        } else {
            float fadeInProgress = (float) (time - start) / this.fadeInDuration;
            // Example: startTime 1000, fadeInDuration 200, time 1100 gives progress 0.5 and alpha
            // 0.25; from 1200 on, alpha stays at 0.5.
            return RangeUtils.clamp(fadeInProgress, 0.0F, 1.0F) * 0.5F;
        }
    }
}
