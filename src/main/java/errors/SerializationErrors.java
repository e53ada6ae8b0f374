package errors;

import kotlinx.serialization.UnknownFieldException;

/** Join of the phantom package errors: kotlinx.serialization's unknown-index failure of a decoder (internal to Kotlin callers). */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static Void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
