/*
 * Reports how much of a scroll step delta goes past max. The result is 0 when a positive step ends
 * at or below max, or when a negative step ends above it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface OverscrollHelper {
  @NotNull
  public static final OverscrollHelperCompanion Companion = OverscrollHelperCompanion.instance;

  default float computeOverscroll(float delta, float currentValue, float max) {
    Companion.getClass();
    float targetValue = currentValue + delta;
    if (delta >= 0.0f && targetValue <= max || delta < 0.0f && targetValue > max) {
      return 0.0f;
    }
    float deltaMagnitude = Math.abs(delta);
    float overscroll = targetValue - max;
    // Returns whichever is smaller in magnitude: current 12, max 10 and delta 5 give an overscroll
    // of 7, but the method returns 5.
    if (deltaMagnitude < Math.abs(overscroll)) {
      return delta;
    }
    return overscroll;
  }
}
