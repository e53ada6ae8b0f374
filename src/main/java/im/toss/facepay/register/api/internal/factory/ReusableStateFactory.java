/*
 * Pool factory for ReusableState. create builds a new instance, reset passes the object to
 * ReusableState.dispatch to be recycled, and release goes through this class's own dispatch, which
 * reaches releaseState. Every path also steps the static toggle and counter modulo 128 and checks
 * the parity of a sum, throwing NullPointerException or ArithmeticException on one parity. Because
 * the counters are shared statics, whether a call succeeds depends on the order of all earlier
 * calls.
 */
package im.toss.facepay.register.api.internal.factory;

import im.toss.facepay.image.pool.PoolableFactory;
import im.toss.facepay.register.api.internal.model.ReusableState;

public final class ReusableStateFactory implements PoolableFactory {
    // Counters driving the opaque branch checks below.
    private static int toggle = 1;
    private static int counter = 0;

    public ReusableStateFactory() {
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final Object create() {
        // Worked from the initial values (toggle 1, counter 0): toggle becomes 107, and newState
        // sets counter to 214 % 128 = 86. The sum here is 126, which is even, so the state is
        // returned.
        toggle = (counter + 107) % 128;
        ReusableState state = newState();
        int i = toggle + 19;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return state;
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final void reset(Object obj) {
        // After that create, counter is 126, so i is 205 and toggle becomes 77. Parity 1 skips the
        // trap below. recycleState then computes 96 (even, plain dispatch) and 160 (even, no
        // throw).
        int i = counter + 79;
        toggle = i % 128;
        int parity = i % 2;
        // Recycling runs before the parity check, so the object has already been handed to
        // ReusableState.dispatch even when reset then fails.
        recycleState((ReusableState) obj);
        if (parity == 0) {
            int trap = 26 / 0;
        }
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final void release(Object obj) {
        // The factory and the object are packed into an array. The local dispatch only forwards
        // that array to releaseState, which ignores the key, check and seed values.
        dispatch(new Object[]{this, obj}, 175262122, -175262122, System.identityHashCode(this));
    }

    private static ReusableState newState() {
        ReusableState state = new ReusableState();
        counter = (toggle + 107) % 128;
        return state;
    }

    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return releaseState(args);
    }

    private static void advanceCounter() {
        int i = counter + 19;
        toggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static Object releaseState(Object[] args) {
        ReusableStateFactory factory = (ReusableStateFactory) args[0];
        Object obj = args[1];
        int i = counter = (toggle + 67) % 128;
        // The cast rejects non-ReusableState objects with ClassCastException; apart from the
        // counter updates, the method always returns null.
        ReusableState state = (ReusableState) obj;
        int next = i + 23;
        toggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static void recycleState(ReusableState state) {
        int i = toggle + 19;
        counter = i % 128;
        if (i % 2 != 0) {
            // Both branches make the same dispatch call; they differ only in what follows it.
            ReusableState.dispatch(new Object[]{state}, 1099766430, -1099766430,
                    System.identityHashCode(state));
            int trap = 85 / 0;
        } else {
            ReusableState.dispatch(new Object[]{state}, 1099766430, -1099766430,
                    System.identityHashCode(state));
        }
        int next = toggle + 83;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
