package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * R8-merged class k87: the members its callers use, joined to their real pieces. g is the failure a generated
 * deserializer raises for an element index its descriptor does not have (kotlinx.serialization.UnknownFieldException).
 */
public final class k87 {
    private k87() {
    }

    public static Void g(int index) {
        throw new UnknownFieldException(index);
    }
}
