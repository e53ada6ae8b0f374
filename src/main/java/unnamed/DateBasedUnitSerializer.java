/*
 * Polymorphic serializer for date-based DateTimeUnit values that hands lookup and descriptor work
 * to a sealed serializer. INSTANCE is the shared entry point. Each overriding method except
 * getBaseClass first calls delegate.getValue(), which builds the sealed serializer through the
 * factory on first use, then forwards the call to it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class DateBasedUnitSerializer extends PolymorphicSerializerBase {
    public static final DateBasedUnitSerializer INSTANCE = new DateBasedUnitSerializer();
    // sealed serializer, created lazily
    public static final LazyValue delegate = Lazies.lazy(LazyMode.PUBLICATION, DateBasedSerializerFactory.INSTANCE);

    @Override
    public final KSerializer findSerializer(StructureDecoder decoder, String className) {
        return ((SealedUnitSerializer) delegate.getValue()).findSerializer(decoder, className);
    }

    @Override
    public final KSerializer findSerializerForValue(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a DateTimeUnit.DateBased,
        // before the delegate is consulted.
        DateTimeUnit.DateBased based = (DateTimeUnit.DateBased) value;
        return ((SealedUnitSerializer) delegate.getValue()).findSerializerForValue(encoder, based);
    }

    @Override
    public final KClassRef getBaseClass() {
        return Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SealedUnitSerializer) delegate.getValue()).getDescriptor();
    }
}
