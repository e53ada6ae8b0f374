/*
 * Holds a threshold (Double, default 0.7) and a text (String) as a value with
 * kotlinx.serialization support. The nested Serializer provides the serialization logic. Default
 * text, toString labels and serial names are built at runtime by decode (companion) and
 * decodeString (Serializer). Both look up helper methods through ReflectionCache under Int keys
 * and return their string in a one-element out array. Writing goes serialize → writeInstance →
 * dispatch, which emits element 0 (threshold) and element 1 (text) and may skip defaults. Reading
 * goes deserialize → readInstance → the seen-mask constructor. Static counters such as
 * stepCounter, qualityCounter, readCounter and writeCounter are shared by all instances and
 * rewritten by most methods.
 */
package im.toss.facepay.validation.e.a.b.d

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import cipher.runtime.state.CipherState
import cipher.runtime.state.IndexState
import cipher.runtime.state.LongKeyState

import errors.SerializationErrors

import java.lang.reflect.Method

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import unnamed.ReflectionCache
import util.StringUtil

/**
 * Serializable(with = Serializer) binds the class to the hand-written nested Serializer object, so
 * the descriptor, element order and default handling all come from that object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializable(with = TossFaceRegisterSdk.Serializer::class)
class TossFaceRegisterSdk {

    /**
     * Compared in equals with Double.compare, so two NaN thresholds count as equal while 0.0 and
     * -0.0 do not; this matches Double.hashCode used in hashCode.
     */
    private val threshold: Double
    /**
     * Never null once constructed; the seen-mask constructor applies !! to its text argument only
     * when bit 2 is set.
     */
    private val text: String

    /**
     * Stores both values as given with no range check on threshold.
     */
    constructor(threshold: Double, text: String) {
        this.threshold = threshold
        this.text = text
    }

    /**
     * The Byte parameter only gives this constructor a distinct signature. Threshold becomes 0.7,
     * and text is decoded with a shift of 127 plus the sign of AudioTrack.getMinVolume().
     */
    private constructor(marker: Byte) : this(0.7, run {
        val minVolume = AudioTrack.getMinVolume()
        val shift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127
        val out = arrayOfNulls<Any>(1)
        // Only bytes is non-null here, so decode needs its byte branch, which initDecodeTables
        // enables; the decoded string is interned before it is stored.
        decode(null, shift, null, "", out)
        (out[0] as String).intern()
    })

    /**
     * Delegates to the private marker constructor, so a no-argument instance gets threshold 0.7
     * and the decoded default text.
     */
    constructor() : this(0.toByte())

    // Serialization constructor: bit 1 marks a read threshold, bit 2 a read text.
    constructor(seen: Int, threshold: Double, text: String?) {
        // When bit 1 is clear the threshold argument is ignored. For example, seen = 2 gives
        // threshold 0.7 with the passed text, and seen = 3 keeps both arguments.
        this.threshold = if ((seen and 1) == 0) 0.7 else threshold
        // When bit 2 is clear the text is decoded instead of read from the argument, so a null
        // text is only dereferenced when the input actually carried element 1.
        if ((seen and 2) == 0) {
            val shift = TextUtils.getOffsetAfter("", 0) + 127
            val out = arrayOfNulls<Any>(1)
            decode(null, shift, null, "", out)
            this.text = (out[0] as String).intern()
        } else {
            this.text = text!!
        }
    }

    /**
     * Public getter for threshold; each call also rewrites the shared stepCounter and
     * qualityCounter.
     */
    fun threshold(): Double {
        stepCounter = (qualityCounter + 1) % 128
        val counter = stepCounter
        val value = threshold
        qualityCounter = (counter + 59) % 128
        return value
    }

    /**
     * Private getter for text; it reads qualityCounter and rewrites stepCounter.
     */
    private fun text(): String {
        val counter = qualityCounter
        val value = text
        stepCounter = (counter + 75) % 128
        return value
    }

    private fun component2(): String {
        var counter = stepCounter
        val next = counter + 77
        qualityCounter = next % 128
        val parity = next % 2
        val value = text
        if (parity != 0) {
            throw NullPointerException()
        }
        counter++
        qualityCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component1(): Double {
        val counter = qualityCounter
        val value = threshold
        val next = counter + 49
        stepCounter = next % 128
        if (next % 2 == 0) {
            16 / 0
        }
        return value
    }

    /**
     * Checks identity first, then type, then threshold with Double.compare, then text with ==; a
     * non-matching type returns false after updating stepCounter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val next: Int
        if (other !is TossFaceRegisterSdk) {
            next = qualityCounter + 7
        } else {
            if (java.lang.Double.compare(threshold, other.threshold) != 0) return false
            if (text == other.text) {
                stepCounter = (qualityCounter + 89) % 128
                return true
            }
            next = qualityCounter + 77
        }
        stepCounter = next % 128
        return false
    }

    /**
     * Combines the fields as 31 * threshold.hashCode() + text.hashCode() with wrapping Int
     * arithmetic, so objects equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        qualityCounter = (stepCounter + 35) % 128
        val hash = threshold.hashCode() * 31
        val result = text.hashCode() + hash
        qualityCounter = (stepCounter + 123) % 128
        return result
    }

    /**
     * Builds label, threshold, label, text and a closing part. Each fixed piece comes from decode
     * with shift 127 minus an Android helper result, so the text depends on decode's tables.
     */
    override fun toString(): String {
        val value = threshold
        val str = text
        // 90 is only an initial capacity; the builder grows if the decoded labels or the text are
        // longer.
        val buf = StringBuilder(90)
        val arr = arrayOfNulls<Any>(1)
        decode(null, 127 - View.MeasureSpec.getSize(0), null, "", arr)
        val withValue = buf.append((arr[0] as String).intern()).append(value)
        val arr2 = arrayOfNulls<Any>(1)
        decode(null, 127 - TextUtils.indexOf("", "", 0), null, "", arr2)
        val withText = withValue.append((arr2[0] as String).intern()).append(str)
        val arr3 = arrayOfNulls<Any>(1)
        decode(null, 127 - ExpandableListView.getPackedPositionType(0L), null, "", arr3)
        // The third decoded piece and the builder go to StringUtil.appendAndBuild, whose result is
        // returned as the string.
        val result = StringUtil.appendAndBuild(arr3[0] as String, withText)
        qualityCounter = (stepCounter + 125) % 128
        return result
    }

    /**
     * Keeps the shared counters and decoder settings used by every instance and by the Serializer.
     */
    companion object {

        /**
         * decodeCounter and decodeStep are read and rewritten only inside decode.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * Passed to a reflected method inside decode to get the offset subtracted from every
         * decoded char.
         */
        private var charOffsetKey: Int = 0
        /**
         * decode tests decodeFromBytes before decodeFromChars, so with both true the byte branch
         * always wins.
         */
        private var decodeFromBytes: Boolean = false
        private var decodeFromChars: Boolean = false
        private var stepCounter: Int = 1
        /**
         * Null means decode skips char remapping; initDecodeTables sets it to a non-null array.
         */
        private var charTable: CharArray? = null
        private var qualityCounter: Int = 0

        /**
         * factoryCounter and factoryStep are rewritten during createSdk's key and round loops.
         */
        @JvmField var factoryCounter: Int = 0
        @JvmField var factoryStep: Int = 1
        /**
         * createSdk reads its encoded round keys from this array and passes each one through the
         * reflected subkey method.
         */
        @JvmField val subkeys: IntArray = intArrayOf()

        /**
         * Runs on first use of the companion, before any constructor calls decode, so charTable,
         * charOffsetKey and the flags are set before decoding needs them.
         */
        init {
            initDecodeTables()
            qualityCounter = (stepCounter + 35) % 128
        }

        private fun tickCounter() {
            val next = stepCounter + 99
            qualityCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Calls dispatch with first + second equal to 1, so the write path is skipped and only
         * stepCounter changes.
         */
        private fun dispatchIdle() {
            dispatch(arrayOfNulls(0), -2055239272, 2055239273, System.currentTimeMillis().toInt())
        }

        /**
         * Builds a new instance in which mask bit 1 takes threshold from sdk and bit 2 takes text
         * from sdk; clear bits keep the passed values. For example, mask 2 gives the passed
         * threshold with sdk.text.
         */
        private fun copyWithDefaults(sdk: TossFaceRegisterSdk, threshold: Double, text: String, mask: Int): TossFaceRegisterSdk {
            var next = (qualityCounter + 35) % 128
            stepCounter = next
            var value = threshold
            var str = text
            if ((mask and 1) != 0) {
                qualityCounter = (next + 121) % 128
                value = sdk.threshold
            }
            if ((mask and 2) != 0) {
                next += 73
                qualityCounter = next % 128
                str = sdk.text
            }
            return newInstance(value, str)
        }

        /**
         * Resets decode's settings: charTable becomes a new array, charOffsetKey a fixed key, and
         * both source flags become true, which selects the byte branch.
         */
        @JvmStatic
        fun initDecodeTables() {
            charTable = charArrayOf()
            charOffsetKey = 545685866
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Creates the instance through the public constructor and then updates stepCounter.
         */
        private fun newInstance(threshold: Double, text: String): TossFaceRegisterSdk {
            val sdk = TossFaceRegisterSdk(threshold, text)
            val next = qualityCounter + 27
            stepCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return sdk
        }

        // Decodes an obfuscated string into out[0], from bytes, chars or codes depending on the flags.
        private fun decode(chars: String?, shift: Int, codes: IntArray?, bytes: String?, out: Array<Any?>) {
            val offsetKey = 1430286886
            val charKey = 1430227304
            val advanceKey = -1218100864
            val step = decodeStep + 111
            decodeCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val byteData = bytes?.toByteArray(charset(""))
            val charData = chars?.toCharArray()
            // IndexState carries the loop position and length; in the byte and char branches its
            // index is moved by a reflected method, not by this code.
            val state = IndexState()
            // Remapping writes into a new array held in the local table, so the shared charTable
            // itself is never changed here.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val code = table[position]
                    val mappedChar = try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(charKey)
                        if (method == null) {
                            // On the first miss the method is found on a class that
                            // ReflectionCache.loadClass picks from a char and two ints. It is then
                            // cached under charKey so later calls skip the lookup.
                            val paramCount = (ViewConfiguration.getTapTimeout() shr 16) + 13
                            val length1 = PointF.length(0.0f, 0.0f)
                            val sign = if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(((ViewConfiguration.getFadingEdgeLength() shr 16) + 21680).toChar(),
                                    paramCount, sign) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(charKey, method)
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause gives callers the
                        // underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            // The offset comes from a reflected method applied to charOffsetKey, cached under
            // offsetKey, and is computed once per decode call.
            val offset = try {
                val cache = ReflectionCache.cache
                var method = cache.get(offsetKey)
                if (method == null) {
                    val paramCount = 13 - (KeyEvent.getMaxKeyCode() shr 16)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val sign = -1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    method = (ReflectionCache.loadClass((21680 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(), paramCount, sign) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    cache.put(offsetKey, method)
                }
                (method as Method).invoke(null, charOffsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is built in reverse. With 3 bytes, position 0 reads byte 2 and position 2
            // reads byte 0; each signed byte plus shift indexes the table, so byte -1 with shift
            // 127 reads entry 126.
            if (decodeFromBytes) {
                state.length = byteData!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var last = state.length
                    if (position >= last) {
                        out[0] = String(result)
                        return
                    }
                    // Advances decodeStep once per output char.
                    decodeStep = (decodeCounter + 1) % 128
                    last--
                    result[position] = (table!![byteData[last - position] + shift].code - offset).toChar()
                    // The index is advanced only through this reflected call on state, so the loop
                    // ends only when that method moves index up to length.
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(advanceKey)
                        if (method == null) {
                            val paramCount = View.resolveSize(0, 0) + 13
                            val flag = Color.rgb(0, 0, 0) + 16777216
                            method = (ReflectionCache.loadClass((21679 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), paramCount, flag) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            cache.put(advanceKey, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Same reversed order as the byte branch, but shift is subtracted from each char code
            // before the table lookup.
            if (decodeFromChars) {
                state.length = charData!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var last = state.length
                    if (position >= last) {
                        out[0] = String(result)
                        return
                    }
                    last--
                    result[position] = (table!![charData[last - position].code - shift].code - offset).toChar()
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(advanceKey)
                        if (method == null) {
                            val paramCount = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 13
                            val flag = View.resolveSize(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 21680).toChar(),
                                    paramCount, flag) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(advanceKey, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Reached only when both flags are false; here the index is advanced locally, and
            // codes must be non-null.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                var position = state.index
                var last = state.length
                if (position >= last) {
                    break
                }
                last--
                result[position] = (table!![codes[last - position] - shift].code - offset).toChar()
                position++
                state.index = position
            }
            out[0] = String(result)
        }

        // Writes the fields when the mixed-bit check selects the serialization path.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The combined expression reduces bit by bit to first + second, and third never
            // affects it. writeSelf passes 1577216027 and -1577216027, summing to 0, so fields are
            // written; dispatchIdle's pair sums to 1 and writes nothing.
            val notFirst = first.inv()
            val notThird = third.inv()
            val notSecond = second.inv()
            val mask = (first or notSecond or third).inv()
            if ((notSecond or notThird).inv() * 713 + (mask * 1426 + (((notFirst or second).inv() or (notFirst or notThird).inv() or mask) * -713
                            + (second * -712 + first * 714))) != 1) {
                val sdk = args[0] as TossFaceRegisterSdk
                val encoder = args[1] as CompositeEncoder
                val descriptor = args[2] as SerialDescriptor
                // If the encoder wants defaults, threshold is always written; otherwise it is
                // written only when Double.compare finds it different from 0.7.
                if (encoder.shouldEncodeElementDefault(descriptor, 0)) {
                    val next = stepCounter + 35
                    qualityCounter = next % 128
                    if (next % 2 == 0) {
                        encoder.encodeDoubleElement(descriptor, 0, sdk.threshold)
                    } else {
                        encoder.encodeDoubleElement(descriptor, 0, sdk.threshold)
                    }
                } else if (java.lang.Double.compare(sdk.threshold, 0.7) != 0) {
                    encoder.encodeDoubleElement(descriptor, 0, sdk.threshold)
                }
                // With defaults suppressed, a text equal to the decoded default ends the call
                // before element 1 is written. For example, threshold 0.7 plus the default text
                // writes neither element.
                if (!encoder.shouldEncodeElementDefault(descriptor, 1)) {
                    val value = sdk.text
                    val shift = View.getDefaultSize(0, 0) + 127
                    val out = arrayOfNulls<Any>(1)
                    decode(null, shift, null, "", out)
                    if (value == (out[0] as String).intern()) {
                        return null
                    }
                    qualityCounter = (stepCounter + 99) % 128
                }
                // Both branches write text as element 1, so parity changes only the counters.
                val next = qualityCounter + 109
                stepCounter = next % 128
                if (next % 2 == 0) {
                    encoder.encodeStringElement(descriptor, 1, sdk.text)
                    return null
                }
                encoder.encodeStringElement(descriptor, 1, sdk.text)
                return null
            }
            // Reached only when first + second equals 1; nothing is written.
            stepCounter = (qualityCounter + 13) % 128
            return null
        }

        @JvmStatic
        fun writeSelf(sdk: TossFaceRegisterSdk, encoder: CompositeEncoder, descriptor: SerialDescriptor) {
            // Writes both elements into an encoder whose structure the caller has already begun.
            // The caller must also call endStructure afterwards.
            dispatch(arrayOf<Any?>(sdk, encoder, descriptor), 1577216027, -1577216027, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun createSdk(): TossFaceRegisterSdk {
            val blocks = intArrayOf()
            val complexToFloat = TypedValue.complexToFloat(0)
            // length is 5 minus the sign of complexToFloat(0), so 5 when that returns zero; it
            // bounds how many output chars become the text.
            val length = 5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val advanceKey = 111339378
            val roundKey = 1235485222
            val subkeyKey = 1429780439
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(8)
            var counter = factoryCounter
            val next = counter + 53
            factoryStep = next % 128
            val scratchKeys: IntArray
            var position: Int
            // The start position is 0 or 1 depending on factoryCounter's parity; either way
            // scratchKeys only supplies its length, because roundKeys is later filled from
            // decodedKeys.
            if (next % 2 == 0) {
                scratchKeys = IntArray(18)
                position = 1
            } else {
                scratchKeys = IntArray(18)
                position = 0
            }
            counter += 79
            factoryStep = counter % 128
            val keys = subkeys
            while (position < 18) {
                factoryCounter = (factoryStep + 89) % 128
                val encoded = keys[position]
                val decoded = try {
                    val cache = ReflectionCache.cache
                    var method = cache.get(subkeyKey)
                    if (method == null) {
                        val paramCount = Color.alpha(0) + 13
                        val green = Color.green(0)
                        method = (ReflectionCache.loadClass((21679 - ExpandableListView.getPackedPositionChild(0L)).toChar(), paramCount, green) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        cache.put(subkeyKey, method)
                    }
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                scratchKeys[position] = decoded
                position++
            }
            // scratchKeys always has 18 entries, so keyCount is 18 and the arraycopy below copies
            // every decoded key.
            val keyCount = scratchKeys.size
            val roundKeys = IntArray(keyCount)
            val decodedKeys = IntArray(18)
            var index = 0
            while (index < 18) {
                val encoded = keys[index]
                val decoded = try {
                    val cache = ReflectionCache.cache
                    var method = cache.get(subkeyKey)
                    if (method == null) {
                        val paramCount = KeyEvent.getDeadChar(0, 0) + 13
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass((View.combineMeasuredStates(0, 0) + 21680).toChar(), paramCount,
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(subkeyKey, method)
                    }
                    (method as Method).invoke(null, encoded) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKeys[index] = decoded
                index++
            }
            System.arraycopy(decodedKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Each pass reads two ints from blocks and splits each into high and low 16-bit chars.
            // state.left and state.right are rebuilt from those halves.
            while (true) {
                var blockIndex = state.index
                if (blockIndex >= 4) {
                    break
                }
                val first = blocks[blockIndex]
                val leftHigh = (first shr 16).toChar()
                block[0] = leftHigh
                val leftLow = first.toChar()
                block[1] = leftLow
                blockIndex++
                val second = blocks[blockIndex]
                val rightHigh = (second shr 16).toChar()
                block[2] = rightHigh
                val rightLow = second.toChar()
                block[3] = rightLow
                state.left = (leftHigh.code shl 16) + leftLow.code
                state.right = (rightHigh.code shl 16) + rightLow.code
                // roundKeys goes through CipherState.reverse once before the rounds and once
                // after, in matching pairs around every block.
                CipherState.reverse(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = factoryCounter + 67
                    factoryStep = roundStep % 128
                    val parity = roundStep % 2
                    val left = state.left
                    if (parity == 0) {
                        // Each round XORs left with roundKeys[round], mixes it with
                        // CipherState.feistel, and combines the result through the reflected round
                        // method. The halves are then swapped for the next round.
                        state.left = roundKeys[round] xor left
                        val mixed = CipherState.feistel(state.left)
                        val result = try {
                            val cache = ReflectionCache.cache
                            var method = cache.get(roundKey)
                            if (method == null) {
                                val paramCount = TextUtils.lastIndexOf("", '0', 0) + 14
                                val flag = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                                method = (ReflectionCache.loadClass((21680 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), paramCount, flag) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                cache.put(roundKey, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        round += 98
                        continue
                    }
                    state.left = roundKeys[round] xor left
                    val mixed = CipherState.feistel(state.left)
                    val result = try {
                        val cache = ReflectionCache.cache
                        var method = cache.get(roundKey)
                        if (method == null) {
                            val paramCount = 12 - ExpandableListView.getPackedPositionChild(0L)
                            val flag = ViewConfiguration.getWindowTouchSlop() shr 8
                            method = (ReflectionCache.loadClass((21680 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), paramCount, flag) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(roundKey, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // After the rounds the last swap is undone and the halves are XORed with key 16
                // (right) and key 17 (left).
                val swapLeft = state.left
                state.left = state.right
                val swapped = state.left
                state.right = swapLeft
                val newRight = swapLeft xor roundKeys[16]
                state.right = newRight
                val newLeft = swapped xor roundKeys[17]
                state.left = newLeft
                // Splits the two 32-bit halves back into four chars, high part first, using
                // unsigned shifts so the sign bit is not smeared.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverse(roundKeys)
                // output holds 8 chars, two blocks of four; outIndex is state.index * 2, so index
                // 2 writes positions 4 to 7.
                val outIndex = state.index * 2
                output[outIndex] = block[0]
                output[outIndex + 1] = block[1]
                output[outIndex + 2] = block[2]
                output[outIndex + 3] = block[3]
                // As in decode, only this reflected call moves state.index, and so decides when
                // the block loop stops.
                try {
                    val cache = ReflectionCache.cache
                    var method = cache.get(advanceKey)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val paramCount = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13
                        val complexToFloat1 = TypedValue.complexToFloat(0)
                        val flag = if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1
                        method = (ReflectionCache.loadClass(((ViewConfiguration.getTouchSlop() shr 8) + 21680).toChar(), paramCount, flag) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        cache.put(advanceKey, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first length chars are interned and used as the text.
            val sdkKey = String(output, 0, length).intern()
            return TossFaceRegisterSdk(0.7, sdkKey)
        }
    }

    /**
     * Reads and writes the two elements by index: 0 for threshold and 1 for text. Both the
     * descriptor and childSerializers keep that order.
     */
    object Serializer : GeneratedSerializer<TossFaceRegisterSdk> {
        /**
         * Set by initKey and XORed with a fixed constant in decodeString before key expansion.
         */
        @JvmField var key: Long = 0L
        @JvmField var readCounter: Int = 1
        @JvmField var stringCounter: Int = 0
        @JvmField var stringStep: Int = 1
        @JvmField val pluginDescriptor: PluginGeneratedSerialDescriptor
        @JvmField var writeCounter: Int = 0

        /**
         * initKey must run before the first decodeString, because decodeString reads key both for
         * expansion and for every char it produces.
         */
        init {
            initKey()
            val uptimeMillis = SystemClock.uptimeMillis()
            val sign = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decodeString("", sign, out)
            val serialName = (out[0] as String).intern()
            // Declares two elements for this serializer; the order of the addElement calls below
            // sets element 0 and element 1.
            val serialDescriptor = PluginGeneratedSerialDescriptor(serialName, this, 2)
            val out1 = arrayOfNulls<Any>(1)
            decodeString("", 1 - ExpandableListView.getPackedPositionType(0L), out1)
            // Both elements are marked optional, so input may omit either one; the seen-mask
            // constructor then fills in its default.
            serialDescriptor.addElement((out1[0] as String).intern(), true)
            val out2 = arrayOfNulls<Any>(1)
            decodeString("", 1 - (ViewConfiguration.getTouchSlop() shr 8), out2)
            serialDescriptor.addElement((out2[0] as String).intern(), true)
            pluginDescriptor = serialDescriptor
            writeCounter = (readCounter + 27) % 128
        }

        @JvmStatic
        fun initKey() {
            key = 143781809222503668L
        }

        @JvmStatic
        fun readInstance(decoder: Decoder): TossFaceRegisterSdk? {
            val next = writeCounter + 65
            readCounter = next % 128
            val parity = next % 2
            var text: String? = null
            var threshold = 0.0
            val serialDescriptor = pluginDescriptor
            val composite = decoder.beginStructure(serialDescriptor)
            var reading: Int
            var seen: Int
            // Both branches start with reading 1 and seen 0; only the counters differ.
            if (parity == 0) {
                reading = 1
                seen = 0
            } else {
                seen = 0
                reading = 1
            }
            while (reading != 0) {
                val index = composite.decodeElementIndex(serialDescriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            text = composite.decodeStringElement(serialDescriptor, 1)
                            seen = seen or 2
                            continue
                        }
                        SerializationErrors.unknownField(index)
                        return null
                    }
                    threshold = composite.decodeDoubleElement(serialDescriptor, 0)
                    seen = seen or 1
                    continue
                }
                reading = 0
            }
            composite.endStructure(serialDescriptor)
            // For input holding only text, seen is 2, so the constructor keeps the text and uses
            // threshold 0.7.
            return TossFaceRegisterSdk(seen, threshold, text)
        }

        @JvmStatic
        fun writeInstance(args: Array<Any?>) {
            val encoder = args[0] as Encoder
            val sdk = args[1] as TossFaceRegisterSdk
            val next = readCounter + 101
            writeCounter = next % 128
            val parity = next % 2
            val serialDescriptor = pluginDescriptor
            if (parity == 0) {
                val dispatchArgs = arrayOfNulls<Any>(3)
                dispatchArgs[0] = sdk
                val composite = encoder.beginStructure(serialDescriptor)
                dispatchArgs[1] = composite
                dispatchArgs[2] = serialDescriptor
                TossFaceRegisterSdk.dispatch(dispatchArgs, 1577216027, -1577216027, System.currentTimeMillis().toInt())
                composite.endStructure(serialDescriptor)
                val after = writeCounter + 71
                readCounter = after % 128
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            val dispatchArgs = arrayOfNulls<Any>(3)
            dispatchArgs[0] = sdk
            val composite = encoder.beginStructure(serialDescriptor)
            dispatchArgs[1] = composite
            dispatchArgs[2] = serialDescriptor
            TossFaceRegisterSdk.dispatch(dispatchArgs, 1577216027, -1577216027, System.currentTimeMillis().toInt())
            composite.endStructure(serialDescriptor)
            throw NullPointerException()
        }

        // Decodes an obfuscated string into out[0], skipping the four leading key chars.
        @JvmStatic
        fun decodeString(source: String, shift: Int, out: Array<Any?>) {
            val advanceKey = 1075632974
            val charKey = -1648334120
            stringCounter = (stringStep + 65) % 128
            stringStep = (stringCounter + 29) % 128
            val chars = source.toCharArray()
            val state = LongKeyState()
            // The key XORed with a constant, the source chars and shift go to LongKeyState.expand;
            // its first four chars act as a repeating mask.
            val expanded = LongKeyState.expand(key xor 0xeeb4aafc9e1b58a5uL.toLong(), chars, shift)
            state.index = 4
            while (true) {
                val position = state.index
                if (position >= expanded.size) {
                    break
                }
                stringStep = (stringCounter + 61) % 128
                // Each char from position 4 on is XORed with expanded[position % 4]. It then goes
                // to a reflected method with offset position - 4 and the key. For example,
                // position 9 mixes with char 1 and uses offset 5.
                state.offset = position - 4
                val offset = state.offset
                val mixed = (expanded[position].code xor expanded[position % 4].code).toLong()
                val offsetLong = offset.toLong()
                val currentKey = key
                val cache = ReflectionCache.cache
                expanded[position] = try {
                    var method = cache.get(charKey)
                    if (method == null) {
                        val paramCount = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val owner = ReflectionCache.loadClass((Color.rgb(0, 0, 0) + 16798896).toChar(), paramCount, absoluteGravity) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod("", longType, longType, longType)
                        cache.put(charKey, method)
                    }
                    (method as Method).invoke(null, mixed, offsetLong, currentKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This reflected call on state is the only place state.index advances, so it
                // decides when the loop ends.
                try {
                    var method = cache.get(advanceKey)
                    if (method == null) {
                        val paramCount = 12 - KeyEvent.getModifierMetaStateMask().toByte()
                        val flag = TextUtils.indexOf("", '0') + 1
                        method = (ReflectionCache.loadClass((TextUtils.indexOf("", "") + 21680).toChar(), paramCount, flag) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        cache.put(advanceKey, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading mask chars are dropped, so the result has expanded.size - 4 chars.
            out[0] = String(expanded, 4, expanded.size - 4)
        }

        /**
         * Order must match the descriptor: Double for element 0, String for element 1.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            readCounter = (writeCounter + 11) % 128
            val serializers = arrayOf<KSerializer<*>>(Double.serializer(), String.serializer())
            readCounter = (writeCounter + 11) % 128
            return serializers
        }

        /**
         * Delegates to readInstance; !! turns a null result into an exception instead of returning
         * null.
         */
        override fun deserialize(decoder: Decoder): TossFaceRegisterSdk {
            val next = readCounter + 17
            writeCounter = next % 128
            if (next % 2 != 0) {
                readInstance(decoder)
                throw NullPointerException()
            }
            return readInstance(decoder)!!
        }

        /**
         * Returns the descriptor built once in init, so every call shares the same object.
         */
        override val descriptor: SerialDescriptor
            get() {
                var counter = readCounter
                val next = counter + 123
                writeCounter = next % 128
                if (next % 2 != 0) {
                    63 / 0
                }
                counter += 97
                writeCounter = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                return pluginDescriptor
            }

        /**
         * Packs the encoder and the value into the array form writeInstance expects.
         */
        override fun serialize(encoder: Encoder, value: TossFaceRegisterSdk) {
            val next = readCounter + 15
            writeCounter = next % 128
            val parity = next % 2
            if (parity != 0) {
                val args = arrayOf<Any?>(encoder, value)
                System.currentTimeMillis()
                writeInstance(args)
                throw NullPointerException()
            }
            val args = arrayOf<Any?>(encoder, value)
            System.currentTimeMillis()
            writeInstance(args)
        }
    }
}
