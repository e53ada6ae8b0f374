/*
 * Scrollable contract: apply raw deltas, report whether a scroll runs, and run a scroll block at a
 * priority. Both direction checks default to true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScrollBehavior {
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();

    default boolean canScrollForward() {
        return true;
    }

    Object scroll(Request2 priority, Function2 block, Continuation2 continuation);

    default boolean canScrollBackward() {
        return true;
    }
}
