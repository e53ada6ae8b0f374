package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * R8-merged class yh4: the members its callers use, joined to their real pieces. O is the missing-field check of a
 * generated deserializer (kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException).
 */
public final class yh4 {
    private yh4() {
    }

    public static void O(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
