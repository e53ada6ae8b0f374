/*
 * Serializes UnsignedShort as an inline value named kotlin.UShort over the built-in Short
 * serializer: serialize writes the data field with encodeShort, and deserialize wraps the decoded
 * short.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UShortSerializer : KSerializer<UnsignedShort> {
    override val descriptor: InlineSerialDescriptor = DelayUtil.inlineDescriptor("kotlin.UShort", Short.serializer())

    override fun serialize(encoder: Encoder, value: UnsignedShort) {
        val short = value.data
        encoder.encodeInline(descriptor).encodeShort(short)
    }
    
    override fun deserialize(decoder: Decoder): UnsignedShort {
        return UnsignedShort(decoder.decodeInline(descriptor).decodeShort())
    }
}
