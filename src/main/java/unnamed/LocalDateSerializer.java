/*
 * Serializes a kotlinx LocalDate as one string: serialize writes its toString, and deserialize
 * decodes a string and parses it with the ISO format. The primitive descriptor named
 * kotlinx.datetime.LocalDate is built once in the static block and returned by getDescriptor.
 */
package unnamed;

import java.time.format.DateTimeParseException;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        PrimitiveDescriptor localDateDescriptor = DescriptorFactory.primitiveDescriptor("kotlinx.datetime.LocalDate", StateMarker.SHUFFLE);
        descriptor = localDateDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        LocalDate.Companion companion = LocalDate.Companion;
        String isoString = decoder.decodeString();
        int defaultValue = DateFormatConstants.defaultValue;
        LazyValue isoFormat = LocalDateFormats.isoFormat;
        DateFormatter format = (DateFormatter)isoFormat.getValue();
        // The ISO format is parsed through java.time directly
        if (format == (DateFormatter)isoFormat.getValue()) {
            try {
                // java.time.LocalDate.parse expects the ISO yyyy-MM-dd form and throws
                // DateTimeParseException otherwise, for example on an empty string or a month of
                // 13.
                java.time.LocalDate date = java.time.LocalDate.parse(isoString);
                return new LocalDate(date);
            } catch (DateTimeParseException e) {
                // The java.time failure is rethrown wrapped in DateParseException.
                throw new DateParseException(e);
            }
        }
        return (LocalDate)((AbstractDateFormatter)format).parse(isoString);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LocalDate date = (LocalDate)value;
        // toString of a kotlinx LocalDate yields the ISO form, so the written string parses back
        // through the java.time branch of deserialize.
        encoder.encodeString(date.toString());
    }
}
