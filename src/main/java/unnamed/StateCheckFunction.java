/*
 * Boolean supplier over a camera controller. Kind 2 tests whether the snapshot value is at least
 * 10; every other kind returns the controller's flag state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateCheckFunction implements Function0 {
    public final int kind;
    public final CameraController holder;

    public StateCheckFunction(CameraController holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Object result;
        int index = this.kind;
        CameraController controller = this.holder;
        switch (index) {
            case 0:
                result = controller.flagState;
                return ((Boolean) ((MutableValue) result).getValue());
            case 1:
                result = controller.flagState;
                return ((Boolean) ((MutableValue) result).getValue());
            case 2:
                // A snapshot value of 9.5 gives false and 10.0 gives true.
                return Boolean.valueOf(controller.snapshot().value >= 10.0F);
            default:
                result = controller.flagState;
                return ((Boolean) ((MutableValue) result).getValue());
        }
    }
}
