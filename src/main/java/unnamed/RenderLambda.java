/*
 * Replays one of two pressable list-item composables with its stored callback, content, props and
 * extra. variant 0 calls PressableListItemAlt, and any other variant calls PressableListItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final int variant;
    public final Function1 callback;
    public final Function0 content;
    public final ItemProps block;
    public final Object extra;

    public RenderLambda(Function1 callback, Function0 content, ItemProps props, Object extra, int changed, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.content = content;
        this.block = props;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Defaults3 composer = (Defaults3) p1;
                ((Integer) p2).getClass();
                // The changed flags for the call come from interleaveBits(1) on each invocation,
                // not from a stored value.
                int updatedChanged = ResourceIds.interleaveBits(1);
                ComposeHelpers3.PressableListItemAlt(
                        this.callback,
                        this.content,
                        this.block,
                        this.extra,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            default: {
                Defaults3 composer = (Defaults3) p1;
                ((Integer) p2).getClass();
                int updatedChanged = ResourceIds.interleaveBits(1);
                ComposeHelpers3.PressableListItem(
                        this.callback,
                        this.content,
                        this.block,
                        this.extra,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
