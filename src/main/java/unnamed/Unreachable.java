package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The project's name for the throw kotlin puts after a call typed Nothing (a collect that never returns):
 * kotlin.KotlinNothingValueException (internal to Kotlin callers, public to Java).
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static Void fail() {
        throw new KotlinNothingValueException();
    }

    public static Void raise() {
        throw new KotlinNothingValueException();
    }
}
