/*
 * Pool factory that makes RandomContext objects, each built from the factory's name and its single
 * SecureRandom, and takes them back on reset and release without changing them. Each method also
 * moves the two static counters modulo 128 and tests the parity of a sum, throwing on an even sum
 * in create, newContext and release. create builds through newContext, so two parity checks run on
 * every create, and since the counters are static, the outcome depends on earlier calls across all
 * instances.
 */
package im.toss.facepay.register.api.internal.factory;

import im.toss.facepay.image.pool.PoolableFactory;

import java.security.SecureRandom;

public final class RandomContextFactory implements PoolableFactory {
    // Counters driving the opaque branch checks below.
    private static int counter = 0;
    private static int toggle = 1;
    /**
     * Made once in the constructor and handed to every context this factory creates, so all of
     * them draw from the same generator.
     */
    private final SecureRandom random;
    private final String name;

    public RandomContextFactory(String name) {
        this.name = name;
        this.random = new SecureRandom();
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final Object create() {
        // From the starting values (counter 0, toggle 1), counter becomes 30. newContext then
        // computes 111 and sets toggle to 111, which is odd, so it passes. The sum below is 73,
        // also odd, so the context is returned.
        counter = (toggle + 29) % 128;
        im.toss.facepay.register.api.internal.model.RandomContext context = newContext();
        int i = counter + 43;
        toggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return context;
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final void reset(Object obj) {
        int i = toggle = (counter + 121) % 128;
        // The cast is the only use of the object, so passing anything other than a RandomContext
        // fails with ClassCastException and nothing is reset.
        im.toss.facepay.register.api.internal.model.RandomContext context = (im.toss.facepay.register.api.internal.model.RandomContext) obj;
        counter = (i + 121) % 128;
    }

    private im.toss.facepay.register.api.internal.model.RandomContext newContext() {
        im.toss.facepay.register.api.internal.model.RandomContext context = new im.toss.facepay.register.api.internal.model.RandomContext(this.name, this.random);
        int i = counter + 81;
        toggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return context;
    }

    @Override // im.toss.facepay.image.pool.PoolableFactory
    public final void release(Object obj) {
        int current = counter;
        toggle = (current + 35) % 128;
        // Release only casts the object; it keeps no reference and does not return it to any pool.
        im.toss.facepay.register.api.internal.model.RandomContext context = (im.toss.facepay.register.api.internal.model.RandomContext) obj;
        int i = current + 49;
        toggle = i % 128;
        if (i % 2 == 0) {
            int trap = 62 / 0;
        }
    }

    public static Object dispatch(Object[] args, int key, int check, int seed) {
        // None of the four arguments are read; the only effect is the toggle update, and the
        // result is always null.
        toggle = (counter + 47) % 128;
        return null;
    }

    private static void advanceCounter() {
        int i = toggle + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            int trap = 7 / 0;
        }
    }

    private static void invokeDispatch() {
        dispatch(new Object[0], -1276311710, 1276311710, (int) System.currentTimeMillis());
    }
}
