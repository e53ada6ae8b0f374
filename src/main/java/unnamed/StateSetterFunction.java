/*
 * Writes the value it is called with into a mutable state and returns Unit; kind 0 expects a
 * Boolean, any other kind a SelectionEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterFunction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        MutableState state = this.state;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) value;
                // Unboxing throws NullPointerException for null, so a null never reaches the state
                // in this branch.
                bool.booleanValue();
                state.setValue(bool);
                return Unit.INSTANCE;
            default:
                SelectionEvent selectionEvent = (SelectionEvent) value;
                state.setValue(selectionEvent);
                return Unit.INSTANCE;
        }
    }
}
