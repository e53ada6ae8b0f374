/*
 * Composable content lambda that receives a PaddingValues, a Composer and a change mask. It wraps
 * a StateDrivenContentBody, keyed through dw.Q, in BaseRecord.loadingContainer and passes
 * visibleState's Boolean value to it. visibleState is the only state this class reads itself. The
 * action, callback, firstState and secondState are handed on to the body along with the scope, and
 * the body receives the same kind as this instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateDrivenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final State visibleState;
    public final Function1 action;
    public final Function0 callback;
    public final State firstState;
    public final State secondState;

    public StateDrivenContent(MutableState visibleState, Function1 action, Function0 callback, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.action = action;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer = (Composer) obj2;
                scope.getClass();
                // Bits 4 and 2 record whether the scope is known to have changed. When neither is
                // set, Composer.changed decides: 4 means changed and 2 means the same.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                // The third argument is false only when changed & 19 equals 18. For example, an
                // unchanged scope gives changed = 2 | 16 = 18. Otherwise the content is emitted;
                // when shouldExecute declines, skipToGroupEnd keeps the previous output.
                if (ComposeJavaJoins.shouldExecute(((Composer) composer), changed & 1, (changed & 19) != 18)) {
                    CompositionKeyType key = CompositionKeyHolder.a;
                    State state = this.visibleState;
                    // Reading visibleState.getValue() during composition subscribes this group to
                    // that state, so a change to it re-runs this lambda.
                    BaseRecord.loadingContainer(null, (Boolean) state.getValue(), true, 0L, dw.Q(468446063, new StateDrivenContentBody(this.action, this.callback, scope, this.firstState, this.secondState, 0), (Composer) composer), (Composer) composer, 24960, 9);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.PaddingValues scope2 = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                scope2.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer2).changed(scope2) ? 4 : 2;
                }
                if (ComposeJavaJoins.shouldExecute(((Composer) composer2), changed & 1, (changed & 19) != 18)) {
                    CompositionKeyType key2 = CompositionKeyHolder.a;
                    State state2 = this.visibleState;
                    // Kind 1 differs from kind 0 only in passing false as the third argument, the
                    // dw.Q key, the body's kind and the trailing ints 24576 and 13.
                    BaseRecord.loadingContainer(null, (Boolean) state2.getValue(), false, 0L, dw.Q(1334073070, new StateDrivenContentBody(this.action, this.callback, scope2, this.firstState, this.secondState, 1), (Composer) composer2), (Composer) composer2, 24576, 13);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
