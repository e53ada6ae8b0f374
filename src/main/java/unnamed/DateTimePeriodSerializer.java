/*
 * Serializes kotlinx-datetime DateTimePeriod values as plain strings. serialize writes the
 * toString output, and deserialize hands the decoded string to DateTimePeriod.parse. The round
 * trip therefore relies on parse accepting the ISO 8601 form that toString produces, for example
 * P1Y2M for one year and two months.
 */
package unnamed;

import kotlinx.datetime.DateTimePeriod;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateTimePeriodSerializer implements KSerializer {
    public static final DateTimePeriodSerializer instance = new DateTimePeriodSerializer();
    /**
     * Declares a primitive string kind under the DateTimePeriod class name.
     */
    public static final PrimitiveDescriptor descriptor = DescriptorBuilders.primitive("kotlinx.datetime.DateTimePeriod", StateMarker.TEXT);

    @Override
    public final Object deserialize(Decoder decoder) {
        DateTimePeriod.Companion companion = DateTimePeriod.Companion;
        String text = decoder.decodeString();
        companion.getClass();
        return companion.parse(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DateTimePeriod period = (DateTimePeriod) value;
        period.getClass();
        encoder.encodeString(period.toString());
    }
}
