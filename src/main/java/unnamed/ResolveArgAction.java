/*
 * Change operation that reads object argument 0 as a Function0 and appends it to the tracker's
 * sideEffects list. DEFAULT is built from 0, 1, 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResolveArgAction extends ChangeOperation {
    public static final ResolveArgAction DEFAULT = new ResolveArgAction(0, 1, 1);

    public ResolveArgAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // Registers the first object argument as a side effect.
    @Override // unnamed.ChangeOperation
    public final void apply(OperationArgs parser, ChangeApplier ref, SlotEditor type, RememberTracker args, OperationContext state) {
        // Slot 0 must hold a Function0, or the cast throws ClassCastException.
        Function0 action = (Function0) parser.getObject(0);
        args.sideEffects.add(action);
    }
}
