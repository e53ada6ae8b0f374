/*
 * A pointer-input handler whose type field chooses the gesture code to run. When type is 0, tap
 * detection runs with a GestureCallback built from first and second. Any other type runs a
 * SuspendLambdaTask inside coroutineScope, with first as GestureState and second as MapMarkers. In
 * both cases a suspension marker is passed back as is, and any finished result becomes Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast only in invoke, so their runtime types must match what type
     * selects there.
     */
    public PointerGestureHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ScopeHolder scopeHolder, Continuation3 continuation) {
        Object result;
        switch (this.type) {
            case 0:
                result = TapGestures.detect(scopeHolder, new GestureCallback((ObservedState) this.first, (Function1) this.second, 1), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller knows to wait for
                // resumption.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
            default:
                result = CoroutineUtils.coroutineScope(new SuspendLambdaTask(scopeHolder, (GestureState) this.first, (MapMarkers) this.second, null, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                    break;
                }
                break;
        }
        return result;
    }
}
