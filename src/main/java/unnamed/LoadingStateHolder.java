/*
 * Tracks whether a load is running through a StateFlowPair seeded with false, and launches loads
 * against the data repository. isActive is true when either the primary or the secondary state is
 * true, while reset clears only the secondary one. load builds a suspend action and a task
 * coroutine, wraps them with the request and repository, and runs them in a scope.
 */
package unnamed;

import kotlin.Unit;

public final class LoadingStateHolder {
    public final DataRepository dataSource;
    public final StateFlowPair loadingState;
    public Job4 loadJob;

    public LoadingStateHolder(DataRepository dataSource) {
        this.dataSource = dataSource;
        this.loadingState = new StateFlowPair(Boolean.FALSE);
    }

    public final void reset() {
        ((MutableValue) this.loadingState.secondaryState).setValue(Boolean.FALSE);
    }

    public final boolean isActive() {
        return ((Boolean) ((MutableValue) this.loadingState.primaryState).getValue()).booleanValue()
                || ((Boolean) ((MutableValue) this.loadingState.secondaryState).getValue()).booleanValue();
    }

    public final Object load(Request2 request, SuspendLambda suspendLambda) {
        SuspendAction action = new SuspendAction(this, null, 3);
        TaskCoroutine coroutine = new TaskCoroutine(this, action, request, null, 2);

        Object result = CoroutineUtils.runInScope(
                new LoadWrapper(request, this.dataSource, coroutine, null, 3),
                suspendLambda);
        // Returning the suspension marker unchanged lets the caller's coroutine resume later; any
        // other result means the load finished synchronously and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }
}
