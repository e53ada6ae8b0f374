/*
 * Stores the arguments of one PopoverComposables.popover call and replays them. invoke casts its
 * first argument to Composer and passes it along with the stored action, scope, content, spec,
 * threshold, state and handler. The last flag word comes from the fixed constant 3463.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final Function2 action;
    public final Modifier scope;
    public final Function2 content;
    public final ContentSpec spec;
    public final float threshold;
    public final ReviewStyle state;
    public final TimeWindowKey handler;

    /**
     * popoverScope is kept as scope, and the argument order here matches the order popover
     * receives them in.
     */
    public LambdaInvoker(Function2 action, Modifier popoverScope, Function2 content, ContentSpec spec, float threshold, ReviewStyle state, TimeWindowKey handler, int changed) {
        this.action = action;
        this.scope = popoverScope;
        this.content = content;
        this.spec = spec;
        this.threshold = threshold;
        this.state = state;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer defaults3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word never varies, because its input is a constant.
        int interleaveBits = UiCommonUtils.interleaveBits(3463);
        PopoverComposables.popover(this.action, this.scope, this.content, this.spec, this.threshold, this.state, this.handler, defaults3, interleaveBits);
        return Unit.INSTANCE;
    }
}
