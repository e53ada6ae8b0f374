/*
 * Holds a serializable pair of range bounds and a text label, and builds its default label and its
 * toString text from encoded data at runtime. Each helper used while decoding is looked up by
 * reflection on first use and stored in ReflectionCache.methods under a fixed integer key, so
 * later calls reuse the same Method. createDefault turns encodedBytes into a label as a running
 * sum of character deltas. decode pairs encoded characters on a grid of the alphabet, then XORs
 * every character with a fixed mask. equals, hashCode and toString all treat the two bounds plus
 * the label as the whole state.
 */
package im.toss.facepay.validation.register.contract.ui.state

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.runtime.state.ByteCipherState
import codec.runtime.state.PairCipherState
import iw.h_2
import java.lang.reflect.Method
import kotlinx.serialization.Serializable
import shared.Outlines
import unnamed.ReflectionCache
import v8.HashCodes

/**
 * Default arguments are evaluated on each construction, so every instance created without an
 * explicit label runs decode again before interning the result.
 */
@Serializable
class RegisterContractUiState(
    private val rangeStart: Double = 0.2,
    private val rangeEnd: Double = 0.7,
    private val label: String = decode(
        "",
        (TextUtils.getCapsMode("", 0, 0) + 4).toByte(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 5
    ).intern()
) {

    /**
     * The bounds are passed in start, end order, and nothing here checks that rangeStart is at
     * most rangeEnd.
     */
    fun toRange(): h_2 {
        return iw.f_2(rangeStart, rangeEnd)
    }

    companion object {
        /**
         * Each key names one slot in ReflectionCache.methods. CHAR_MAPPER_KEY is shared by the
         * alphabet mapping and the width lookup in decode, and INT_PAIR_KEY by the count and index
         * lookups in createDefault, so whichever use runs first fills the slot for both.
         */
        private const val CHAR_MAPPER_KEY = 1430137931
        private const val COLUMN_LOOKUP_KEY = 652935883
        private const val SAME_COLUMN_KEY = 1185192804
        private const val INT_PAIR_KEY = -1375907959
        private const val BYTE_MAPPER_KEY = 1428707963
        private const val BUILDER_KEY = -712471573
        /**
         * BYTE_KEY is XORed as a long. Where the result is narrowed with toByte, only its low 8
         * bits matter. Where it is only narrowed with toInt, as in the start index, its low 32
         * bits matter.
         */
        private const val BYTE_KEY = 0xdf3e7b2d2f51011L

        /**
         * When this is non-null, decode maps each character through a helper into a local copy and
         * leaves this field unchanged. When it is null, the mapping is skipped.
         */
        private val cipherAlphabet: CharArray? = charArrayOf()
        /**
         * This key is mapped through the character helper, and the resulting code becomes the grid
         * width in decode.
         */
        private val gridKey: Char = '\u80d9'

        /**
         * createDefault reads this array both by computed index and right to left from
         * state.index, so every index it reaches must lie inside the array.
         */
        val encodedBytes: ByteArray = byteArrayOf()

        // Builds an instance with the default range and a label decoded from encodedBytes.
        fun createDefault(): RegisterContractUiState {
            // The seeds below come from platform calls with fixed arguments, reduced or combined
            // with constants. They feed the count, index and builder helpers and the per-byte
            // transform in the loop.
            try {
                // offset and mask are applied to every byte in the decoding loop: the byte is
                // added to offset, narrowed to a signed byte, then XORed with mask.
                val offset = (TextUtils.indexOf("", '0', 0, 0) - 123).toShort()
                val mask = (26 - View.getDefaultSize(0, 0)).toByte()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The nested if maps a comparison to -1, 0 or 1, so the seed moves by at most one.
                // If the packed position is 0, countSeed is -4.
                val countSeed = -4 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val complexToFloat = TypedValue.complexToFloat(0)
                val builderSeed = 1577521056 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val indexSeed = 1376820352 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val state = ByteCipherState()
                val builder = StringBuilder()
                val intType = Int::class.javaPrimitiveType
                val cache = ReflectionCache.methods

                // Lookup pattern used throughout: read the cached Method, and on a miss load the
                // class, resolve the method and store it so the reflection runs once per key.
                var countMethod = cache[INT_PAIR_KEY]
                if (countMethod == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    countMethod = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 21680).toChar(),
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 13,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                    ) as Class<*>).getMethod("", intType, intType)
                    cache[INT_PAIR_KEY] = countMethod
                }
                // A result of -1 means the length is not known yet and must instead be read from
                // encodedBytes below.
                var count = (countMethod as Method).invoke(null, countSeed, -755691496) as Int
                val countUnknown = if (count == -1) 1 else 0
                val bytes = encodedBytes
                // This branch reads the first five bytes, so encodedBytes must hold at least five
                // entries whenever the helper returns -1.
                if (countUnknown != 0) {
                    val mappedBytes = ByteArray(5)
                    for (index in 0 until 5) {
                        var byteMethod = cache[BYTE_MAPPER_KEY]
                        if (byteMethod == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val maxVolume = AudioTrack.getMaxVolume()
                            byteMethod = (ReflectionCache.loadClass(
                                (21681 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                View.MeasureSpec.getMode(0) + 13,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                            ) as Class<*>).getMethod("", intType)
                            cache[BYTE_MAPPER_KEY] = byteMethod
                        }
                        mappedBytes[index] = (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                    }
                    var indexMethod = cache[INT_PAIR_KEY]
                    if (indexMethod == null) {
                        indexMethod = (ReflectionCache.loadClass(
                            (21680 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            13 - (KeyEvent.getMaxKeyCode() shr 16),
                            View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("", intType, intType)
                        cache[INT_PAIR_KEY] = indexMethod
                    }
                    val countIndex = (indexMethod as Method).invoke(null, indexSeed, 2132439952) as Int
                    // The stored byte is XORed with the key's low byte, added to a constant and
                    // wrapped to a signed byte, so count ends up between -128 and 127.
                    count = ((bytes[countIndex].toLong() xor BYTE_KEY).toInt().toByte() +
                            (-755691496L xor BYTE_KEY).toInt()).toByte().toInt()
                }
                // A count of zero or less skips decoding entirely, leaving builder empty so the
                // label is the empty string.
                if (count > 0) {
                    // countUnknown adds one to the start index when count came from the bytes
                    // rather than from the helper.
                    state.index = indexSeed + count - 2 + (2132439952L xor BYTE_KEY).toInt() + countUnknown
                    var builderMethod = cache[BUILDER_KEY]
                    if (builderMethod == null) {
                        builderMethod = (ReflectionCache.loadClass(
                            (21680 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 13,
                            KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Any::class.java, intType, intType, Any::class.java)
                        cache[BUILDER_KEY] = builderMethod
                    }
                    // The helper gets the shared state and the builder. Its return value is cast
                    // to StringBuilder and state.current is appended, and that character seeds the
                    // running sum.
                    val target = (builderMethod as Method).invoke(null, state, builderSeed, 1930289281, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    val xoredBytes = ByteArray(5)
                    for (index in 0 until 5) {
                        xoredBytes[index] = (bytes[index].toLong() xor BYTE_KEY).toInt().toByte()
                    }
                    // The counter starts at 1 because the helper already supplied the first
                    // character, so the loop adds count - 1 more.
                    state.counter = 1
                    while (state.counter < count) {
                        // The post-decrement reads at state.index and then steps one to the left,
                        // so bytes are consumed from right to left.
                        val encodedByte = (bytes[state.index--].toLong() xor BYTE_KEY).toInt().toByte()
                        // Each character is the previous character's code plus the transformed
                        // byte, truncated to 16 bits. For example, a previous 'A' (65) with a
                        // transformed byte of 1 gives 'B' (66).
                        state.current = (state.previous.code + ((encodedByte + offset).toByte().toInt() xor mask.toInt())).toChar()
                        builder.append(state.current)
                        state.previous = state.current
                        state.counter++
                    }
                }
                // intern returns the canonical String instance, so equal labels share one object.
                val decodedLabel = builder.toString().intern()
                return RegisterContractUiState(0.2, 0.7, decodedLabel)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and a throwable with
                // no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string pairwise through the reflective cipher helpers.
        private fun decode(encoded: String, shift: Byte, length: Int): String {
            // encoded must hold at least length characters. Characters are decoded in pairs, with
            // any odd last character handled on its own, and every result is XORed with 0x359a at
            // the end.
            try {
                val source = encoded.toCharArray()
                val state = PairCipherState()
                val intType = Int::class.javaPrimitiveType
                val cache = ReflectionCache.methods
                var alphabet = cipherAlphabet
                if (alphabet != null) {
                    val mapped = CharArray(alphabet.size)
                    for (index in alphabet.indices) {
                        var mapperMethod = cache[CHAR_MAPPER_KEY]
                        if (mapperMethod == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val sign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                            mapperMethod = (ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0) + 21680).toChar(),
                                13 - sign,
                                View.resolveSize(0, 0)
                            ) as Class<*>).getMethod("", intType)
                            cache[CHAR_MAPPER_KEY] = mapperMethod
                        }
                        // The helper takes the character's code as an Int and returns a Char,
                        // which replaces that alphabet entry in the local copy only.
                        mapped[index] = (mapperMethod as Method).invoke(null, alphabet[index].code) as Char
                    }
                    alphabet = mapped
                }
                var keyMethod = cache[CHAR_MAPPER_KEY]
                if (keyMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    keyMethod = (ReflectionCache.loadClass(
                        (21681 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        Color.blue(0) + 13,
                        MotionEvent.axisFromString("") + 1
                    ) as Class<*>).getMethod("", intType)
                    cache[CHAR_MAPPER_KEY] = keyMethod
                }
                // width serves as the row length of the alphabet grid, so grid position (row,
                // column) is the array index row * width + column.
                val width = ((keyMethod as Method).invoke(null, gridKey.code) as Char).code
                val decoded = CharArray(length)
                val pairLength: Int
                // An odd length leaves the last character unpaired, so it is only shifted down.
                // For length 5, pairs start at 0 and 2, and decoded[4] = source[4] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    decoded[pairLength] = (source[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    state.index = 0
                    while (state.index < pairLength) {
                        val index = state.index
                        val first = source[index]
                        state.firstChar = first
                        val second = source[index + 1]
                        state.secondChar = second
                        // Two identical characters cannot be placed on the grid as a pair, so both
                        // are simply shifted down by shift.
                        if (first == second) {
                            decoded[index] = (first.code - shift).toChar()
                            decoded[index + 1] = (second.code - shift).toChar()
                        } else {
                            var columnMethod = cache[COLUMN_LOOKUP_KEY]
                            if (columnMethod == null) {
                                columnMethod = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 21680).toChar(),
                                    (android.os.Process.myTid() shr 22) + 13,
                                    Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache[COLUMN_LOOKUP_KEY] = columnMethod
                            }
                            // The helper receives the state and the width. Afterwards the row and
                            // column fields of state are read, and its return value is compared
                            // with secondColumn.
                            val column = (columnMethod as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            ) as Int
                            val secondColumn = state.secondColumn
                            // Equal columns take the branch where a helper computes the first
                            // character's alphabet index.
                            if (column == secondColumn) {
                                var sameColumnMethod = cache[SAME_COLUMN_KEY]
                                if (sameColumnMethod == null) {
                                    sameColumnMethod = (ReflectionCache.loadClass(
                                        (TextUtils.getCapsMode("", 0, 0) + 21680).toChar(),
                                        12 - TextUtils.lastIndexOf("", '0', 0),
                                        KeyEvent.getMaxKeyCode() shr 16
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, intType, intType, Any::class.java, Any::class.java,
                                        intType, intType, Any::class.java, intType, Any::class.java
                                    )
                                    cache[SAME_COLUMN_KEY] = sameColumnMethod
                                }
                                val firstIndex = (sameColumnMethod as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                                // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3
                                // = 13.
                                val secondIndex = state.secondRow * width + state.secondColumn
                                val position = state.index
                                // The alphabet!! dereference throws a NullPointerException when
                                // cipherAlphabet is null, so any pair of different characters
                                // requires an alphabet.
                                decoded[position] = alphabet!![firstIndex]
                                decoded[position + 1] = alphabet[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                val firstColumn = state.firstColumn
                                // On a shared row, both columns go through Outlines.wrapIndex and
                                // are written back into state before the lookup.
                                if (firstRow == secondRow) {
                                    val shiftedFirstColumn = Outlines.wrapIndex(firstColumn, width, 1, width)
                                    state.firstColumn = shiftedFirstColumn
                                    val shiftedSecondColumn = Outlines.wrapIndex(secondColumn, width, 1, width)
                                    state.secondColumn = shiftedSecondColumn
                                    val position = state.index
                                    decoded[position] = alphabet!![firstRow * width + shiftedFirstColumn]
                                    decoded[position + 1] = alphabet[secondRow * width + shiftedSecondColumn]
                                } else {
                                    // Different row and column: each character takes its own row
                                    // and the other's column. With width 5, (1,4) and (3,0) give
                                    // indices 5 and 19.
                                    val position = state.index
                                    decoded[position] = alphabet!![firstRow * width + secondColumn]
                                    decoded[position + 1] = alphabet[secondRow * width + firstColumn]
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                // The mask applies to every position, including the odd tail and identical pairs,
                // and the XOR stays within 16 bits.
                for (index in 0 until length) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Unwraps reflective invocation failures exactly as createDefault does.
                throw e.cause ?: e
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterContractUiState) return false

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects get equal hashes for these fields.
        if (java.lang.Double.compare(rangeStart, other.rangeStart) != 0) return false
        if (java.lang.Double.compare(
                rangeEnd,
                other.rangeEnd
            ) != 0
        ) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // The same three values that equals compares feed the hash: rangeStart scaled by 31,
        // rangeEnd folded in by HashCodes.combine, and the label's hash added last.
        var result = java.lang.Double.hashCode(rangeStart) * 31
        result = HashCodes.combine(rangeEnd, result, 31)
        result = label.hashCode() + result
        return result
    }

    override fun toString(): String {
        val complexToFloat = TypedValue.complexToFloat(0)
        // 133 is only the initial capacity, and the builder grows if needed. Decoded text segments
        // alternate with rangeStart, rangeEnd and label, and each call reruns decode for all four
        // segments.
        val builder = StringBuilder(133)
            .append(
                decode(
                    "",
                    (2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 34
                ).intern()
            )
            .append(rangeStart)
            .append(
                decode(
                    "",
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43).toByte(),
                    21 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )
            .append(rangeEnd)
            .append(
                decode(
                    "",
                    (111 - View.combineMeasuredStates(0, 0)).toByte(),
                    TextUtils.getCapsMode("", 0, 0) + 15
                ).intern()
            )
            .append(label)
        // The last decoded segment and the filled builder are passed to Outlines.appendAndBuild,
        // and its return value is the string that toString produces.
        return Outlines.appendAndBuild(
            decode("", (Color.argb(0, 0, 0, 0) + 48).toByte(), View.MeasureSpec.getSize(0) + 1),
            builder
        )
    }
}
