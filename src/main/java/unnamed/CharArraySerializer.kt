/*
 * Encodes char arrays element by element and decodes them by appending each decoded char to a
 * CharArrayAccumulator, whose buffer and position fields writeItem updates directly. toBuilder
 * wraps an existing array so that decoding continues after its last element.
 */
package unnamed

import kotlinx.serialization.builtins.serializer

/**
 * Serializer for [CharArray] values, collecting decoded elements in a [CharArrayAccumulator].
 */
internal object CharArraySerializer :
  PrimitiveArraySerializerBase<CharArray, Char, CharArrayAccumulator>(
    Char.serializer()
  ) {
    override fun sizeOf(array: CharArray): Int = array.size

    override fun writeItem(decoder: ElementDecoder, index: Int, builder: CharArrayAccumulator) {
      val value = decoder.decodeChar(descriptor, index)
      builder.ensureCapacity()
      builder.buffer[builder.position++] = value
    }

    override fun toBuilder(array: CharArray): CharArrayAccumulator {
      val builder = CharArrayAccumulator()
      builder.buffer = array
      // Position starts at the array's length, so chars read afterwards land after the existing
      // ones.
      builder.position = array.size
      builder.ensureCapacity(10)
      return builder
    }

    override fun emptyArray(): CharArray = CharArray(0)

    override fun writeContent(
      encoder: ElementEncoder,
      content: CharArray,
      size: Int,
    ) {
      for (i in 0 until size) {
        encoder.encodeChar(descriptor, i, content[i])
      }
    }
  }
