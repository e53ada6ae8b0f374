/*
 * Holds a frame's JPEG source, a boolean, an encoder and image values, with create building the
 * encoder from a converter and client metadata. toString assembles a labelled dump of the four
 * fields, where each label comes from decode. decode reads bytes backwards from ENCODED_BYTES,
 * XORs them with XOR_KEY and adds them as deltas to the previous character. decode calls static
 * helper methods through invokeCached, which resolves each by reflection once and caches it under
 * an integer key.
 */
package im.toss.facepay.validation.model

import com.appsflyer.a
import im.toss.facepay.image.model.ImageValues
import im.toss.facepay.validation.model.source.JpegSource
import strings.decode.state.DecodeState
import unnamed.ReflectionCache
import java.lang.reflect.Method

data class FrameEncoding(
    val jpegSource: JpegSource?,
    private val flag: Boolean,
    val encoder: FastJpegEncoder,
    val imageValues: ImageValues?
) {

    /** Returns true if this object has a JpegSource  */
    val hasJpegSource: Boolean
        get() = jpegSource != null

    override fun toString(): String {
        // 132 is only the initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(132)
        // Each field value follows a label decoded from the table, and intern makes equal labels
        // share one String instance.
        builder.append(decode(31451963, -58, 126, -2076852534, 0).intern()).append(jpegSource)
            .append(decode(31451934, -61, -122, -2076852513, 0).intern()).append(flag)
            .append(decode(31451934, -63, 96, -2076852495, 0).intern()).append(encoder)
            .append(decode(31451934, -60, -111, -2076852479, 0).intern()).append(imageValues)
        // The returned text is whatever a.d produces from one more decoded string and the builder.
        return a.d(decode(31451931, -79, 78, -2076852460, 0), builder)
    }

    companion object {
        private const val INDEX_KEY = -1297549272
        private const val LENGTH_KEY = -916276914
        private const val SEED_KEY = 927116304

        /** Key the encoded table and the offsets are XORed with. */
        private const val XOR_KEY = -0x369d46e2

        // Cache keys of the reflectively resolved decoder methods
        private const val INT_LOOKUP_KEY = 96383335
        private const val BYTE_LOOKUP_KEY = -566206949
        private const val APPEND_LOOKUP_KEY = 644777035

        /**
         * The primitive int class is needed so getMethod matches parameters declared as int rather
         * than Integer.
         */
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

        private val ENCODED_BYTES = byteArrayOf(
            -72, 97, -107, 76, -79, 99, -99, 96, 109, 93, -44, 104, -105, 98, 110, 115,
            -115, -98, 102, -108, 68, 64, 96, -108, 119, -76, 121, 105, -117, 101, 99, -99, 110, -107, -122, 72,
            -110, -47, 108, -80, 119, -122, 91, -91, -127, 120, -117, 109, -125, -123, -125, 117, -107, 40, -118,
            69, 112, -119, -118, 117, -112, 88, -101, -107, 108, 123, -124, -99, 125, -115, -115, 116, -55, 123, 30,
            30, 30, 30, 30
        )

        /**
         * Creates an instance whose [FastJpegEncoder] is built from [converter] and [metadata].
         * The flag argument is not used; the instance is always created with the flag unset.
         */
        fun create(
            jpegSource: JpegSource,
            flag: Boolean = false,
            converter: HardwareBufferConverter? = null,
            imageValues: ImageValues? = null,
            metadata: ClientMetadata? = null
        ): FrameEncoding {
            val encoder = FastJpegEncoder(converter, null, metadata)
            return FrameEncoding(jpegSource, false, encoder, imageValues)
        }

        /** Decodes a string stored in [ENCODED_BYTES]. */
        private fun decode(seed: Int, lengthSeed: Int, mask: Byte, offsetSeed: Int, shift: Short): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = invokeCached(
                INT_LOOKUP_KEY, "f", arrayOf(INT_TYPE, INT_TYPE), arrayOf(lengthSeed, LENGTH_KEY)
            ) as Int
            // -1 means the length is read from the table
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                for (encoded in ENCODED_BYTES) {
                    invokeCached(BYTE_LOOKUP_KEY, "i", arrayOf(INT_TYPE), arrayOf(encoded.toInt())) as Byte
                }
                val lengthIndex = invokeCached(
                    INT_LOOKUP_KEY, "f", arrayOf(INT_TYPE, INT_TYPE), arrayOf(offsetSeed, INDEX_KEY)
                ) as Int
                // The sum is truncated to a byte, so the length falls in -128..127, and a
                // non-positive result yields an empty string.
                length = ((ENCODED_BYTES[lengthIndex].toInt() xor XOR_KEY).toByte() +
                        (LENGTH_KEY xor XOR_KEY)).toByte().toInt()
            }
            if (length > 0) {
                // Characters are read from this index downward, so the start sits at the end of
                // the string's bytes in the table.
                state.index = offsetSeed + length - 2 + (INDEX_KEY xor XOR_KEY) + fromTable
                val appended = invokeCached(
                    APPEND_LOOKUP_KEY,
                    "j",
                    arrayOf(Any::class.java, INT_TYPE, INT_TYPE, Any::class.java),
                    arrayOf(state, seed, SEED_KEY, builder)
                ) as StringBuilder
                // The first character is whatever helper "j" left in state.current; the loop below
                // produces the remaining length - 1 characters.
                appended.append(state.current)
                state.previous = state.current
                state.count = 1
                while (state.count < length) {
                    // The index is read and then decremented. An index outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    val encoded = (ENCODED_BYTES[state.index--].toInt() xor XOR_KEY).toByte()
                    // Each character is the previous character's code plus a transformed byte. For
                    // example, if the previous character is 'A' (65) and the transformed value is
                    // 2, the result is 'C' (67).
                    state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /** Resolves a static decoder method once, caches it and invokes it, unwrapping invocation failures. */
        private fun invokeCached(key: Int, name: String, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
            try {
                val cache = ReflectionCache.methodCache
                // Both calls to helper "f" share INT_LOOKUP_KEY, so after the first lookup they
                // reuse one cached Method.
                var method = cache[key]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 29, 0) as Class<*>).getMethod(name, *parameterTypes)
                    cache[key] = method
                }
                // A null receiver means the resolved methods are static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Any Throwable with a cause is replaced by that cause, so an
                // InvocationTargetException surfaces as the helper's own exception.
                throw e.cause ?: e
            }
        }
    }
}
