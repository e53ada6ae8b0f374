/*
 * Runs two actions one after the other as a single no-argument function returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    /**
     * Selects a switch branch, but every branch, default included, does the same thing, so the
     * value does not change behaviour.
     */
    public final int kind;

    public SequentialAction(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 first = this.first;
        Function0 second = this.second;
        switch (kind) {
            case 0:
                // first always runs before second; if first throws, second is skipped and the
                // exception reaches the caller.
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 1:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 2:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 3:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 4:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 5:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            case 6:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 6 lands here with the same effect.
            default:
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
        }
    }
}
