/*
 * Callback that carries a long argument and a target. Kind 0 asks the target brush source to
 * create a shader for the argument. Any other kind passes the argument to the target as a
 * one-argument function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongArgTask implements Function0 {
    public final int kind;
    public final Object target;
    public final long argument;

    public LongArgTask(int kind, long argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Only kind 0 returns a value; every other kind is treated as a Function1 call and returns
     * Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BrushSource) ((Brush) this.target)).createShader(this.argument);
            default:
                ((Function1) this.target).invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
