package failures;

import kotlinx.serialization.UnknownFieldException;

/** Join of the phantom package failures: kotlinx.serialization's unknown-index failure of a decoder (internal to Kotlin callers). */
public final class SerializationFailures {
    private SerializationFailures() {
    }

    public static Void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
