/*
 * Static factories for snapshot state. They create primitive and object states backed by the
 * parcelable state classes, derived-state records built from a calculation, and a per-thread
 * request queue. A composition helper keeps one state across recompositions and updates its value
 * on each call.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

import unnamed.ComposerImpl;
import unnamed.ComposerKeys;
import unnamed.ComposerSentinel;
import unnamed.ContextHolder;
import unnamed.CarouselController;
import unnamed.Defaults3;
import unnamed.DerivedStateRecord;
import unnamed.ImeRequestQueue;
import unnamed.LoadWrapper;
import unnamed.MutableFloatState;
import unnamed.MutableState;
import unnamed.OpaqueKey;
import unnamed.SnapshotMutationPolicy;
import unnamed.SnapshotObserver;
import unnamed.StructuralEqualityPolicy;
import unnamed.SuspendingFlowAdapter;
import unnamed.ThreadLocals;
import unnamed.ThrottleTimer;

public abstract class d {
    /**
     * Lazily creates one queue per thread. The first call on a thread stores an empty queue in the
     * holder's thread value, and later calls on that thread return the same instance.
     */
    public static final ImeRequestQueue a() {
        ContextHolder contextHolder = ThreadLocals.requestQueueHolder;
        ImeRequestQueue imeRequestQueue = (ImeRequestQueue) contextHolder.getThreadValue();
        if (imeRequestQueue != null) {
            return imeRequestQueue;
        }
        ImeRequestQueue createdQueue = new ImeRequestQueue(new SnapshotObserver[0]);
        contextHolder.setThreadValue(createdQueue);
        return createdQueue;
    }

    /**
     * Same as b, but it passes a null policy.
     */
    public static final DerivedStateRecord c(Function0 calculation) {
        ContextHolder snapshotContext = ThreadLocals.snapshotContext;
        return new DerivedStateRecord(null, calculation);
    }

    public static final MutableFloatState d(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    public static final CarouselController e(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static final ThrottleTimer f(long value) {
        return new ParcelableSnapshotMutableLongState(value);
    }

    public static final MutableState g(Object value, SnapshotMutationPolicy snapshotMutationPolicy) {
        return new ParcelableSnapshotMutableState(value, snapshotMutationPolicy);
    }

    public static MutableState h(Object value) {
        return new ParcelableSnapshotMutableState(value, StructuralEqualityPolicy.INSTANCE);
    }

    /**
     * The composer must be a ComposerImpl, or the cast throws. On the first pass the slot holds
     * ComposerSentinel.EMPTY, so a new structural state is created and remembered, and later calls
     * reuse it. The value is written on every call, including the first, so the state always holds
     * the latest argument.
     */
    public static final MutableState i(Object value, Defaults3 composer) {
        OpaqueKey key = ComposerKeys.key;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = h(value);
            composerImpl.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        mutableState.setValue(value);
        return mutableState;
    }

    public static final SuspendingFlowAdapter j(Function0 block) {
        return new SuspendingFlowAdapter(new LoadWrapper(block, null), 3);
    }

    public static final DerivedStateRecord b(SnapshotMutationPolicy snapshotMutationPolicy, Function0 calculation) {
        ContextHolder snapshotContext = ThreadLocals.snapshotContext;
        return new DerivedStateRecord(snapshotMutationPolicy, calculation);
    }
}
