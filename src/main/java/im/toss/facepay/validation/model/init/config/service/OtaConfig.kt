/*
 * Wraps an immutable String-to-String map in a value type that compares and hashes by that map,
 * and that kotlinx.serialization encodes as a structure with one optional element holding the map.
 * The nested Serializer builds a one-element descriptor when it loads. On decode it reads element
 * 0 and hands a presence mask to the mask constructor, which uses the companion's default map when
 * the element was absent. The companion holds the shared state: the default map, the serializer
 * array for the element, and counters that most methods advance modulo 128. toString and
 * copy-style construction both go through one dispatcher that picks a body from its integer
 * arguments. Descriptor names and strings are built at run time by char-decoding routines that
 * reach methods reflectively through ReflectionCache.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package im.toss.facepay.validation.model.init.config.service

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import c.c.e.ExternalLogItem
import c.c.e.LogActionCompanion
import com.appsflyer.a
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.ReflectionCache
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer

/**
 * The map is only reachable through the private constructor, so every instance holds exactly the
 * map chosen by one of the public constructors, the deserializer or the copy body.
 */
class OtaConfig private constructor(
    private val map: Map<String, String>
) {

    /**
     * The byte argument is ignored; the instance gets the companion's default map, so OtaConfig(5)
     * equals OtaConfig().
     */
    constructor(b: Byte) : this(values)

    constructor() : this(0.toByte())

    // Serialization constructor: bit 0 of the mask tells whether the map was read.
    @Suppress("UNCHECKED_CAST")
    constructor(i: Int, map: Map<*, *>?) : this(
        if ((i and 1) == 0) values else map as Map<String, String>
    )

    /**
     * Returns the map and advances both companion counters; starting from valueOf 0,
     * CameraTypeCompanion becomes (0+33)%128 = 33 and valueOf becomes (33+71)%128 = 104.
     */
    private fun nativeConvertToMat(): Map<String, String> {
        CameraTypeCompanion = (valueOf + 33) % 128
        val counter = CameraTypeCompanion
        val result = this.map
        valueOf = (counter + 71) % 128
        return result
    }

    /**
     * Another accessor for the map that advances valueOf and CameraTypeCompanion, and branches on
     * the parity of each step.
     */
    private fun HardwareBufferConverter(): Map<String, String> {
        val step = CameraTypeCompanion + 87
        var counter = step % 128
        valueOf = counter
        val parity = step % 2
        val result = this.map
        if (parity != 0) {
            50 / 0
        }
        counter += 41
        CameraTypeCompanion = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Equality is decided only by the wrapped maps. Map.equals compares entries, so two configs
     * holding a LinkedHashMap and a HashMap with the same pairs are equal. The counter updates on
     * the identity and mismatch paths do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            CameraTypeCompanion = (valueOf + 51) % 128
            valueOf = (CameraTypeCompanion + 25) % 128
            return true
        }
        if (other !is OtaConfig) {
            return false
        }
        if (map != other.map) {
            CameraTypeCompanion = (valueOf + 105) % 128
            return false
        }
        return true
    }

    /**
     * Hashes only the map, which keeps hashCode consistent with equals: configs that compare equal
     * share the map's entry-based hash.
     */
    override fun hashCode(): Int {
        val step = CameraTypeCompanion + 103
        valueOf = step % 128
        val parity = step % 2
        val result = this.map
        if (parity != 0) {
            result.hashCode()
            throw NullPointerException()
        }
        return result.hashCode()
    }

    override fun toString(): String {
        // Passes this in a one-element array to the dispatcher. The two integer keys select the
        // branch, and the identity hash fills the fourth argument.
        return nativeEncodeToJpeg(arrayOf<Any?>(this), 1510277174, -1510277174, System.identityHashCode(this)) as String
    }

    /**
     * Hand-written GeneratedSerializer for the single-element structure. The descriptor is built
     * once in init and shared by descriptor, serialize and deserialize.
     */
    object Serializer : GeneratedSerializer<OtaConfig> {
        private var decodeCounter = 0
        private var decodeState = 1
        private var FastJpegEncoder = 1
        /**
         * The XOR mask that decodeChars applies to every code. It stays 0 until nativeEncodeToJpeg
         * sets it.
         */
        private var nativeConvertToMat = 0L
        private var values = 0
        private val serialDescriptor: SerialDescriptor

        init {
            // Must run before decodeChars, because the descriptor names below are decoded with the
            // mask this call sets.
            nativeEncodeToJpeg()
            val nameKey = KeyEvent.keyCodeFromString("") + 43517
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars("", nameKey, nameOut)
            val name = (nameOut[0] as String).intern()
            // The descriptor is declared with exactly one element, and this serializer is passed
            // as its generated serializer, so childSerializers supplies the element's serializer.
            val generatedDescriptor = PluginGeneratedSerialDescriptor(name, this, 1)
            val elementKey = View.resolveSize(0, 0) + 44711
            val elementOut = arrayOfNulls<Any>(1)
            decodeChars("", elementKey, elementOut)
            // Passing true marks the element optional. Formats then accept input without it, and
            // deserialize covers that case with the default map.
            generatedDescriptor.addElement((elementOut[0] as String).intern(), true)
            serialDescriptor = generatedDescriptor
            val step = FastJpegEncoder + 43
            values = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeChars(s: String?, key: Int, out: Array<Any?>) {
            val charMethodKey = 560254620
            val advanceMethodKey = 1578944175
            val step = decodeCounter + 103
            var state = step % 128
            decodeState = state
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (s != null) {
                state += 119
                decodeCounter = state % 128
                if (state % 2 != 0) {
                    chars = s.toCharArray()
                    73 / 0
                } else {
                    chars = s.toCharArray()
                }
            } else {
                chars = null
            }
            val item = ExternalLogItem()
            // Stores the key in the shared item, where the reflective per-char method receives it
            // as an argument.
            item.nativeConvertToMat = key
            // When s is null, chars is null and this !! throws NullPointerException. An empty s
            // gives a zero-length result and an empty string.
            val length = chars!!.size
            val codes = LongArray(length)
            item.nativeEncodeToJpeg = 0
            while (true) {
                val index = item.nativeEncodeToJpeg
                if (index >= chars.size) {
                    break
                }
                val c = chars[index]
                val cache = ReflectionCache.cache
                // Each reflective method is resolved once, keyed by an int, and kept in
                // ReflectionCache.cache, so later chars and later calls reuse the cached Method.
                val code = try {
                    val args = arrayOf<Any?>(c.code, item, item)
                    var method = cache[charMethodKey]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            (android.os.Process.myPid() shr 22) + 29,
                            ViewConfiguration.getScrollBarSize() shr 8
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[charMethodKey] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions in InvocationTargetException; rethrowing
                    // the cause makes callers see the invoked method's own exception.
                    throw e.cause ?: e
                }
                // The mask is the constant set by nativeEncodeToJpeg XORed with a second constant.
                // It is the same for every char, so only the reflective result varies per
                // position.
                codes[index] = code xor (nativeConvertToMat xor 0x237b0fbdf83bbb3cL)
                try {
                    val args = arrayOf<Any?>(item, item)
                    var method = cache[advanceMethodKey]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 29,
                            Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceMethodKey] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index field is reset to 0 so the second pass walks the same positions from the
            // start.
            item.nativeEncodeToJpeg = 0
            while (true) {
                val index = item.nativeEncodeToJpeg
                if (index >= chars.size) {
                    out[0] = String(result)
                    return
                }
                // Only the low 16 bits survive the conversion: a code of 0x10041 gives toInt
                // 65601, and toChar keeps 0x0041, which is 'A'.
                result[index] = codes[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(item, item)
                    val cache = ReflectionCache.cache
                    var method = cache[advanceMethodKey]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                            TextUtils.indexOf("", '0') + 1
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceMethodKey] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Sets the mask that decodeChars XORs into every code; init calls it before any decoding.
         */
        @JvmStatic
        fun nativeEncodeToJpeg() {
            nativeConvertToMat = 6015929481743852232L
        }

        /**
         * The element serializer comes from the companion's shared array, whose one entry is a
         * LinkedHashMapSerializer from String to String.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val step = FastJpegEncoder + 87
            values = step % 128
            if (step % 2 != 0) {
                val serializers = OtaConfig.FastJpegEncoder()
                val result = arrayOf<KSerializer<*>>()
                result[0] = serializers[1]
                return result
            }
            return arrayOf(OtaConfig.FastJpegEncoder()[0])
        }

        @Suppress("UNCHECKED_CAST")
        override fun deserialize(decoder: Decoder): OtaConfig {
            val step = values + 115
            FastJpegEncoder = step % 128
            val descriptor = serialDescriptor
            val input = decoder.beginStructure(descriptor)
            val serializers = OtaConfig.FastJpegEncoder()
            var map: Map<String, String>? = null
            var reading = true
            var seen = 0
            while (reading) {
                val index = input.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index == 0) {
                        // Passes the map read so far as previousValue, so a repeated element 0 is
                        // handed the earlier map rather than starting from null.
                        map = input.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Map<String, String>>, map) as Map<String, String>?
                        seen = 1
                        continue
                    }
                    throw UnknownFieldException(index)
                }
                reading = false
            }
            // endStructure must pair with beginStructure before the instance is built; formats use
            // it to check and consume the rest of the structure.
            input.endStructure(descriptor)
            val config = OtaConfig(seen, map)
            values = (FastJpegEncoder + 55) % 128
            return config
        }

        /**
         * Returns the descriptor built in init, the same object that serialize and deserialize
         * pass to the encoder and decoder.
         */
        override val descriptor: SerialDescriptor
            get() {
                val step = values + 69
                FastJpegEncoder = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return serialDescriptor
            }

        /**
         * Opens a structure and lets the companion decide whether element 0 is written, then
         * closes the structure.
         */
        override fun serialize(encoder: Encoder, value: OtaConfig) {
            values = (FastJpegEncoder + 69) % 128
            val descriptor = serialDescriptor
            val output = encoder.beginStructure(descriptor)
            OtaConfig.FastJpegEncoder(value, output, descriptor)
            output.endStructure(descriptor)
            val step = FastJpegEncoder + 95
            values = step % 128
            if (step % 2 != 0) {
                79 / 0
            }
        }

        /**
         * OtaConfig has no type parameters, so no type-argument serializers exist.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return EMPTY_SERIALIZER_ARRAY
        }
    }

    companion object {
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * The source char for keyChar in decode. decode passes it through the reflective char
         * method, and the result is used as the row width of the alphabet grid.
         */
        private var ClientMetadataserializer = '\u0000'
        /**
         * Alphabet for decode. nativeEncodeToJpeg sets it, and decode maps a copy of it char by
         * char before indexing into it.
         */
        private var HardwareBufferConverter: CharArray? = null
        private var valueOf = 0
        /**
         * Shared serializer array read by childSerializers, deserialize and the element writer; it
         * is built once in init.
         */
        private val serializerArray: Array<KSerializer<*>>
        /**
         * Default map used by the byte and no-argument constructors, by the mask constructor when
         * the element is absent, and by the writer when it decides whether to skip the element.
         */
        private val values: Map<String, String>
        private var CameraTypeCompanion = 1
        private var FastJpegEncoder = 1
        private var nativeConvertToMat = 0

        init {
            // Sets the alphabet and key char before the decode calls below depend on them.
            nativeEncodeToJpeg()
            val stringSerializer = String.serializer()
            serializerArray = arrayOf(LinkedHashMapSerializer(stringSerializer, stringSerializer))
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // The shift is 48 minus the sign (-1, 0 or 1) of elapsedRealtimeNanos, truncated to a
            // byte. It is used only for a trailing odd char.
            val keyShift = (48 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
            val keyLength = 24 - KeyEvent.getModifierMetaStateMask().toByte()
            val keyOut = arrayOfNulls<Any>(1)
            decode(keyShift, keyLength, "", keyOut)
            val key = (keyOut[0] as String).intern()
            val valueShift = (92 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val valueLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 35
            val valueOut = arrayOfNulls<Any>(1)
            decode(valueShift, valueLength, "", valueOut)
            val value = (valueOut[0] as String).intern()
            val firstPair = Pair(key, value)
            val secondKeyShift = ExpandableListView.getPackedPositionGroup(0L).toByte()
            val secondKeyLength = 23 - TextUtils.getOffsetAfter("", 0)
            val secondKeyOut = arrayOfNulls<Any>(1)
            decode(secondKeyShift, secondKeyLength, "", secondKeyOut)
            val secondKey = (secondKeyOut[0] as String).intern()
            val secondValueShift = (View.getDefaultSize(0, 0) + 19).toByte()
            val secondValueLength = 34 - TextUtils.getOffsetBefore("", 0)
            val secondValueOut = arrayOfNulls<Any>(1)
            decode(secondValueShift, secondValueLength, "", secondValueOut)
            val secondValue = (secondValueOut[0] as String).intern()
            val secondPair = Pair(secondKey, secondValue)
            // mapOf keeps insertion order. If the two decoded keys were equal, the later pair's
            // value would win and the map would hold a single entry.
            values = mapOf(firstPair, secondPair)
            val step = valueOf + 51
            CameraTypeCompanion = step % 128
            if (step % 2 == 0) {
                93 / 0
            }
        }

        // Body of copy(): bit 0 of the mask keeps the current map.
        @Suppress("UNCHECKED_CAST")
        private fun nativeEncodeToJpeg(os: Array<Any?>): Any {
            val config = os[0] as OtaConfig
            var map = os[1] as Map<*, *>?
            val flags = (os[2] as Number).toInt()
            var counter = valueOf
            CameraTypeCompanion = (counter + 49) % 128
            if ((flags and 1) != 0) {
                counter += 9
                CameraTypeCompanion = counter % 128
                if (counter % 2 == 0) {
                    config.map
                    throw NullPointerException()
                }
                map = config.map
            }
            // Builds the result through the private constructor, so the copy wraps whichever map
            // was chosen above.
            return HardwareBufferConverter(map as Map<String, String>)
        }

        // Dispatches to toString() or copy() depending on the given keys.
        @JvmStatic
        fun nativeEncodeToJpeg(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            val i3 = i.inv()
            if (((i or i2).inv() or i1) * 272 + (((i3 or i2).inv() or (i3 or i1).inv()) * -272
                        + (((i1.inv() or i3 or i2.inv()).inv() or (i or i1 or i2).inv()) * -272 + (i1 * -271 + i * 273))) != 1
            ) {
                return nativeConvertToMat(os)
            }
            return nativeEncodeToJpeg(os)
        }

        /**
         * Only advances CameraTypeCompanion from valueOf.
         */
        private fun values() {
            CameraTypeCompanion = (valueOf + 113) % 128
        }

        /**
         * Wraps the given map as a new instance, then advances CameraTypeCompanion.
         */
        private fun HardwareBufferConverter(map: Map<String, String>): OtaConfig {
            val config = OtaConfig(map)
            CameraTypeCompanion = (valueOf + 113) % 128
            return config
        }

        @JvmStatic
        fun FastJpegEncoder(): Array<KSerializer<*>> {
            val step = CameraTypeCompanion + 1
            valueOf = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return serializerArray
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun FastJpegEncoder(config: OtaConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            val serializers = serializerArray
            if (output.shouldEncodeElementDefault(descriptor, 0)) {
                val step = CameraTypeCompanion + 33
                valueOf = step % 128
                CameraTypeCompanion = (valueOf + 5) % 128
                output.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Map<String, String>>, config.map)
            } else if (config.map != values) {
                val step = CameraTypeCompanion + 85
                valueOf = step % 128
                CameraTypeCompanion = (valueOf + 5) % 128
                output.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Map<String, String>>, config.map)
            }
            val step = CameraTypeCompanion + 101
            valueOf = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string of the given length into out[0].
        private fun decode(b: Byte, i: Int, s: String?, out: Array<Any?>) {
            val indexMethodKey = 2124456467
            val compareMethodKey = 1090818817
            val charMethodKey = -565879248
            val step = decodeCounter + 27
            decodeState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // A null s leaves input null, and the !! reads below then throw NullPointerException
            // as soon as the length is above zero.
            val input = s?.toCharArray()
            val state = LogActionCompanion()
            var alphabet = HardwareBufferConverter
            val intType = Int::class.javaPrimitiveType
            if (alphabet != null) {
                val copyStep = decodeCounter + 113
                decodeState = copyStep % 128
                val length: Int
                val copy: CharArray
                if (copyStep % 2 == 0) {
                    length = alphabet.size
                    copy = CharArray(length)
                } else {
                    length = alphabet.size
                    copy = CharArray(length)
                }
                // Maps every alphabet char through the cached reflective char method into a fresh
                // copy, so the companion's own array is never changed.
                for (index in 0 until length) {
                    val c = alphabet[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.cache
                        var method = cache[charMethodKey]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", "").toChar(),
                                28 - TextUtils.indexOf("", '0', 0),
                                TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", intType)
                            cache[charMethodKey] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = mapped
                }
                alphabet = copy
            }
            val keySource = ClientMetadataserializer
            // Uses the same cache key as the alphabet mapping, so whichever call runs first
            // resolves the method and the other reuses it.
            val keyChar = try {
                val args = arrayOf<Any?>(keySource.code)
                val cache = ReflectionCache.cache
                var method = cache[charMethodKey]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val classKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    val classIndex = TextUtils.indexOf("", '0') + 30
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        classKey,
                        classIndex,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                    ) as Class<*>).getMethod("", intType)
                    cache[charMethodKey] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output length is the argument i, not the input length. For i of 0 the loops do
            // nothing and the result is an empty string.
            val result = CharArray(i)
            val evenLength: Int
            // For an odd length the last char is handled alone. For i of 5, index 4 becomes its
            // input char minus b, and the pair loop covers indices 0 to 3.
            if (i % 2 != 0) {
                evenLength = i - 1
                result[evenLength] = (input!![evenLength].code - b).toChar()
                decodeState = (decodeCounter + 63) % 128
            } else {
                evenLength = i
            }
            if (evenLength > 1) {
                var position = 0
                while (true) {
                    // The position lives in the shared state object, and the reflective calls
                    // below read that field.
                    state.HardwareBufferConverter = position
                    val first = state.HardwareBufferConverter
                    if (first >= evenLength) {
                        break
                    }
                    decodeCounter = (decodeState + 23) % 128
                    val firstChar = input!![first]
                    state.FastJpegEncoder = firstChar
                    val second = first + 1
                    val secondChar = input[second]
                    state.values = secondChar
                    if (firstChar == secondChar) {
                        result[first] = (firstChar.code - b).toChar()
                        result[second] = (secondChar.code - b).toChar()
                    } else {
                        val cache = ReflectionCache.cache
                        val compared = try {
                            val args = arrayOf<Any?>(
                                state, state, keyChar.code, state, state, keyChar.code,
                                state, state, keyChar.code, state, state, keyChar.code, state
                            )
                            var method = cache[compareMethodKey]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val target = ReflectionCache.loadClass(
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    MotionEvent.axisFromString("") + 30,
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16
                                ) as Class<*>
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                val found = target.getMethod("", *types)
                                cache[compareMethodKey] = found
                                method = found
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val column2 = state.serializer
                        // When the compared value equals the second column, one reflective call
                        // supplies the first cell. The second cell is its row times the width plus
                        // that column.
                        if (compared == column2) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                )
                                var method = cache[indexMethodKey]
                                if (method == null) {
                                    val target = ReflectionCache.loadClass(
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        29 - View.getDefaultSize(0, 0),
                                        KeyEvent.getModifierMetaStateMask().toByte() + 1
                                    ) as Class<*>
                                    val types = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = target.getMethod("", *types)
                                    cache[indexMethodKey] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.nativeEncodeToJpeg * keyChar.code + state.serializer
                            val target = state.HardwareBufferConverter
                            result[target] = alphabet!![firstIndex]
                            result[target + 1] = alphabet[secondIndex]
                        } else {
                            val row1 = state.nativeConvertToMat
                            val row2 = state.nativeEncodeToJpeg
                            val column1 = state.valueOf
                            // Pairs in the same row take their columns through a.a with the width,
                            // and the shifted columns are written back into the state before
                            // indexing.
                            if (row1 == row2) {
                                val shiftedColumn1 = a.a(column1, keyChar.code, 1, keyChar.code)
                                state.valueOf = shiftedColumn1
                                val shiftedColumn2 = a.a(column2, keyChar.code, 1, keyChar.code)
                                state.serializer = shiftedColumn2
                                val target = state.HardwareBufferConverter
                                result[target] = alphabet!![row1 * keyChar.code + shiftedColumn1]
                                result[target + 1] = alphabet[row2 * keyChar.code + shiftedColumn2]
                            } else {
                                // Pairs in different rows and columns swap columns. For rows 1 and
                                // 2, columns 0 and 3 and width w, the results are alphabet[w+3]
                                // and alphabet[2w].
                                val target = state.HardwareBufferConverter
                                result[target] = alphabet!![row1 * keyChar.code + column2]
                                result[target + 1] = alphabet[row2 * keyChar.code + column1]
                            }
                        }
                    }
                    // Advances by two from the state field, so a reflective call that moved that
                    // field also moves the loop.
                    position = state.HardwareBufferConverter + 2
                }
            }
            for (index in 0 until i) {
                decodeState = (decodeCounter + 99) % 128
                // XOR with a fixed constant is its own inverse: applying it twice returns the
                // original char.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Body of toString().
        private fun nativeConvertToMat(os: Array<Any?>): Any {
            val map = (os[0] as OtaConfig).map
            // 40 is only the initial capacity; StringBuilder grows when the map's text is longer.
            val builder = StringBuilder(40)
            val prefixShift = (10 - KeyEvent.keyCodeFromString("")).toByte()
            val prefixLength = 23 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixShift, prefixLength, "", prefixOut)
            val withMap = builder.append((prefixOut[0] as String).intern()).append(map)
            val suffixShift = (103 - View.combineMeasuredStates(0, 0)).toByte()
            // The suffix length comes from TextUtils.indexOf over an empty string, negated.
            val suffixLength = -TextUtils.indexOf("", '0', 0, 0)
            val suffixOut = arrayOfNulls<Any>(1)
            decode(suffixShift, suffixLength, "", suffixOut)
            val s = a.d(suffixOut[0] as String, withMap)
            val step = CameraTypeCompanion + 15
            valueOf = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        @JvmStatic
        fun nativeEncodeToJpeg() {
            HardwareBufferConverter = charArrayOf()
            ClientMetadataserializer = '\uff01'
        }

        /**
         * Entry point for the copy path: config, map and mask go into the argument array, and i is
         * also passed as the dispatcher's fourth integer.
         */
        private fun values(config: OtaConfig, map: Map<*, *>?, i: Int): OtaConfig {
            return nativeEncodeToJpeg(arrayOf<Any?>(config, map, i), -1840933520, 1840933521, i) as OtaConfig
        }

        /**
         * Returns the Serializer object, the same singleton each time, which the serialization
         * runtime uses to encode and decode OtaConfig.
         */
        fun serializer(): KSerializer<OtaConfig> {
            val step = nativeConvertToMat + 39
            FastJpegEncoder = step % 128
            if (step % 2 == 0) {
                Serializer
                throw NullPointerException()
            }
            return Serializer
        }
    }
}
