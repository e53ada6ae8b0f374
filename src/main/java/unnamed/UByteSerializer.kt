/*
 * Serializes UByte as an inline value over Byte, so formats store its eight bits as a signed byte.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [KSerializer] of [UByte] type.
 */
@OptIn(ExperimentalSerializationApi::class)
object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor =
        DelayUtil.inlinePrimitiveDescriptor("kotlin.UByte", Byte.serializer())

    override fun deserialize(decoder: Decoder): UByte {
        // toUByte reads the stored byte back as unsigned, so -56 becomes 200.
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    override fun serialize(encoder: Encoder, value: UByte) {
        // toByte keeps the same bits, so 200 is written as -56.
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
