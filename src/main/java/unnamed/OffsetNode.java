/*
 * A layout node that reports position changes by invoking onOffsetChanged only when a new offset
 * differs from the stored one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetNode extends AbstractLayoutNode implements OffsetObserver {

    public Function1 onOffsetChanged;
    public long offset;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void onOffset(long offset) {
        if (!Offset.areEqual(this.offset, offset)) {
            // The callback runs before the field update, so during the callback this.offset still
            // holds the old value.
            onOffsetChanged.invoke(new Offset(offset));
            this.offset = offset;
        }
    }

}
