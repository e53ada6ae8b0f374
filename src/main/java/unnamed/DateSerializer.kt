/*
 * Writes a java.util.Date as a string through java.time.Instant, so serialize and deserialize are
 * each other's inverse.
 */
package unnamed

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A Date as ISO-8601 UTC text, e.g. 2024-05-01T09:30:00Z.
 */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.DateSerializer", PrimitiveKind.STRING)

    /**
     * Instant.toString prints fractional seconds only when they are non-zero, e.g.
     * 2024-05-01T09:30:00.250Z.
     */
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.toInstant().toString())

    /**
     * Instant.parse throws DateTimeParseException on text not in that ISO-instant form.
     */
    override fun deserialize(decoder: Decoder): Date = Date.from(java.time.Instant.parse(decoder.decodeString()))
}
