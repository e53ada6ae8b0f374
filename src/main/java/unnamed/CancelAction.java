/*
 * Zero-argument action bound to a ConfirmListener. Mode 0 calls onProceed, and any other mode
 * calls onCancel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final int mode;
    public final ConfirmListener target;

    public CancelAction(ConfirmListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        ConfirmListener listener = this.target;
        // Only mode 0 proceeds, so mode 1 or -1 falls to the default branch and cancels.
        switch (i) {
            case 0:
                listener.onProceed();
                return Unit.INSTANCE;
            default:
                listener.onCancel();
                return Unit.INSTANCE;
        }
    }
}
