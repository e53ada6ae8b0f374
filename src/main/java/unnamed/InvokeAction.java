/*
 * Adapts a one-argument function and its stored argument into a no-argument callback that returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeAction implements Function0 {
    public final int action;
    public final Function1 function;
    public final Argument argument;

    public InvokeAction(Function1 function, Argument argument, int action) {
        this.action = action;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches call the function the same way, so the action code never changes what
        // happens or what is returned.
        switch (this.action) {
            case 0:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.function.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
