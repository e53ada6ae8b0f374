/*
 * Wraps a call to one of two StateRenderers functions as a Function2 that takes a Composer and an
 * Integer, so the call can be passed on and run again later. The state, holder, handler, content
 * and change flags are captured at construction and reused unchanged on every invocation. Variant
 * 0 selects renderState and any other value selects renderStateContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
    public final StateHandler $handleState;
    public final Function2 $content;
    public final int variant;
    public final int $$changed;
    public final RecomposeState $this_State;
    public final RecomposeHolder $type;

    public RecomposeInvoker(RecomposeState recomposeState, RecomposeHolder recomposeHolder, StateHandler stateHandler, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.$this_State = recomposeState;
        this.$type = recomposeHolder;
        this.$handleState = stateHandler;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.$$changed;
        switch (i) {
            case 0: {
                // The boxed Integer is only checked: getClass throws if it is null, and its value
                // is otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The captured flags are passed on with bit 0 forced on, so captured 6 is handed
                // to interleaveBits as 7.
                int recompose$runtime_release = UiCommonUtils.interleaveBits(i2 | 1);
                StateRenderers.renderState(this.$this_State, this.$type, this.$handleState, this.$content, composer, recompose$runtime_release);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int recompose$runtime_release = UiCommonUtils.interleaveBits(i2 | 1);
                StateRenderers.renderStateContent(this.$this_State, this.$type, this.$handleState, this.$content, composer2, recompose$runtime_release);
                return Unit.INSTANCE;
            }
        }
    }
}
