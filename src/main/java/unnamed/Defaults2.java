/*
 * Loading this class sets initialState to 0 and initializes CompositeLoggingCapability.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int initialState;

    static {
        initialState = 0;
        CompositeLoggingCapability.Companion.getClass();
    }
}
