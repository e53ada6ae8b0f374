package im.toss.facepay.validation.e.a.b.d

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import cipher.state.holder.ByteCipherState
import cipher.state.holder.KeyStreamState
import cipher.state.holder.PairCipherState
import cipher.state.holder.TableCipherState

import codec.StructureEncoder

import failures.SerializationFailures

import hashcodes.DoubleHashing
import hashing.FloatHashing

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import markers.SerializerMarker

import serializers.ClassDescriptor
import serializers.DoubleTypeSerializer
import serializers.FloatTypeSerializer
import serializers.GeneratedClassSerializer
import serializers.StringTypeSerializer

import streaming.StreamingStructureEncoder

import strings.TextHelpers

import unnamed.ReflectionCache

/**
 * Every field is a private val, so an instance does not change after construction; equals compares
 * all seven fields and hashCode folds in all seven.
 */
@Serializable
class RegisterContractEffect(
    private val uiState: Double,
    private val event: Float,
    private val values: Double,
    private val effect3: Double,
    private val qualityChecker: Double,
    private val qualityCheckerText: String?,
    private val tossFaceRegisterSdk: String
) {
    /**
     * The Byte argument is ignored and only gives this constructor a signature distinct from the
     * no-argument one, which delegates here to get the numeric defaults, a null text field and a
     * decoded default for the last field.
     */
    @Suppress("UNUSED_PARAMETER")
    private constructor(marker: Byte) : this(
        256.0,
        1.2f,
        0.08,
        0.4,
        0.8,
        null,
        decryptInterned((MotionEvent.axisFromString("") + 9304).toChar(), signOf(TypedValue.complexToFloat(0)) + 766538795)
    )

    /**
     * Produces the same numeric defaults and null text that the mask constructor uses for unset
     * bits, so an instance built here matches one deserialized from an empty structure in every
     * field but possibly the last, whose default comes from separately written key and shift
     * expressions.
     */
    constructor() : this(0.toByte())

    /** Used when decoding: each bit of [mask] marks a field that was read, the others take their defaults. */
    constructor(
        mask: Int,
        uiState: Double,
        event: Float,
        values: Double,
        effect3: Double,
        qualityChecker: Double,
        qualityCheckerText: String?,
        tossFaceRegisterSdk: String?
    ) : this(
        if ((mask and 1) == 0) 256.0 else uiState,
        if ((mask and 2) == 0) 1.2f else event,
        if ((mask and 4) == 0) 0.08 else values,
        if ((mask and 8) == 0) 0.4 else effect3,
        if ((mask and 0x10) == 0) 0.8 else qualityChecker,
        if ((mask and 0x20) == 0) null else qualityCheckerText,
        if ((mask and 0x40) == 0) {
            // Bit 0x40 unset takes the decoded default string. registerSelf rebuilds this default
            // to decide whether the field can be skipped, so the two key and shift expressions
            // must keep yielding the same string, or default values would be written out. Example:
            // mask 0x22 takes only event (bit 2) and qualityCheckerText (bit 0x20) from the
            // arguments, and the other five fields get defaults.
            decryptInterned((9303 - View.combineMeasuredStates(0, 0)).toChar(), 766538796 + TextUtils.lastIndexOf("", '0', 0, 0))
        } else {
            // With bit 0x40 set, a null argument throws NullPointerException here; deserialize
            // only sets that bit after decodeStringElement has returned a value for index 6.
            tossFaceRegisterSdk!!
        }
    )

    /**
     * Reads uiState directly, while getUiState reaches the same field through dispatch. It adds 25
     * to flowCounter, stores the sum mod 128 in flowCounterMirror, and throws NullPointerException
     * when the sum is odd. Example: flowCounter 1 gives 26, which is even, so the value is
     * returned and the mirror becomes 26.
     */
    fun getUiStateCopy(): Double {
        val step = flowCounter + 25
        flowCounterMirror = step % 128
        val parity = step % 2
        val value = uiState
        if (parity != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Steps from flowCounterMirror into flowCounter with +105 and throws when the sum is even.
     * Example: mirror 0 gives 105, which is odd, so the stored text is returned as is, null
     * included.
     */
    fun getQualityCheckerText(): String? {
        val step = flowCounterMirror + 105
        flowCounter = step % 128
        val parity = step % 2
        val value = qualityCheckerText
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Moves the counters in two steps: mirror+23 into flowCounter, then the stored value plus 23
     * back into the mirror. The parity throw sits between them, so when it fires only flowCounter
     * has moved. Example: mirror 0 gives step 23 (odd), flowCounter 23, then mirror 46.
     */
    fun getValues(): Double {
        val step = flowCounterMirror + 23
        var next = step % 128
        flowCounter = next
        val parity = step % 2
        val value = values
        if (parity == 0) {
            throw NullPointerException()
        }
        next += 23
        flowCounterMirror = next % 128
        return value
    }

    /**
     * dispatch receives 908983841 and -908983840, whose sum is 1, which selects the branch reading
     * uiState; the boxed Any? result is cast back to Double here.
     */
    fun getUiState(): Double {
        return dispatch(arrayOf<Any?>(this), 908983841, -908983840, System.identityHashCode(this)) as Double
    }

    /**
     * Returns the Float field event. flowCounter becomes (mirror+53)%128, that value plus 5 goes
     * into the mirror, and ArithmeticException is thrown when the plus-5 sum is odd. Example:
     * mirror 0 gives flowCounter 53, then 58, which is even, so event is returned.
     */
    fun values(): Float {
        flowCounter = (flowCounterMirror + 53) % 128
        val step = flowCounter
        val value = event
        val next = step + 5
        flowCounterMirror = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Same two-step pattern as getValues with +11 and then +45. Example: mirror 0 gives step 11
     * (odd), flowCounter 11, mirror 56, and qualityChecker is returned.
     */
    private fun getQualityChecker(): Double {
        val step = flowCounterMirror + 11
        var next = step % 128
        flowCounter = next
        val parity = step % 2
        val value = qualityChecker
        if (parity == 0) {
            throw NullPointerException()
        }
        next += 45
        flowCounterMirror = next % 128
        return value
    }

    /**
     * A second direct reader of values. It steps with +79 and updates only flowCounter, throwing
     * when the sum is even; mirror 0 gives 79, so it returns.
     */
    private fun currentValues(): Double {
        val step = flowCounterMirror + 79
        flowCounter = step % 128
        val parity = step % 2
        val value = values
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The constants sum to 2, which selects the dispatch branch that returns the last String field
     * and moves flowCounter by +111 and the mirror by +63.
     */
    private fun getTossFaceRegisterSdk(): String {
        return dispatch(arrayOf<Any?>(this), -631190328, 631190330, System.identityHashCode(this)) as String
    }

    /**
     * The constants sum to 4, which routes to readQualityChecker; the result is cast back from
     * Any? to Double.
     */
    private fun dispatchedQualityChecker(): Double {
        return dispatch(arrayOf<Any?>(this), -759850930, 759850934, System.identityHashCode(this)) as Double
    }

    /**
     * Has no throwing branch and returns the field on every call, after setting the mirror to
     * (flowCounter+103)%128 and flowCounter to that value plus 85, mod 128.
     */
    private fun currentTossFaceRegisterSdk(): String {
        flowCounterMirror = (flowCounter + 103) % 128
        val step = flowCounterMirror
        val value = tossFaceRegisterSdk
        flowCounter = (step + 85) % 128
        return value
    }

    /**
     * Steps the mirror by +43 from flowCounter, then flowCounter by +75 from the mirror, and
     * throws when the second sum is even. Example: flowCounter 0 gives mirror 43, then 118, which
     * is even and throws.
     */
    private fun currentQualityCheckerText(): String? {
        flowCounterMirror = (flowCounter + 43) % 128
        val step = flowCounterMirror
        val value = qualityCheckerText
        val next = step + 75
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * The constants sum to 0, which matches none of the branches 1 to 4, so dispatch falls through
     * to readEvent.
     */
    private fun getEvent(): Float {
        return dispatch(arrayOf<Any?>(this), -1063212830, 1063212830, System.identityHashCode(this)) as Float
    }

    /**
     * Steps flowCounter by +51 from the mirror and throws ArithmeticException when the sum is
     * even; mirror 0 gives 51, so effect3 is returned.
     */
    private fun getEffect3(): Double {
        val step = flowCounterMirror + 51
        flowCounter = step % 128
        val parity = step % 2
        val value = effect3
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Has no throwing branch: it moves flowCounter by +61 and the mirror by +71 and returns
     * uiState.
     */
    private fun currentUiState(): Double {
        flowCounter = (flowCounterMirror + 61) % 128
        val step = flowCounter
        val value = uiState
        flowCounterMirror = (step + 71) % 128
        return value
    }

    /**
     * Uses Double.compare and Float.compare rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, which matches how Double.hashCode treats uiState. Checks stop at the first differing
     * field, and the counter updates on some early returns do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flowCounterMirror = (flowCounter + 81) % 128
            return true
        }
        if (other !is RegisterContractEffect) {
            val step = flowCounterMirror + 11
            flowCounter = step % 128
            return false
        }
        // A field added to the class needs a comparison here, in hashCode, in toString and in all
        // three serializer paths, since each of them lists the fields explicitly.
        if (java.lang.Double.compare(uiState, other.uiState) != 0) {
            flowCounterMirror = (flowCounter + 65) % 128
            return false
        }
        if (java.lang.Float.compare(event, other.event) != 0) {
            return false
        }
        if (java.lang.Double.compare(values, other.values) != 0) {
            flowCounter = (flowCounterMirror + 53) % 128
            return false
        }
        if (java.lang.Double.compare(effect3, other.effect3) != 0) {
            return false
        }
        if (java.lang.Double.compare(qualityChecker, other.qualityChecker) != 0) {
            flowCounterMirror = (flowCounter + 11) % 128
            return false
        }
        // Kotlin == on String? is a structural equals, and two nulls count as equal.
        if (qualityCheckerText != other.qualityCheckerText) {
            flowCounterMirror = (flowCounter + 83) % 128
            return false
        }
        if (tossFaceRegisterSdk != other.tossFaceRegisterSdk) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in declaration order. uiState's hash times 31 seeds the chain,
     * FloatHashing.mix and DoubleHashing.mix each take the next field with the running value and
     * 31, then the text's hash (0 for null) is added and multiplied by 31, and the last field's
     * hash is added at the end.
     */
    override fun hashCode(): Int {
        flowCounterMirror = (flowCounter + 99) % 128
        val withEvent = FloatHashing.mix(uiState.hashCode() * 31, event, 31)
        val withValues = DoubleHashing.mix(values, withEvent, 31)
        val withEffect3 = DoubleHashing.mix(effect3, withValues, 31)
        val withQualityChecker = DoubleHashing.mix(qualityChecker, withEffect3, 31)
        val text = qualityCheckerText
        val textHash: Int
        if (text == null) {
            flowCounterMirror = (flowCounter + 123) % 128
            textHash = 0
        } else {
            textHash = text.hashCode()
        }
        // The multiplication wraps silently on Int overflow, so large intermediate sums still give
        // a valid hash.
        val combined = (withQualityChecker + textHash) * 31
        return tossFaceRegisterSdk.hashCode() + combined
    }

    /**
     * Builds label-value pairs in field order into a builder presized to 268 chars. The six labels
     * and the closing suffix are produced at run time by decryptInterned, decryptBytes or
     * decryptKeyStream, and the platform calls inside their arguments feed those helpers' key,
     * shift and offset inputs.
     */
    override fun toString(): String {
        val builder = StringBuilder(268)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val withUiState = builder
            .append(decryptInterned((30435 - signOf(cpuTime)).toChar(), View.MeasureSpec.getSize(0)))
            .append(uiState)
        val withEvent = withUiState
            .append(decryptInterned(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49617).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 1))
            .append(event)
        // decryptBytes returns its text through a one-element array, so out[0] is read and cast to
        // String after the call; decodeTable, decodePairs, decryptKeyStream and
        // decryptFixedKeyStream return their text the same way.
        val valuesLabel = arrayOfNulls<Any>(1)
        decryptBytes(
            AndroidCharacter.getMirror('0').code - 21439737,
            Drawable.resolveOpacity(0, 0) - 1507210349,
            (102 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            signOf(PointF.length(0.0f, 0.0f)) - 35,
            (TextUtils.indexOf("", "") + 123).toShort(),
            valuesLabel
        )
        // intern() returns the canonical String instance for the decoded label.
        val withValues = withEvent.append((valuesLabel[0] as String).intern()).append(values)
        val withEffect3 = withValues
            .append(decryptInterned(((ViewConfiguration.getTapTimeout() shr 16) + 10560).toChar(), 298104710 - signOf(PointF.length(0.0f, 0.0f))))
            .append(effect3)
        val qualityCheckerLabel = arrayOfNulls<Any>(1)
        decryptBytes(
            (ViewConfiguration.getTouchSlop() shr 8) - 21439689,
            -1507210332 - TextUtils.indexOf("", ""),
            (ExpandableListView.getPackedPositionType(0L) + 7).toByte(),
            AndroidCharacter.getMirror('0').code - 83,
            (-15 - signOf(ViewConfiguration.getScrollFriction())).toShort(),
            qualityCheckerLabel
        )
        val withQualityChecker = withEffect3.append((qualityCheckerLabel[0] as String).intern()).append(qualityChecker)
        val withText = withQualityChecker
            .append(decryptInterned((39957 - signOf(android.os.Process.getElapsedCpuTime())).toChar(), signOf(android.os.Process.getElapsedCpuTime()) + 608075256))
            .append(qualityCheckerText)
        val sdkLabel = arrayOfNulls<Any>(1)
        decryptBytes(
            -21439689 - Color.argb(0, 0, 0, 0),
            -1507210314 - TextUtils.getTrimmedLength(""),
            (signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) - 88).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) - 35,
            (TextUtils.getOffsetBefore("", 0) - 108).toShort(),
            sdkLabel
        )
        val withSdk = withText.append((sdkLabel[0] as String).intern()).append(tossFaceRegisterSdk)
        val suffix = arrayOfNulls<Any>(1)
        decryptKeyStream((13522 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(), Color.red(0) - 25881464, "", "", "", suffix)
        // TextHelpers.appendAndToString receives the suffix and the builder holding every pair,
        // and its return value becomes the result of toString.
        val text = TextHelpers.appendAndToString(suffix[0] as String, withSdk)
        // The counter step happens after the text is complete, so it cannot change what is
        // returned.
        flowCounterMirror = (flowCounter + 85) % 128
        return text
    }

    /**
     * A single object acts as the GeneratedClassSerializer for nullable RegisterContractEffect.
     * Its descriptor is built once in init. Its fields hold the tables used by decodeTable and
     * decodePairs, plus two counter pairs: serialFlow/serialFlowMirror, stepped by the serializer
     * methods, and cipherFlow/cipherFlowMirror, stepped by the decoders.
     */
    @SerializerMarker
    object Serializer : GeneratedClassSerializer<RegisterContractEffect?> {
        /**
         * Character table indexed by decodeTable. When non-null, each char is first passed through
         * a cached reflective method and the transformed copy is indexed instead.
         */
        @JvmField var tableChars: CharArray? = null
        /**
         * Passed once per decodeTable call to a reflective method whose Int result is subtracted
         * from every output char.
         */
        @JvmField var tableOffset = 0
        @JvmField var reversedMode = false
        /**
         * decodeTable produces a string only while this is true; with it false, both remaining
         * paths throw.
         */
        @JvmField var tableMode = false
        /**
         * Square table for decodePairs, read as rows whose width is the char code derived from
         * pairKey.
         */
        @JvmField var pairTable: CharArray? = null
        /**
         * Turned into pairChar by a reflective call at the start of each decodePairs run, and
         * pairChar's code then serves as the table row width.
         */
        @JvmField var pairKey = '\u0000'
        @JvmField var serialFlow = 1
        @JvmField var cipherFlow = 0
        @JvmField var cipherFlowMirror = 1
        @JvmField var serialFlowMirror = 0
        /**
         * Built in init and passed to every beginStructure, element and endStructure call, so
         * element indices 0 to 6 here define the wire order.
         */
        @JvmField val classDescriptor: ClassDescriptor

        /**
         * Order matters: initTables must run first because decodeTable and decodePairs read
         * tableChars, tableOffset, pairTable and pairKey. Elements are then added in index order 0
         * to 6, which must match childSerializers, the when branches in deserialize and the write
         * order in registerSelf.
         */
        init {
            initTables()
            val nameOut = arrayOfNulls<Any>(1)
            decodeTable("", 127 - KeyEvent.keyCodeFromString(""), nameOut)
            // The count 7 is passed together with the class name, and seven addElement calls
            // follow, one per constructor field, each with the flag true.
            val builder = ClassDescriptor((nameOut[0] as String).intern(), this, 7)
            val firstLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15
            // signOf maps the uptime to -1, 0 or 1, so this term moves the constant by at most
            // one; the same pattern recurs in the key, length and offset arguments below.
            val firstKey = (signOf(SystemClock.uptimeMillis()) + 65).toByte()
            val firstOut = arrayOfNulls<Any>(1)
            decodePairs(firstKey, "", firstLength, firstOut)
            builder.addElement((firstOut[0] as String).intern(), true)
            val secondOut = arrayOfNulls<Any>(1)
            decodeTable("", signOf(android.os.Process.getElapsedCpuTime()) + 126, secondOut)
            builder.addElement((secondOut[0] as String).intern(), true)
            val thirdOut = arrayOfNulls<Any>(1)
            decodeTable("", 128 - signOf(AudioTrack.getMaxVolume()), thirdOut)
            builder.addElement((thirdOut[0] as String).intern(), true)
            val fourthOut = arrayOfNulls<Any>(1)
            decodeTable("", 126 - android.os.Process.getGidForName(""), fourthOut)
            builder.addElement((fourthOut[0] as String).intern(), true)
            val fifthOut = arrayOfNulls<Any>(1)
            decodeTable("", 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), fifthOut)
            builder.addElement((fifthOut[0] as String).intern(), true)
            val sixthLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val sixthKey = (20 - signOf(SystemClock.uptimeMillis())).toByte()
            val sixthOut = arrayOfNulls<Any>(1)
            decodePairs(sixthKey, "", sixthLength, sixthOut)
            builder.addElement((sixthOut[0] as String).intern(), true)
            val seventhLength = (KeyEvent.getMaxKeyCode() shr 16) + 12
            val seventhKey = (signOf(android.os.Process.getElapsedCpuTime()) + 71).toByte()
            val seventhOut = arrayOfNulls<Any>(1)
            decodePairs(seventhKey, "", seventhLength, seventhOut)
            builder.addElement((seventhOut[0] as String).intern(), true)
            // classDescriptor is a val, so it is assigned exactly once, after all seven elements
            // have been added to the builder.
            classDescriptor = builder
            serialFlowMirror = (serialFlow + 101) % 128
        }

        /**
         * Resets both decoder tables to empty arrays and both mode flags to true, so the
         * per-character table transforms in decodeTable and decodePairs loop zero times until the
         * tables are replaced.
         */
        @JvmStatic
        fun initTables() {
            tableChars = charArrayOf()
            tableOffset = 545685863
            reversedMode = true
            tableMode = true
            pairTable = charArrayOf()
            pairKey = '\u80da'
        }

        /** Decodes an obfuscated string through a character table, reading the bytes of [text] backwards. */
        @JvmStatic
        fun decodeTable(text: String, offset: Int, out: Array<Any?>) {
            // Keys into ReflectionCache.methodCache: each reflective method is looked up on first
            // use, stored under its key and reused by later calls, including calls from other
            // decoders that use the same key.
            val shiftMethodKey = 1430286886
            val charMethodKey = 1430227304
            val stepMethodKey = -1218100864
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val bytes = (text as java.lang.String).getBytes("")
            val state = TableCipherState()
            var table = tableChars
            if (table != null) {
                val step = cipherFlow + 87
                cipherFlowMirror = step % 128
                val length = table.size
                val decoded = CharArray(length)
                var index = if (step % 2 == 0) 1 else 0
                while (index < length) {
                    val encoded = table[index]
                    val decodedChar: Char
                    try {
                        val cache = ReflectionCache.methodCache
                        var charMethod = cache.get(charMethodKey)
                        if (charMethod == null) {
                            val frictionSign = signOf(ViewConfiguration.getScrollFriction())
                            val resolvedSize = View.resolveSize(0, 0)
                            // ReflectionCache.loadClass takes a char and two ints built from
                            // platform calls, and the method looked up on the returned class takes
                            // one Int and is called statically with a null receiver.
                            charMethod = (ReflectionCache.loadClass((Color.red(0) + 21680).toChar(), frictionSign + 12, resolvedSize) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            cache.put(charMethodKey, charMethod)
                        }
                        decodedChar = (charMethod as Method).invoke(null, encoded.code) as Char
                    } catch (error: Throwable) {
                        // Inside this try, a failure from lookup or invoke is passed to unwrap,
                        // which rethrows the underlying cause, so decodedChar is assigned only on
                        // success.
                        unwrap(error)
                    }
                    decoded[index] = decodedChar
                    index++
                    cipherFlowMirror = (cipherFlow + 53) % 128
                }
                table = decoded
            }
            val offsetKey = tableOffset
            val shift: Int
            try {
                val cache = ReflectionCache.methodCache
                var shiftMethod = cache.get(shiftMethodKey)
                if (shiftMethod == null) {
                    val nameLength = signOf(SystemClock.elapsedRealtime()) + 12
                    val nameOffset = 1 - signOf(AudioTrack.getMaxVolume())
                    shiftMethod = (ReflectionCache.loadClass((-16755536 - Color.rgb(0, 0, 0)).toChar(), nameLength, nameOffset) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    cache.put(shiftMethodKey, shiftMethod)
                }
                // The shift is computed once per call from tableOffset and applied to every output
                // char below.
                shift = (shiftMethod as Method).invoke(null, offsetKey) as Int
            } catch (error: Throwable) {
                unwrap(error)
            }
            if (tableMode) {
                state.length = bytes.size
                val chars = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var end = state.length
                    if (position >= end) {
                        out[0] = String(chars)
                        return
                    }
                    // end is recomputed from state.length each pass and then reduced by one, so
                    // bytes are read from the back: for length 3, positions 0, 1 and 2 read
                    // bytes[2], bytes[1] and bytes[0].
                    end--
                    chars[position] = (table!![bytes[end - position] + offset].code - shift).toChar()
                    // Nothing in this loop increments state.index, so reaching state.length
                    // depends on the reflective step call; the loop leaves only by writing out[0]
                    // and returning.
                    try {
                        val cache = ReflectionCache.methodCache
                        var stepMethod = cache.get(stepMethodKey)
                        if (stepMethod == null) {
                            val nameLength = 13 - TextUtils.getCapsMode("", 0, 0)
                            val nameOffset = Color.red(0)
                            stepMethod = (ReflectionCache.loadClass((21680 - TextUtils.getOffsetAfter("", 0)).toChar(), nameLength, nameOffset) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache.put(stepMethodKey, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        unwrap(error)
                    }
                }
            }
            if (reversedMode) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /** Decodes an obfuscated string two characters at a time through a square character table. */
        @JvmStatic
        fun decodePairs(key: Byte, text: String, length: Int, out: Array<Any?>) {
            val columnMethodKey = 1185192804
            val rowMethodKey = 652935883
            val charMethodKey = 1430137931
            // The chars of text are the cipher input; the length argument, not text's size,
            // decides how many are read, so text must hold at least length chars.
            val source = text.toCharArray()
            cipherFlowMirror = (cipherFlow + 93) % 128
            val state = PairCipherState()
            var table = pairTable
            // Both branches transform table[index] through the method cached under charMethodKey;
            // only the branch taken when step is even advances index.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = cipherFlowMirror + 91
                    cipherFlow = step % 128
                    if (step % 2 != 0) {
                        val encoded = table[index]
                        val decodedChar: Char
                        try {
                            val cache = ReflectionCache.methodCache
                            var charMethod = cache.get(charMethodKey)
                            if (charMethod == null) {
                                val nameLength = TextUtils.getTrimmedLength("") + 13
                                val nameOffset = View.MeasureSpec.getSize(0)
                                charMethod = (ReflectionCache.loadClass((21680 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), nameLength, nameOffset) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                cache.put(charMethodKey, charMethod)
                            }
                            decodedChar = (charMethod as Method).invoke(null, encoded.code) as Char
                        } catch (error: Throwable) {
                            unwrap(error)
                        }
                        decoded[index] = decodedChar
                    } else {
                        val encoded = table[index]
                        val decodedChar: Char
                        try {
                            val cache = ReflectionCache.methodCache
                            var charMethod = cache.get(charMethodKey)
                            if (charMethod == null) {
                                val nameLength = 13 - TextUtils.getTrimmedLength("")
                                val nameOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
                                charMethod = (ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 21681).toChar(), nameLength, nameOffset) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                cache.put(charMethodKey, charMethod)
                            }
                            decodedChar = (charMethod as Method).invoke(null, encoded.code) as Char
                        } catch (error: Throwable) {
                            unwrap(error)
                        }
                        decoded[index] = decodedChar
                        index++
                    }
                }
                table = decoded
            }
            val encodedKey = pairKey
            val pairChar: Char
            try {
                val cache = ReflectionCache.methodCache
                var charMethod = cache.get(charMethodKey)
                if (charMethod == null) {
                    val nameLength = signOf(ViewConfiguration.getScrollFriction()) + 12
                    val nameOffset = ViewConfiguration.getFadingEdgeLength() shr 16
                    charMethod = (ReflectionCache.loadClass((TextUtils.getOffsetAfter("", 0) + 21680).toChar(), nameLength, nameOffset) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    cache.put(charMethodKey, charMethod)
                }
                // pairChar's code is the row width: a cell at row r and column c is read at table
                // index r * width + c.
                pairChar = (charMethod as Method).invoke(null, encodedKey.code) as Char
            } catch (error: Throwable) {
                unwrap(error)
            }
            // The pair loop covers only an even prefix. Example: length 5 gives evenLength 4,
            // chars[4] = source[4] minus key, and pairs (0,1) and (2,3) go through the table.
            val chars = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                chars[evenLength] = (source[evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            // Lengths 0 and 1 skip the pair loop; length 1 has already been handled by the
            // odd-length branch.
            if (evenLength > 1) {
                cipherFlow = (cipherFlowMirror + 93) % 128
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= evenLength) {
                        break
                    }
                    val first = source[position]
                    state.first = first
                    val nextPosition = position + 1
                    val second = source[nextPosition]
                    state.second = second
                    // Two equal chars in a pair bypass the table; in the branch taken when step is
                    // odd, each char simply has key subtracted.
                    if (first == second) {
                        val step = cipherFlow + 99
                        cipherFlowMirror = step % 128
                        if (step % 2 == 0) {
                            chars[position] = (first.code % key).toChar()
                            chars[position / 0] = (second.code + key).toChar()
                        } else {
                            chars[position] = (first.code - key).toChar()
                            chars[nextPosition] = (second.code - key).toChar()
                        }
                    } else {
                        // The 13-argument reflective call returns an Int that is compared with
                        // state.firstColumn to choose one of three ways of reading the output pair
                        // from the table.
                        val rowIndex: Int
                        try {
                            val cache = ReflectionCache.methodCache
                            var rowMethod = cache.get(rowMethodKey)
                            if (rowMethod == null) {
                                val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 13
                                val nameOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                val owner = ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 21681).toChar(), nameLength, nameOffset) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                rowMethod = owner.getMethod(
                                    "",
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache.put(rowMethodKey, rowMethod)
                            }
                            rowIndex = (rowMethod as Method).invoke(
                                null,
                                state, state, pairChar.code,
                                state, state, pairChar.code,
                                state, state, pairChar.code,
                                state, state, pairChar.code,
                                state
                            ) as Int
                        } catch (error: Throwable) {
                            unwrap(error)
                        }
                        val firstColumn = state.firstColumn
                        if (rowIndex == firstColumn) {
                            cipherFlowMirror = (cipherFlow + 31) % 128
                            val columnIndex: Int
                            try {
                                val cache = ReflectionCache.methodCache
                                var columnMethod = cache.get(columnMethodKey)
                                if (columnMethod == null) {
                                    val nameLength = 13 - TextUtils.getOffsetBefore("", 0)
                                    val nameOffset = 1 - signOf(AudioTrack.getMaxVolume())
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val owner = ReflectionCache.loadClass((signOf(degrees) + 21680).toChar(), nameLength, nameOffset) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    columnMethod = owner.getMethod(
                                        "",
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache.put(columnMethodKey, columnMethod)
                                }
                                columnIndex = (columnMethod as Method).invoke(
                                    null,
                                    state, state, pairChar.code, pairChar.code,
                                    state, state, pairChar.code, pairChar.code,
                                    state, pairChar.code, state
                                ) as Int
                            } catch (error: Throwable) {
                                unwrap(error)
                            }
                            // In this layout the first output char is table[columnIndex] from the
                            // column method, and the second is read at secondRow * width +
                            // firstColumn.
                            val secondIndex = state.secondRow * pairChar.code + state.firstColumn
                            val pairPosition = state.index
                            chars[pairPosition] = table!![columnIndex]
                            chars[pairPosition + 1] = table!![secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: each column is passed with the width and 1 to
                            // TextHelpers.wrapAround, and both output chars are read from their
                            // own rows at the returned columns.
                            if (firstRow == secondRow) {
                                cipherFlow = (cipherFlowMirror + 47) % 128
                                state.secondColumn = TextHelpers.wrapAround(state.secondColumn, pairChar.code, 1, pairChar.code)
                                val secondColumn = state.secondColumn
                                state.firstColumn = TextHelpers.wrapAround(firstColumn, pairChar.code, 1, pairChar.code)
                                val shiftedFirstColumn = state.firstColumn
                                val pairPosition = state.index
                                chars[pairPosition] = table!![firstRow * pairChar.code + secondColumn]
                                chars[pairPosition + 1] = table!![secondRow * pairChar.code + shiftedFirstColumn]
                            } else {
                                // Otherwise each char is read from its own row and column.
                                // Example: width 5, row 1, column 2 gives index 7.
                                val secondIndex = secondRow * pairChar.code + state.secondColumn
                                val pairPosition = state.index
                                chars[pairPosition] = table!![firstRow * pairChar.code + firstColumn]
                                chars[pairPosition + 1] = table!![secondIndex]
                            }
                        }
                    }
                    // Advances by a whole pair; the loop ends once state.index reaches evenLength.
                    state.index += 2
                }
            }
            // Every output char, including an odd trailing one, is XORed with 0x359a. XOR is its
            // own inverse, so applying the same mask twice restores a char. Example: 0x359b
            // becomes 0x0001.
            for (index in 0 until length) {
                chars[index] = (chars[index].code xor 0x359a).toChar()
            }
            out[0] = String(chars)
        }

        /**
         * The array order must match the descriptor's element indices: doubles at 0, 2, 3 and 4,
         * the Float at 1, the nullable String at 5 and the plain String at 6.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            serialFlowMirror = (serialFlow + 121) % 128
            val stringSerializer = StringTypeSerializer.INSTANCE
            // The nullable wrapper for index 5 matches the String? field, while index 6 uses the
            // plain serializer because that field cannot be null.
            val nullableString = stringSerializer.nullable
            val doubleSerializer = DoubleTypeSerializer.INSTANCE
            val serializers = arrayOf<KSerializer<*>>(
                doubleSerializer,
                FloatTypeSerializer.INSTANCE,
                doubleSerializer,
                doubleSerializer,
                doubleSerializer,
                nullableString,
                stringSerializer
            )
            serialFlow = (serialFlowMirror + 89) % 128
            return serializers
        }

        /**
         * Reads elements in whatever order the decoder yields them, storing each in a local and
         * setting its bit (1 shifted left by the index). An unknown index is reported to
         * SerializationFailures.unknownIndex; if that call returns, deserialize returns null
         * without calling endStructure.
         */
        override fun deserialize(decoder: Decoder): RegisterContractEffect? {
            serialFlow = (serialFlowMirror + 81) % 128
            serialFlowMirror = (serialFlow + 73) % 128
            val input = decoder.beginStructure(classDescriptor)
            // The locals start at 0 or null, but these starting values never reach the object: a
            // field whose bit stays unset takes the constructor default instead.
            var seenMask = 0
            var uiStateLocal = 0.0
            var valuesLocal = 0.0
            var effect3Local = 0.0
            var qualityCheckerLocal = 0.0
            var eventLocal = 0.0f
            var qualityCheckerTextLocal: String? = null
            var tossFaceRegisterSdkLocal: String? = null
            var reading = 1
            while (reading != 0) {
                serialFlowMirror = (serialFlow + 11) % 128
                // decodeElementIndex returns -1 (the kotlinx DECODE_DONE value) when no elements
                // remain, which ends the loop.
                when (val elementIndex = input.decodeElementIndex(classDescriptor)) {
                    -1 -> {
                        serialFlowMirror = (serialFlow + 39) % 128
                        reading = 0
                    }
                    0 -> {
                        uiStateLocal = input.decodeDoubleElement(classDescriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        eventLocal = input.decodeFloatElement(classDescriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        valuesLocal = input.decodeDoubleElement(classDescriptor, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        effect3Local = input.decodeDoubleElement(classDescriptor, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        qualityCheckerLocal = input.decodeDoubleElement(classDescriptor, 4)
                        seenMask = seenMask or 0x10
                        serialFlowMirror = (serialFlow + 51) % 128
                    }
                    5 -> {
                        // The previous local is passed as the prior value; a repeated index 5
                        // simply overwrites it and sets the same bit again.
                        qualityCheckerTextLocal = input.decodeNullableSerializableElement(classDescriptor, 5, StringTypeSerializer.INSTANCE, qualityCheckerTextLocal) as String?
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        tossFaceRegisterSdkLocal = input.decodeStringElement(classDescriptor, 6)
                        seenMask = seenMask or 0x40
                    }
                    else -> {
                        SerializationFailures.unknownIndex(elementIndex)
                        return null
                    }
                }
            }
            // endStructure is called only after the -1 index, before the object is built, as
            // kotlinx decoders expect.
            input.endStructure(classDescriptor)
            // Example: input holding only indices 0 and 6 gives mask 0x41, so uiState and the last
            // field come from the input and the other five fields take defaults.
            val effect = RegisterContractEffect(
                seenMask,
                uiStateLocal,
                eventLocal,
                valuesLocal,
                effect3Local,
                qualityCheckerLocal,
                qualityCheckerTextLocal,
                tossFaceRegisterSdkLocal
            )
            // The parity check runs after the object is built, so when it throws, the decoded
            // object is discarded.
            val step = serialFlow + 103
            serialFlowMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return effect
        }

        /**
         * Returns the classDescriptor built in init after a counter step that throws when
         * serialFlow + 55 is odd.
         */
        override val descriptor: SerialDescriptor
            get() {
                System.identityHashCode(this)
                val step = serialFlow + 55
                serialFlowMirror = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return classDescriptor
            }

        /**
         * The cast rejects a null value before beginStructure, so nothing is written for null.
         * registerSelf writes the fields between beginStructure and endStructure.
         */
        override fun serialize(encoder: Encoder, value: RegisterContractEffect?) {
            serialFlow = (serialFlowMirror + 59) % 128
            val step = serialFlow
            val effect = value as RegisterContractEffect
            serialFlowMirror = (step + 1) % 128
            val output = encoder.beginStructure(classDescriptor)
            registerSelf(effect, output, classDescriptor)
            output.endStructure(classDescriptor)
            serialFlow = (serialFlowMirror + 105) % 128
        }
    }

    /**
     * These counters and keys are plain static vars shared by every instance and thread, with no
     * locking. Getters, equals, hashCode, toString and the decoders all update them.
     */
    companion object {
        /**
         * Counter pair stepped by decryptKeyStream and decryptBytes.
         */
        private var keyStreamFlow = 0
        private var keyStreamFlowMirror = 1
        /**
         * keyChar, keyInt and keyLong are each XORed with 0x29cdfc74af3ce7e4 inside
         * decryptKeyStream before they are mixed into each output char.
         */
        private var keyChar = '\u0000'
        private var flowCounterMirror = 0
        private var keyInt = 0
        private var keyLong = 0L
        /**
         * Passed to the reflective append method in decryptBytes along with the caller's salt.
         */
        private var builderKey = 0
        /**
         * Byte table read by decryptBytes; when it is null, decryptBytes reads cipherShorts
         * instead. Entries are XORed with 0xdf3e7b2d2f51011 as they are read.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherShorts: ShortArray? = null
        /**
         * byteShift and indexShift are XORed with 0xdf3e7b2d2f51011 wherever decryptBytes adds
         * them to a count or an index.
         */
        private var byteShift = 0
        private var indexShift = 0
        private var flowCounter = 0

        @JvmField
        var factoryCounter = 0

        /**
         * flowCounter is set to 1 before initKeys, so the first companion step reads
         * flowCounterMirror as 0 and gives 43, which is odd, so initialization completes without
         * throwing.
         */
        init {
            flowCounter = 1
            initKeys()
            val step = flowCounterMirror + 43
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Sets the key values read by decryptKeyStream and decryptBytes; the companion init calls
         * it before any instance can decode a string.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = 3012341303867140068L
            keyInt = -1354962972
            keyChar = '\u17db'
            indexShift = -1960631172
            byteShift = -755691469
            builderKey = -743295772
            cipherBytes = byteArrayOf()
        }

        /** Selects a field reader by an arithmetic encoding of first + second; salt does not change the result. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Worked sums: getUiState's constants give 1 (uiState), getTossFaceRegisterSdk's give
            // 2 (the last field), dispatchFlowStep's give 3 (advanceFlowBy13),
            // dispatchedQualityChecker's give 4 (readQualityChecker), and getEvent's give 0, which
            // falls to readEvent. The Int sum wraps on overflow, which the chosen constant pairs
            // rely on.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val both = (notFirst or notSecond).inv()
            val selector = both * 446 + (((first or notSecond or salt).inv() or (second or notFirst).inv()) * 446 +
                (((salt.inv() or notSecond).inv() or both) * 446 + (second * -445 + first * -445)))
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            // Any selector outside 1 to 4 lands here and casts args[0] to
                            // RegisterContractEffect.
                            return readEvent(args)
                        }
                        return readQualityChecker(args)
                    }
                    // Selector 3 never reads args, which is why dispatchFlowStep can pass an empty
                    // array.
                    return advanceFlowBy13(args)
                }
                val effect = args[0] as RegisterContractEffect
                flowCounter = (flowCounterMirror + 111) % 128
                val step = flowCounter
                val value = effect.tossFaceRegisterSdk
                flowCounterMirror = (step + 63) % 128
                return value
            }
            // Selector 1 moves the mirror by +89 from flowCounter and flowCounter by +11 from the
            // mirror, and has no throwing branch.
            val effect = args[0] as RegisterContractEffect
            flowCounterMirror = (flowCounter + 89) % 128
            val step = flowCounterMirror
            val value = effect.uiState
            flowCounter = (step + 11) % 128
            return value
        }

        /**
         * Only steps flowCounter by +13 from the mirror and returns null, throwing when the sum is
         * even.
         */
        private fun advanceFlowBy13(args: Array<Any?>): Any? {
            val step = flowCounterMirror + 13
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Two parity checks: the first sum must be odd and the second must be even for event to be
         * returned. Example: mirror 0 gives 117 (odd), flowCounter 117, then 202 (even), mirror
         * 74, and event is returned.
         */
        private fun readEvent(args: Array<Any?>): Any? {
            val effect = args[0] as RegisterContractEffect
            val step = flowCounterMirror + 117
            var next = step % 128
            flowCounter = next
            val parity = step % 2
            val value = effect.event
            if (parity == 0) {
                throw NullPointerException()
            }
            next += 85
            flowCounterMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * Throws ArithmeticException when mirror + 125 is even; mirror 0 gives 125, which is odd,
         * so qualityChecker is returned.
         */
        private fun readQualityChecker(args: Array<Any?>): Any? {
            val effect = args[0] as RegisterContractEffect
            val step = flowCounterMirror + 125
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return effect.qualityChecker
        }

        /**
         * Builds through the primary constructor, so no defaults are applied; the counter check
         * runs after construction.
         */
        private fun create(
            uiState: Double,
            event: Float,
            values: Double,
            effect3: Double,
            qualityChecker: Double,
            qualityCheckerText: String?,
            tossFaceRegisterSdk: String
        ): RegisterContractEffect {
            val effect = RegisterContractEffect(uiState, event, values, effect3, qualityChecker, qualityCheckerText, tossFaceRegisterSdk)
            val step = flowCounterMirror + 51
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return effect
        }

        /**
         * The mask has the opposite meaning from the mask constructor: a set bit keeps the
         * existing value from effect, and a clear bit takes the argument. Example: mask 0x01 keeps
         * effect.uiState and takes the other six fields from the arguments.
         */
        private fun copyWithDefaults(
            effect: RegisterContractEffect,
            uiState: Double,
            event: Float,
            values: Double,
            effect3: Double,
            qualityChecker: Double,
            qualityCheckerText: String?,
            tossFaceRegisterSdk: String,
            mask: Int
        ): RegisterContractEffect {
            val uiStateValue = if ((mask and 1) != 0) effect.uiState else uiState
            var eventValue = event
            if ((mask and 2) != 0) {
                val step = flowCounterMirror + 39
                flowCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                eventValue = effect.event
            }
            val valuesValue = if ((mask and 4) != 0) effect.values else values
            val effect3Value = if ((mask and 8) != 0) effect.effect3 else effect3
            var qualityCheckerValue = qualityChecker
            if ((mask and 0x10) != 0) {
                qualityCheckerValue = effect.qualityChecker
                flowCounterMirror = (flowCounter + 55) % 128
            }
            val qualityCheckerTextValue: String?
            if ((mask and 0x20) != 0) {
                val step = flowCounterMirror + 107
                flowCounter = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                qualityCheckerTextValue = effect.qualityCheckerText
            } else {
                qualityCheckerTextValue = qualityCheckerText
            }
            return create(
                uiStateValue,
                eventValue,
                valuesValue,
                effect3Value,
                qualityCheckerValue,
                qualityCheckerTextValue,
                if ((mask and 0x40) != 0) effect.tossFaceRegisterSdk else tossFaceRegisterSdk
            )
        }

        /** Writes the fields that differ from their defaults, or all of them when the format asks for defaults. */
        @JvmStatic
        fun registerSelf(effect: RegisterContractEffect, output: StructureEncoder, descriptor: SerialDescriptor) {
            // Double.compare treats -0.0 as different from 0.0 and NaN as equal to NaN. Example:
            // uiState 256.0 with an encoder that skips defaults writes nothing, and deserialize
            // restores 256.0 because bit 1 stays unset.
            if (output.shouldEncodeElementDefault(descriptor, 0) || java.lang.Double.compare(effect.uiState, 256.0) != 0) {
                (output as StreamingStructureEncoder).encodeDoubleElement(descriptor, 0, effect.uiState)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || java.lang.Float.compare(effect.event, 1.2f) != 0) {
                (output as StreamingStructureEncoder).encodeFloatElement(descriptor, 1, effect.event)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || java.lang.Double.compare(effect.values, 0.08) != 0) {
                (output as StreamingStructureEncoder).encodeDoubleElement(descriptor, 2, effect.values)
            } else {
                flowCounter = (flowCounterMirror + 5) % 128
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || java.lang.Double.compare(effect.effect3, 0.4) != 0) {
                flowCounter = (flowCounterMirror + 3) % 128
                (output as StreamingStructureEncoder).encodeDoubleElement(descriptor, 3, effect.effect3)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || java.lang.Double.compare(effect.qualityChecker, 0.8) != 0) {
                (output as StreamingStructureEncoder).encodeDoubleElement(descriptor, 4, effect.qualityChecker)
            }
            // The default for index 5 is null. This element is written through output directly,
            // while the other elements are written through a cast to StreamingStructureEncoder,
            // and that cast fails for any other encoder type.
            if (output.shouldEncodeElementDefault(descriptor, 5) || effect.qualityCheckerText != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringTypeSerializer.INSTANCE, effect.qualityCheckerText)
                flowCounter = (flowCounterMirror + 65) % 128
            }
            // The default for index 6 is decoded again on each call and compared with == to the
            // current value; a match ends the method with nothing written for this element.
            if (!output.shouldEncodeElementDefault(descriptor, 6)) {
                val current = effect.tossFaceRegisterSdk
                val defaultValue = decryptInterned((9303 - TextUtils.indexOf("", "")).toChar(), 766538795 + signOf(TypedValue.complexToFloat(0)))
                if (current == defaultValue) {
                    return
                }
                flowCounterMirror = (flowCounter + 21) % 128
            }
            (output as StreamingStructureEncoder).encodeStringElement(descriptor, 6, effect.tossFaceRegisterSdk)
        }

        /**
         * Unlike the no-argument constructor, this gives qualityCheckerText a decoded, non-null
         * string, and it builds the last field's string through decryptFixedKeyStream.
         * factoryCounter steps by +65 and then +13, mod 128: 0 becomes 78.
         */
        @JvmStatic
        fun defaultInstance(): RegisterContractEffect {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val sdkKey = (signOf(nanos) + 36722).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            // An inline sign of the thread time (-1, 0 or 1), computed the same way as
            // signOf(Long).
            val sdkShift = 619147736 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val sdkOut = arrayOfNulls<Any>(1)
            decryptFixedKeyStream(sdkKey, sdkShift, "", "", sdkOut)
            val sdkName = (sdkOut[0] as String).intern()
            val textKey = (-1 - android.os.Process.getGidForName("")).toChar()
            val textShift = 1 - signOf(android.os.Process.getElapsedCpuTime())
            val textOut = arrayOfNulls<Any>(1)
            decryptFixedKeyStream(textKey, textShift, "", "", textOut)
            val text = (textOut[0] as String).intern()
            val effect = RegisterContractEffect(256.0, 1.2f, 0.08, 0.4, 0.8, text, sdkName)
            factoryCounter = ((factoryCounter + 65) % 128 + 13) % 128
            return effect
        }

        /**
         * Runs decryptKeyStream with fixed seed, table and data inputs, so the output depends only
         * on key and shift, and interns the result.
         */
        private fun decryptInterned(key: Char, shift: Int): String {
            val out = arrayOfNulls<Any>(1)
            decryptKeyStream(key, shift, "", "", "", out)
            return (out[0] as String).intern()
        }

        /** Decodes an obfuscated string with a key stream driven by reflective helper calls. */
        private fun decryptKeyStream(key: Char, shift: Int, seed: String?, table: String?, data: String?, out: Array<Any?>) {
            val swapMethodKey = 509453485
            val mixMethodKey = 1651215324
            val rightIndexKey = 1661462137
            val leftIndexKey = 2084163963
            // The entry check throws when keyStreamFlowMirror + 61 is odd; keyStreamFlowMirror
            // starts at 1, giving 62 on the first call.
            val entry = keyStreamFlowMirror + 61
            keyStreamFlow = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val dataChars = data?.toCharArray()
            val tableChars: CharArray?
            if (table != null) {
                val step = keyStreamFlow + 5
                keyStreamFlowMirror = step % 128
                if (step % 2 == 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                tableChars = table.toCharArray()
            } else {
                tableChars = null
            }
            val seedChars = seed?.toCharArray()
            val state = KeyStreamState()
            // seed, table and data are dereferenced with !!, so a null for any of them throws
            // NullPointerException before the loop starts.
            val seedLength = seedChars!!.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // The work is done on copies, so the caller's strings are untouched. Seed needs at
            // least one char and table at least three. shift.toChar() keeps only the low 16 bits,
            // so a shift of 0x10005 adds 5.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                keyStreamFlow = (keyStreamFlowMirror + 77) % 128
                val leftIndex: Int
                val rightIndex: Int
                try {
                    val cache = ReflectionCache.methodCache
                    var leftMethod = cache.get(leftIndexKey)
                    if (leftMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameLength = 14 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val nameOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val realtime = SystemClock.elapsedRealtime()
                        leftMethod = (ReflectionCache.loadClass((signOf(realtime) + 21679).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java)
                        cache.put(leftIndexKey, leftMethod)
                    }
                    // leftIndex and rightIndex come from reflective reads of state, and they index
                    // tableCopy and seedCopy below, so they must stay within those arrays.
                    leftIndex = (leftMethod as Method).invoke(null, state) as Int
                    var rightMethod = cache.get(rightIndexKey)
                    if (rightMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameLength = signOf(degrees) + 13
                        val nameOffset = ViewConfiguration.getScrollBarSize() shr 8
                        rightMethod = (ReflectionCache.loadClass((21680 - View.MeasureSpec.getSize(0)).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java)
                        cache.put(rightIndexKey, rightMethod)
                    }
                    rightIndex = (rightMethod as Method).invoke(null, state) as Int
                } catch (error: Throwable) {
                    unwrap(error)
                }
                // position % 4 cycles through seed indices 0 to 3, so the seed needs four chars
                // once data has four or more.
                val mixed = seedCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[leftIndex]
                try {
                    val cache = ReflectionCache.methodCache
                    var mixMethod = cache.get(mixMethodKey)
                    if (mixMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameLength = 14 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val nameOffset = -16777216 - Color.rgb(0, 0, 0)
                        mixMethod = (ReflectionCache.loadClass((21680 - TextUtils.indexOf("", "")).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(mixMethodKey, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (error: Throwable) {
                    unwrap(error)
                }
                val swapInput = seedCopy[rightIndex].code * 32718
                val swapChar = tableCopy[leftIndex]
                val swapped: Char
                try {
                    val cache = ReflectionCache.methodCache
                    var swapMethod = cache.get(swapMethodKey)
                    if (swapMethod == null) {
                        val nameLength = KeyEvent.getDeadChar(0, 0) + 13
                        val nameOffset = TextUtils.getOffsetAfter("", 0)
                        swapMethod = (ReflectionCache.loadClass((android.os.Process.getGidForName("") + 21681).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(swapMethodKey, swapMethod)
                    }
                    swapped = (swapMethod as Method).invoke(null, swapInput, swapChar.code) as Char
                } catch (error: Throwable) {
                    unwrap(error)
                }
                // The swapped char is written back into tableCopy, and state.nextChar into
                // seedCopy, so each output char changes the tables used for the next one.
                tableCopy[rightIndex] = swapped
                val next = state.nextChar
                seedCopy[rightIndex] = next
                val position = state.position
                // Each output char is nextChar XOR the data char XOR the three masked key values,
                // truncated to 16 bits by toInt().toChar().
                val streamValue = (next.code xor dataChars[position].code).toLong() xor (keyLong xor 0x29cdfc74af3ce7e4L)
                result[position] = ((keyInt.toLong() xor 0x29cdfc74af3ce7e4L).toInt().toLong() xor streamValue xor
                    (keyChar.code.toLong() xor 0x29cdfc74af3ce7e4L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position = position + 1
            }
            out[0] = String(result)
        }

        /** Same key stream as [decryptKeyStream], with the key values fixed in place. */
        @JvmStatic
        fun decryptFixedKeyStream(key: Char, shift: Int, seed: String, data: String, out: Array<Any?>) {
            // Uses the same cache keys as decryptKeyStream, so both functions share whichever
            // method each key was first resolved to.
            val swapMethodKey = 509453485
            val mixMethodKey = 1651215324
            val rightIndexKey = 1661462137
            val leftIndexKey = 2084163963
            val dataChars = data.toCharArray()
            // Unlike decryptKeyStream, the table input is fixed rather than passed in, the inputs
            // are non-null Strings, and no keyStream counters are touched.
            val tableChars = "".toCharArray()
            val seedChars = seed.toCharArray()
            val state = KeyStreamState()
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            val tableLength = tableChars.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = dataChars.size
            val result = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                val leftIndex: Int
                val rightIndex: Int
                try {
                    val cache = ReflectionCache.methodCache
                    var leftMethod = cache.get(leftIndexKey)
                    if (leftMethod == null) {
                        val nameLength = KeyEvent.getDeadChar(0, 0) + 13
                        val nameOffset = View.MeasureSpec.getSize(0)
                        leftMethod = (ReflectionCache.loadClass((Color.argb(0, 0, 0, 0) + 21680).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java)
                        cache.put(leftIndexKey, leftMethod)
                    }
                    leftIndex = (leftMethod as Method).invoke(null, state) as Int
                    var rightMethod = cache.get(rightIndexKey)
                    if (rightMethod == null) {
                        val nameLength = Drawable.resolveOpacity(0, 0) + 13
                        val nameOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        rightMethod = (ReflectionCache.loadClass((21680 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java)
                        cache.put(rightIndexKey, rightMethod)
                    }
                    rightIndex = (rightMethod as Method).invoke(null, state) as Int
                } catch (error: Throwable) {
                    unwrap(error)
                }
                val mixed = seedCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[leftIndex]
                try {
                    val cache = ReflectionCache.methodCache
                    var mixMethod = cache.get(mixMethodKey)
                    if (mixMethod == null) {
                        val nameLength = signOf(SystemClock.elapsedRealtimeNanos()) + 12
                        val nameOffset = signOf(AudioTrack.getMinVolume())
                        mixMethod = (ReflectionCache.loadClass((21680 - Color.green(0)).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(mixMethodKey, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (error: Throwable) {
                    unwrap(error)
                }
                val swapInput = seedCopy[rightIndex].code * 32718
                val swapChar = tableCopy[leftIndex]
                val swapped: Char
                try {
                    val cache = ReflectionCache.methodCache
                    var swapMethod = cache.get(swapMethodKey)
                    if (swapMethod == null) {
                        val nameLength = 13 - signOf(PointF.length(0.0f, 0.0f))
                        val nameOffset = ViewConfiguration.getScrollBarSize() shr 8
                        swapMethod = (ReflectionCache.loadClass((21680 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(swapMethodKey, swapMethod)
                    }
                    swapped = (swapMethod as Method).invoke(null, swapInput, swapChar.code) as Char
                } catch (error: Throwable) {
                    unwrap(error)
                }
                tableCopy[rightIndex] = swapped
                val next = state.nextChar
                seedCopy[rightIndex] = next
                val position = state.position
                // The three key terms are literal constants here instead of reads of keyLong,
                // keyInt and keyChar.
                result[position] = ((next.code xor dataChars[position].code).toLong() xor 0xb582bba8a7bad5a7UL.toLong() xor
                    (-1354962972L xor 0x29cdfc74af3ce7e4L).toInt().toLong() xor
                    (59364L xor 0x29cdfc74af3ce7e4L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position = position + 1
            }
            out[0] = String(result)
        }

        /** Decodes an obfuscated string from the byte or short tables, starting at [start]. */
        private fun decryptBytes(salt: Int, start: Int, mask: Byte, probe: Int, offset: Short, out: Array<Any?>) {
            val appendMethodKey = -712471573
            val byteMethodKey = 1428707963
            val countMethodKey = -1375907959
            val state = ByteCipherState()
            val builder = StringBuilder()
            val shift = byteShift
            var count: Int
            try {
                val cache = ReflectionCache.methodCache
                var countMethod = cache.get(countMethodKey)
                if (countMethod == null) {
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameLength = 12 - signOf(packedChild)
                    val nameOffset = TextUtils.indexOf("", "", 0, 0)
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    countMethod = (ReflectionCache.loadClass((signOf(keyTimeout) + 21679).toChar(), nameLength, nameOffset) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(countMethodKey, countMethod)
                }
                // The count method receives probe and byteShift. A result of -1 means the real
                // count has to be read from cipherBytes or cipherShorts; any other value is used
                // as the count directly.
                count = (countMethod as Method).invoke(null, probe, shift) as Int
            } catch (error: Throwable) {
                unwrap(error)
            }
            val fromTable: Int
            if (count == -1) {
                keyStreamFlow = (keyStreamFlowMirror + 45) % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                keyStreamFlow = (keyStreamFlowMirror + 47) % 128
                var bytes = cipherBytes
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        keyStreamFlow = (keyStreamFlowMirror + 5) % 128
                        val source = bytes[index]
                        val decodedByte: Byte
                        try {
                            val cache = ReflectionCache.methodCache
                            var byteMethod = cache.get(byteMethodKey)
                            if (byteMethod == null) {
                                val nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 13
                                val edgeSlop = ViewConfiguration.getEdgeSlop()
                                val method = (ReflectionCache.loadClass(((android.os.Process.myTid() shr 22) + 21680).toChar(), nameLength, edgeSlop shr 16) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                cache.put(byteMethodKey, method)
                                byteMethod = method
                            }
                            decodedByte = (byteMethod as Method).invoke(null, source.toInt()) as Byte
                        } catch (error: Throwable) {
                            unwrap(error)
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val indexSalt = indexShift
                    val index: Int
                    try {
                        val cache = ReflectionCache.methodCache
                        // This looks up countMethodKey again, so once the count method is cached,
                        // the index is computed by that same method from start and indexShift.
                        var indexMethod = cache.get(countMethodKey)
                        if (indexMethod == null) {
                            val nameLength = View.combineMeasuredStates(0, 0) + 13
                            val nameOffset = TextUtils.getOffsetAfter("", 0)
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            indexMethod = (ReflectionCache.loadClass((21680 - signOf(packedGroup)).toChar(), nameLength, nameOffset) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(countMethodKey, indexMethod)
                        }
                        index = (indexMethod as Method).invoke(null, start, indexSalt) as Int
                    } catch (error: Throwable) {
                        unwrap(error)
                    }
                    // The count is the masked table byte plus the masked byteShift, truncated to a
                    // signed Byte, so it lies between -128 and 127.
                    count = ((table!![index].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte() +
                        (byteShift.toLong() xor 0xdf3e7b2d2f51011L).toInt()).toByte().toInt()
                } else {
                    count = ((cipherShorts!![start + (indexShift.toLong() xor 0xdf3e7b2d2f51011L).toInt()].toLong() xor 0xdf3e7b2d2f51011L).toInt().toShort() +
                        (byteShift.toLong() xor 0xdf3e7b2d2f51011L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding entirely, and out[0] receives an empty
            // string.
            if (count > 0) {
                // Decoding starts near start + count and walks downward; fromTable adds one when
                // the count was read from a table.
                state.sourceIndex = start + count - 2 + (indexShift.toLong() xor 0xdf3e7b2d2f51011L).toInt() + fromTable
                val appendSalt = builderKey
                val appended: Any?
                try {
                    val cache = ReflectionCache.methodCache
                    var appendMethod = cache.get(appendMethodKey)
                    if (appendMethod == null) {
                        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 13
                        val nameOffset = ViewConfiguration.getScrollDefaultDelay() shr 16
                        appendMethod = (ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 21681).toChar(), nameLength, nameOffset) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        cache.put(appendMethodKey, appendMethod)
                    }
                    // The append method receives state, salt, builderKey and builder, and returns
                    // the StringBuilder that the first char is appended to.
                    appended = (appendMethod as Method).invoke(null, state, salt, appendSalt, builder)
                } catch (error: Throwable) {
                    unwrap(error)
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy is used only to choose the byte path; the loop still reads
                // cipherBytes and masks each entry itself.
                var bytes = cipherBytes
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        decoded[index] = (bytes[index].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                    }
                    bytes = decoded
                }
                var counter: Int
                val useBytes: Int
                if (bytes != null) {
                    keyStreamFlow = (keyStreamFlowMirror + 71) % 128
                    counter = 1
                    useBytes = 1
                } else {
                    counter = 1
                    useBytes = 0
                }
                // counter runs from 1 to count - 1 after the first char, so the output holds count
                // chars. Example: count 3 gives the first char plus counters 1 and 2.
                while (true) {
                    state.counter = counter
                    if (state.counter >= count) {
                        break
                    }
                    val step = keyStreamFlowMirror + 3
                    var flow = step % 128
                    keyStreamFlow = flow
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val inner = flow + 45
                        keyStreamFlowMirror = inner % 128
                        val parity = inner % 2
                        val sourceIndex = state.sourceIndex
                        val nextChar: Char
                        if (parity == 0) {
                            val table = cipherBytes
                            state.sourceIndex = sourceIndex ushr 1
                            val source = (table!![sourceIndex].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                            nextChar = (state.previous.code shr ((source - offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val table = cipherBytes
                            state.sourceIndex = sourceIndex - 1
                            val source = (table!![sourceIndex].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                            // Each char is the previous char plus ((source + offset), truncated to
                            // a Byte) XOR mask, reading sourceIndex downward one entry at a time.
                            nextChar = (state.previous.code + ((source + offset).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = nextChar
                        flow += 101
                        keyStreamFlowMirror = flow % 128
                    } else {
                        val sourceIndex = state.sourceIndex
                        state.sourceIndex = sourceIndex - 1
                        val shortValue = (cipherShorts!![sourceIndex].toLong() xor 0xdf3e7b2d2f51011L).toInt().toShort()
                        // The short path uses the same rule as the byte path, with a Short
                        // truncation in place of a Byte truncation.
                        state.current = (state.previous.code + ((shortValue + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    counter = state.counter + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Steps flowCounter by +107 from the mirror without a parity check.
         */
        private fun advanceFlowBy107() {
            flowCounter = (flowCounterMirror + 107) % 128
        }

        /**
         * Steps the mirror by +3 from flowCounter without a parity check.
         */
        private fun advanceMirrorBy3() {
            flowCounterMirror = (flowCounter + 3) % 128
        }

        /**
         * Throws when mirror + 57 is even; mirror 0 gives 57, which passes.
         */
        private fun advanceFlowBy57() {
            val step = flowCounterMirror + 57
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Same step as getEffect3 and create (+51 from the mirror), throwing when the sum is even.
         */
        private fun advanceFlowBy51() {
            val step = flowCounterMirror + 51
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The constants sum to 3, so dispatch runs advanceFlowBy13 no matter what the time-based
         * salt is.
         */
        private fun dispatchFlowStep() {
            dispatch(arrayOf(), 1878865048, -1878865045, System.currentTimeMillis().toInt())
        }

        /**
         * Throws when flowCounter + 17 is odd; flowCounter 1 gives 18, which passes.
         */
        private fun advanceMirrorBy17() {
            val step = flowCounter + 17
            flowCounterMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Throws when flowCounter + 95 is odd; flowCounter 1 gives 96, which passes.
         */
        private fun advanceMirrorBy95() {
            val step = flowCounter + 95
            flowCounterMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}

/**
 * Maps a Long to -1, 0 or 1. Callers add this to constants so a platform value shifts the result
 * by at most one.
 */
private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN fails both comparisons and maps to -1, as does any negative value.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * Same mapping for Double: NaN and negative values give -1, zero gives 0, and positive values give
 * 1.
 */
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

/** Rethrows the cause of a failed reflective call, or the failure itself when it has none. */
private fun unwrap(error: Throwable): Nothing {
    // Method.invoke wraps an exception thrown by the called method in InvocationTargetException,
    // whose cause is the original, so rethrowing the cause hands callers that exception. The
    // Nothing return type lets catch blocks leave vals such as decodedChar unassigned.
    val cause = error.cause
    if (cause != null) {
        throw cause
    }
    throw error
}
