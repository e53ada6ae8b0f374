package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker2 implements Function2 {

    public final int kind;

    public final long time;

    public final ComposableLambdaImpl scope;

    /**
     * dummy is ignored; idx selects which composable invoke draws.
     */
    public ArgsInvoker2(final long time, ComposableLambdaImpl scope, int dummy, int idx) {
        this.kind = idx;
        this.time = time;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind 0 draws IconCircle and any other kind draws InfoBanner; changed is ignored and both
        // use the same fixed flags.
        switch (kind) {
            case 0:
                ComposeHelpers4.IconCircle(time, scope, (Defaults3) composer, ResourceIds.interleaveBits(49));
                return Unit.INSTANCE;
            default:
                RowModifiers.InfoBanner(time, scope, (Defaults3) composer, ResourceIds.interleaveBits(49));
                return Unit.INSTANCE;
        }
    }

}
