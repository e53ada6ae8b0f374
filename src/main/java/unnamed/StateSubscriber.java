/*
 * In mode 0, pushes a search cursor into a renderer's selection state and then to a listener. In
 * any other mode, it registers the callback with the renderer's segments and returns a
 * CleanupAction for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSubscriber implements Function1 {
    public final int mode;
    public final TextSegmentRenderer holder;
    public final Function1 callback;

    public StateSubscriber(TextSegmentRenderer holder, Function1 callback, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        Unit done;
        switch (this.mode) {
            case 0:
                SearchCursor cursor = (SearchCursor) input;
                TextSegmentRenderer renderer = this.holder;
                // Holder and callback are each optional in this mode; a missing one is skipped
                // rather than causing a failure.
                if (renderer != null) {
                    ((MutableValue) renderer.selectionState).setValue(cursor);
                }

                Function1 listener = this.callback;
                if (listener != null) {
                    listener.invoke(cursor);
                }

                done = Unit.INSTANCE;
                return done;
            default:
                Marker marker = (Marker) input;
                // This mode needs a non-null holder. The returned CleanupAction receives the same
                // holder and callback that were just registered.
                this.holder.segments.add(this.callback);
                return new CleanupAction(8, this.holder, this.callback);
        }
    }
}
