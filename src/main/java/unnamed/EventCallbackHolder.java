/*
 * Passes every style given to dispatchEvent to callback, then returns that same style.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventCallbackHolder extends StyleTransformerNode {

    public Function1 callback;

    @Override
    public final ReviewStyle dispatchEvent(ReviewStyle style) {
        this.callback.invoke(style);
        return style;
    }
}
