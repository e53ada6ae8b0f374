/*
 * Callback over a ValueOwner. Kind 0 returns the value held in the owner's valueState, and any
 * other kind returns owner.currentValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueTask implements Function0 {
    public final int kind;
    public final ValueOwner owner;

    public ValueTask(ValueOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ValueOwner owner = this.owner;
                return ((MutableValue) owner.valueState).getValue();
            default:
                return this.owner.currentValue();
        }
    }
}
