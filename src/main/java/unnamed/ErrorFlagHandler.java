/*
 * Callback taking a Throwable that clears the owner's loading state by setting its flow to false,
 * then returns Unit. The throwable is cast but not otherwise read, so an argument of any other
 * type fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class ErrorFlagHandler implements Function1 {
    public final int variant;
    public final ErrorOwner owner;

    public ErrorFlagHandler(ErrorOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        ErrorOwner owner = this.owner;
        // Any variant other than 0 takes the default branch, which behaves the same way.
        switch (variant) {
            case 0: {
                Throwable cause = (Throwable) o;
                MutableStateFlow flag = owner.loading;
                Boolean value = Boolean.FALSE;
                flag.getClass();
                flag.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) o;
                MutableStateFlow flag = owner.loading;
                Boolean value = Boolean.FALSE;
                flag.getClass();
                flag.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
