/*
 * ReviewStyle that keeps another ReviewStyle inside Compose mutable state and forwards every edge
 * query to it. The four getters each read the state afresh, so a value stored later is seen by the
 * next call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateBackedMeasurePolicy implements ReviewStyle {
    public final MutableState state;

    public StateBackedMeasurePolicy(ReviewStyle reviewStyle) {
        this.state = androidx.compose.runtime.d.h(reviewStyle);
    }

    @Override
    public final int getTop(DensityScope densityScope) {
        // The stored state must be a SnapshotMutableStateImpl holding a ReviewStyle; otherwise
        // this cast fails. Reading it inside a snapshot-observing scope records the read for that
        // scope.
        return ((ReviewStyle) ((SnapshotMutableStateImpl) this.state).getValue()).getTop(densityScope);
    }

    @Override
    public final int getLeft(DensityScope densityScope, LayoutDirection layoutDirection) {
        return ((ReviewStyle) ((SnapshotMutableStateImpl) this.state).getValue()).getLeft(densityScope, layoutDirection);
    }

    @Override
    public final int getBottom(DensityScope densityScope) {
        return ((ReviewStyle) ((SnapshotMutableStateImpl) this.state).getValue()).getBottom(densityScope);
    }

    @Override
    public final int getRight(DensityScope densityScope, LayoutDirection layoutDirection) {
        return ((ReviewStyle) ((SnapshotMutableStateImpl) this.state).getValue()).getRight(densityScope, layoutDirection);
    }
}
