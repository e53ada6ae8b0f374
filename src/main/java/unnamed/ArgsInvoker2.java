/*
 * A Function2 adapter that a composition invokes with a Composer, where kind selects which of two
 * composables receives the stored time and scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker2 implements Function2 {

    public final int kind;

    public final long time;

    public final ComposableLambda scope;

    public ArgsInvoker2(final long time, ComposableLambda scope, int dummy, int idx) {
        this.kind = idx;
        this.time = time;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 renders IconCircle and every other kind falls to InfoBanner, and both ignore the
        // incoming changed argument in favour of ResourceIds.interleaveBits(49).
        switch (kind) {
            case 0:
                NotificationScreens.IconCircle(time, scope, (Composer) composer, ResourceIds.interleaveBits(49));
                return Unit.INSTANCE;
            default:
                RowModifiersScreens.InfoBanner(time, scope, (Composer) composer, ResourceIds.interleaveBits(49));
                return Unit.INSTANCE;
        }
    }

}
