/*
 * Tells WorkManager-style scheduling whether work depends on the network and streams constraint
 * updates. hasConstraint checks a WorkSpec's constraints, and track wraps a SuspendStateMachine3
 * that carries the constraints and this tracker in a callback-backed flow.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;

public final class NetworkConstraintTracker implements ConstraintTracker {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final CallbackChannelFlow track(WorkConstraints constraints) {
        constraints.getClass();
        SuspendStateMachine3 block = new SuspendStateMachine3(constraints, this, null, 18);
        // A capacity of -2 is kotlinx's Channel.BUFFERED default size. With SUSPEND, a producer
        // waits instead of dropping values when the buffer is full.
        return new CallbackChannelFlow(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean hasConstraint(WorkSpec spec) {
        // True when a specific network request is required, or when the network type is anything
        // other than NOT_REQUIRED.
        return spec.j.requiredNetworkRequest() != null || spec.j.requiredNetworkType != NetworkTypeEnum.NOT_REQUIRED;
    }
}
