/*
 * Immutable record of one navigation gesture sample: swipe edge, progress, touch position and
 * frame time. It provides field-based equality, a hash and a readable text form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NavigationEventData {
    @NotNull
    public static final NavigationEventCompanion Companion = new NavigationEventCompanion();
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only the exact same class matches, not a subclass. All five fields are then
            // compared. Floats use ==, so a NaN field makes two distinct objects unequal, while
            // 0.0 and -0.0 compare equal.
            if (obj != null && NavigationEventData.class == obj.getClass()) {
                NavigationEventData other = (NavigationEventData) obj;
                return this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress && this.swipeEdge == other.swipeEdge && this.frameTimeMillis == other.frameTimeMillis;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from touchX's hash times 31, folds in touchY, progress and swipeEdge with
        // multiplier 31 through the helper mixers, then adds the frame time's Long hash.
        return Long.hashCode(this.frameTimeMillis) + MessageFormatter.mixIntHash(this.swipeEdge, KtHelpers.mixFloatHash(KtHelpers.mixFloatHash(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads NavigationEvent rather than the class name; field order here differs
        // from the constructor order.
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
