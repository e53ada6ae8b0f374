/*
 * Completion callback for EmailVerificationViewModel2 that sets its isLoading state to false
 * through updateState, ignoring the Throwable it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagResetCallback implements Function1 {
    public final int kind;
    public final EmailVerificationViewModel2 owner;

    public FlagResetCallback(EmailVerificationViewModel2 emailVerificationViewModel2, int i) {
        this.kind = i;
        this.owner = emailVerificationViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches do the same thing, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                this.owner.isLoading.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Throwable error2 = (Throwable) obj;
                this.owner.isLoading.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Throwable error3 = (Throwable) obj;
                this.owner.isLoading.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
