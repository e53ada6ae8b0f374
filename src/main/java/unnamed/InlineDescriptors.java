/*
 * Recognises descriptors of the four unsigned integer types that kotlinx.serialization treats as
 * inline.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineDescriptors {
    /**
     * Built once from the UInt, ULong, UByte and UnsignedShort serializers; membership relies on
     * the descriptors' equals.
     */
    public static final Set unsignedDescriptors = ArrayUtilsKt.toSet(new SerialDescriptor[]{BuiltinSerializersKt.serializer(UInt.Companion).getDescriptor(), BuiltinSerializersKt.serializer(ULong.Companion).getDescriptor(), BuiltinSerializersKt.serializer(UByte.Companion).getDescriptor(), BuiltinSerializersKt.serializer(UnsignedShort.Companion).getDescriptor()});

    public static final boolean isUnsignedInline(SerialDescriptor descriptor) {
        // Throws NullPointerException for a null descriptor.
        descriptor.getClass();
        return descriptor.isInline() && unsignedDescriptors.contains(descriptor);
    }
}
