/*
 * Runs a dismiss step. When dismissState holds a DismissHandle, it passes a new DismissHandleJob
 * for that handle and scope to CoroutineLauncher.launch. It then calls action only if visibleState
 * is true, and finally sets visibleState to false. mode changes only the integer given to
 * DismissHandleJob: 2 for mode 0, 3 for any other mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DismissAction implements Function0 {

    public final Function0 action;

    public final MutableState dismissState;

    public final CoroutineScope scope;

    public final MutableState visibleState;

    /**
     * 0 takes the first branch; every other value, including negatives, takes the default branch.
     */
    public final int mode;

    public DismissAction(Function0 action, MutableState dismissState, CoroutineScope scope, MutableState visibleState, int mode) {
        this.mode = mode;
        this.action = action;
        this.dismissState = dismissState;
        this.scope = scope;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                DismissHandle value = (DismissHandle) dismissState.getValue();
                // With no handle, no job is started, but the visibility check and reset below
                // still run.
                if (value != null) {
                    CoroutineLauncher.launch(scope, null, null, new DismissHandleJob(value, null, 2), 3);
                }
                // The check comes before the reset, so a second call in a row finds false and does
                // not call action again until something sets visibleState back to true.
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    action.invoke();
                }
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                DismissHandle value = (DismissHandle) dismissState.getValue();
                if (value != null) {
                    CoroutineLauncher.launch(scope, null, null, new DismissHandleJob(value, null, 3), 3);
                }
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    action.invoke();
                }
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
