/*
 * Predicate that accepts every input, null included; the shared INSTANCE avoids new allocations.
 */
package unnamed;

public final class AlwaysTrue implements java.util.function.Predicate<Object> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
    }

    @Override
    public final boolean test(Object t) {
        return true;
    }
}
