/*
 * Holds three values, an SDK object, an effect and an enabled flag, and makes them serializable
 * through the nested Serializer. When a value is absent, a fresh
 * TossFaceRegisterSdk.createDefault(), RegisterContractEffect(true) and true are used. Reading
 * fills a presence mask that the mask constructor resolves against those defaults, and writing
 * goes through writeSelf, which may skip elements equal to their defaults. The text for toString
 * labels and the descriptor names is built at run time by decodeString and Serializer.decrypt,
 * which call reflected methods cached in ReflectionCache.methodCache. The companion init must run
 * initCipherData, and the Serializer init must run initKeys, before either routine reads its
 * table.
 */
package im.toss.facepay.validation.e.a.b.c

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.runtime.state.BlockState
import cipher.runtime.state.CharCursor
import ex.d
import fx.e0
import fx.f1
import fx.g
import hx.v
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.f
import q8.u
import unnamed.ReflectionCache
import java.lang.reflect.Method

@f
class RegisterContractEvent {
    /**
     * Element 0 of the serial descriptor; serialized with TossFaceRegisterSdk.Serializer.
     */
    private val sdk: TossFaceRegisterSdk
    /**
     * Element 1 of the serial descriptor; serialized with RegisterContractEffect.Serializer.
     */
    private val effect: RegisterContractEffect
    /**
     * Element 2 of the serial descriptor; its default is true, so writeSelf may leave it out when
     * it is true.
     */
    private val enabled: Boolean

    /**
     * Stores the three values as given; no field is checked or copied.
     */
    constructor(sdk: TossFaceRegisterSdk, effect: RegisterContractEffect, enabled: Boolean) {
        this.sdk = sdk
        this.effect = effect
        this.enabled = enabled
    }

    /**
     * The Byte parameter only gives this constructor its own signature; its value is ignored and
     * every field gets its default.
     */
    private constructor(unused: Byte) : this(TossFaceRegisterSdk.createDefault(), RegisterContractEffect(true), true)

    /**
     * Produces the same values as createDefault: default SDK, RegisterContractEffect(true),
     * enabled true.
     */
    constructor() : this(0.toByte())

    // Used by the deserializer: bits of [mask] tell which elements were read.
    constructor(mask: Int, sdk: TossFaceRegisterSdk?, effect: RegisterContractEffect?, enabled: Boolean) {
        // Each bit of the mask that is clear selects the default, and each bit that is set selects
        // the argument, which must then be non-null because of the !! check. For example, mask 5
        // (bits 1 and 4) keeps the given sdk and enabled but uses RegisterContractEffect(true).
        this.sdk = if ((mask and 1) == 0) TossFaceRegisterSdk.createDefault() else sdk!!
        this.effect = if ((mask and 2) == 0) RegisterContractEffect(true) else effect!!
        // If bit 4 is clear, the enabled argument is ignored and true is stored. The early return
        // keeps enabled assigned exactly once on each path.
        if ((mask and 4) == 0) {
            this.enabled = true
            return
        }
        this.enabled = enabled
    }

    /**
     * Returns the stored sdk and also advances the shared branchSeed and branchCounter. Every
     * update takes the sum modulo 128, so both counters stay in 0..127.
     */
    private fun component1(): TossFaceRegisterSdk {
        val i = (branchCounter + 83) % 128
        branchSeed = i
        val sdk = sdk
        val i1 = i + 119
        branchCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return sdk
    }

    private fun readEffect(): RegisterContractEffect {
        // Gets the effect indirectly. dispatch works out a selector from the three ints, and
        // selector 2 routes to effectOf. The result is cast, so a selector that yields null would
        // throw here.
        return dispatch(arrayOf<Any?>(this), 591107835, -591107833, System.identityHashCode(this)) as RegisterContractEffect
    }

    private fun readSdk(): TossFaceRegisterSdk {
        // Gets the sdk indirectly. The selector from these ints takes the branch of dispatch that
        // reads event.sdk from args[0].
        return dispatch(arrayOf<Any?>(this), 1844563971, -1844563970, System.identityHashCode(this)) as TossFaceRegisterSdk
    }

    private fun component3(): Boolean {
        val counter = branchCounter
        val enabled = enabled
        val i = counter + 91
        branchSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    private fun component2(): RegisterContractEffect {
        val i = branchCounter + 13
        branchSeed = i % 128
        val i1 = i % 2
        val effect = effect
        if (i1 == 0) {
            val i2 = 27 / 0
        }
        return effect
    }

    private fun readEnabled(): Boolean {
        val i = branchCounter + 113
        branchSeed = i % 128
        val i1 = i % 2
        val enabled = enabled
        if (i1 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    /**
     * Compares by identity first, then by type, then by sdk, effect and enabled in that order, so
     * later fields are only checked once the earlier ones match.
     */
    override fun equals(other: Any?): Boolean {
        var counter = branchCounter
        branchSeed = (counter + 89) % 128
        if (this === other) {
            counter += 25
            branchSeed = counter % 128
            return counter % 2 != 0
        }
        if (other !is RegisterContractEvent) {
            return false
        }
        if (sdk != other.sdk) {
            val i = branchCounter + 95
            branchSeed = i % 128
            return i % 2 == 0
        }
        // Differing effects always give false, with no counter update.
        if (effect != other.effect) {
            return false
        }
        if (enabled != other.enabled) {
            val i = branchSeed + 101
            branchCounter = i % 128
            return i % 2 != 0
        }
        return true
    }

    override fun hashCode(): Int {
        branchSeed = (branchCounter + 41) % 128
        // Uses the usual 31-multiplier scheme over sdk, effect and enabled. For example, with sdk
        // hash 1, effect hash 2 and enabled true (Boolean hash 1231), (1*31+2)*31+1231 = 2254.
        val i = sdk.hashCode() * 31
        val i1 = (effect.hashCode() + i) * 31
        val i2 = enabled.hashCode() + i1
        branchCounter = (branchSeed + 11) % 128
        return i2
    }

    override fun toString(): String {
        val sdk = sdk
        val effect = effect
        val enabled = enabled
        // Capacity 81 is reserved up front. The builder collects three decoded labels, each
        // followed by its field value.
        val builder = StringBuilder(81)
        val i = -1 - TextUtils.indexOf("", '0', 0)
        val i1 = 18 - View.resolveSize(0, 0)
        val c1 = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65026).toChar()
        val out = arrayOfNulls<Any>(1)
        // Writes a decoded label into out[0]. The offset, length and key come from platform calls
        // evaluated at this point.
        decodeString(i, i1, c1, out)
        // The decoded label is interned before it is appended, so repeated toString calls share
        // one String instance per label.
        val builder1 = builder.append((out[0] as String).intern()).append(sdk)
        val i2 = 18 - TextUtils.indexOf("", "", 0)
        val i3 = (ViewConfiguration.getTouchSlop() shr 8) + 13
        val c2 = (TextUtils.lastIndexOf("", '0', 0) + 1115).toChar()
        val out1 = arrayOfNulls<Any>(1)
        decodeString(i2, i3, c2, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(effect)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val i4 = 32 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val i5 = 12 - (KeyEvent.getMaxKeyCode() shr 16)
        val c3 = (59920 - View.MeasureSpec.getMode(0)).toChar()
        val out2 = arrayOfNulls<Any>(1)
        decodeString(i4, i5, c3, out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(enabled)
        val i6 = 43 - Color.argb(0, 0, 0, 0)
        val i7 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1
        val c4 = View.MeasureSpec.getSize(0).toChar()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(i6, i7, c4, out3)
        // The fourth decoded piece and the builder are passed to d6.a.n, and its result is what
        // toString returns.
        val s = d6.a.n(out3[0] as String?, builder3)
        val i8 = branchCounter + 121
        branchSeed = i8 % 128
        if (i8 % 2 == 0) {
            val i9 = 11 / 0
        }
        return s
    }

    companion object {
        /**
         * decodeCounter and decodeSeed are updated only by decodeString.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * A 64-bit value handed to the per-character mixing method in decodeString; it is set by
         * initCipherData.
         */
        private var charKey: Long = 0L
        private var branchSeed = 1
        /**
         * The source table for decodeString, read at offset plus the cursor index; it stays null
         * until initCipherData runs.
         */
        private var encodedChars: CharArray? = null
        private var branchCounter = 0

        init {
            // This must run before any decodeString call, because decodeString dereferences
            // encodedChars with !!.
            initCipherData()
            branchCounter = (branchSeed + 9) % 128
        }

        /**
         * Builds the same default value as the no-argument constructor, with no counter update.
         */
        fun createDefault(): RegisterContractEvent {
            val sdk = TossFaceRegisterSdk.createDefault()
            val effect = RegisterContractEffect(true)
            return RegisterContractEvent(sdk, effect, true)
        }

        /**
         * Makes a new instance from the given values; used by copyWithDefaults.
         */
        private fun copy(sdk: TossFaceRegisterSdk, effect: RegisterContractEffect, enabled: Boolean): RegisterContractEvent {
            val event = RegisterContractEvent(sdk, effect, enabled)
            branchCounter = (branchSeed + 19) % 128
            return event
        }

        // Picks a field accessor from the combination of the three numbers.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The selector is a mix of bitwise and arithmetic terms over the three ints. Selector
            // 1 returns the sdk of args[0], selector 2 returns its effect through effectOf, and
            // any other selector returns null.
            val i3 = second.inv()
            val i4 = third.inv()
            val i5 = i3 or i4
            val selector = ((first or i4).inv() or ((i3 or first).inv() or i5.inv())) * 50 +
                (((first.inv() or i3 or third).inv() or (i5 or first).inv()) * 50 +
                    ((first or third) * -50 + (second * -49 + first * 51)))
            if (selector != 1) {
                if (selector != 2) {
                    branchCounter = (branchSeed + 11) % 128
                    return null
                }
                return effectOf(args)
            }
            // args[0] must be a RegisterContractEvent, or the cast throws ClassCastException.
            val event = args[0] as RegisterContractEvent
            val seed = branchSeed
            branchCounter = (seed + 21) % 128
            val sdk = event.sdk
            branchCounter = (seed + 15) % 128
            return sdk
        }

        private fun advanceBranch() {
            branchCounter = (branchSeed + 91) % 128
        }

        /**
         * Reads effect from args[0], which must be a RegisterContractEvent, and updates branchSeed
         * as it goes.
         */
        private fun effectOf(args: Array<Any?>): Any {
            val event = args[0] as RegisterContractEvent
            val counter = branchCounter
            branchSeed = (counter + 59) % 128
            val effect = event.effect
            val i = counter + 95
            branchSeed = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return effect
        }

        @JvmStatic
        fun writeSelf(event: RegisterContractEvent, output: d, descriptor: SerialDescriptor) {
            val i = branchSeed + 71
            branchCounter = i % 128
            if (!output.q(descriptor, 0)) {
                if (event.sdk != TossFaceRegisterSdk.createDefault()) {
                    (output as v).B(descriptor, 0, TossFaceRegisterSdk.Serializer, event.sdk)
                }
            } else {
                (output as v).B(descriptor, 0, TossFaceRegisterSdk.Serializer, event.sdk)
            }
            if (output.q(descriptor, 1) || event.effect != RegisterContractEffect(true)) {
                (output as v).B(descriptor, 1, RegisterContractEffect.Serializer, event.effect)
                branchCounter = (branchSeed + 31) % 128
            } else {
                branchSeed = (branchCounter + 5) % 128
            }
            // Enabled is skipped only when q is false and the flag is true, which is its default.
            // A false flag is always written, so readEvent can tell it apart from the
            // missing-element default.
            if (output.q(descriptor, 2)) {
                branchCounter = (branchSeed + 3) % 128
            } else if (event.enabled) {
                return
            }
            val i1 = branchCounter + 41
            branchSeed = i1 % 128
            val i2 = i1 % 2
            (output as v).t(descriptor, 2, event.enabled)
        }

        @JvmStatic
        fun initCipherData() {
            // Sets the table and key that decodeString reads. Calling it again resets both.
            encodedChars = charArrayOf()
            charKey = 5117534599958962122L
        }

        // Decodes [length] characters of the encoded table, starting at [offset], into out[0].
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // These three ints are only cache keys into ReflectionCache.methodCache: one for
            // reading a character, one for mixing and one for advancing the cursor.
            val mixKey = 866890226
            val readKey = 1429661275
            val advanceKey = -312307344
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            decodeSeed = (decodeCounter + 99) % 128
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars!![offset + position]
                val cache = ReflectionCache.methodCache
                val value: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each method is looked up by reflection once per cache key and then reused by
                    // every later call that uses the same key.
                    var method = cache[readKey]
                    if (method == null) {
                        val i2 = 13 - Gravity.getAbsoluteGravity(0, 0)
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        method = (ReflectionCache.loadClass((KeyEvent.keyCodeFromString("") + 21680).toChar(), i2, deadChar) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache[readKey] = method
                    }
                    // Invoked with a null receiver, so the cached method is static; it turns the
                    // character code into a Long.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to let callers see the original exception. If there is no cause, the wrapper
                    // itself is thrown.
                    throw e.cause ?: e
                }
                val indexValue = cursor.index.toLong()
                val keyValue = charKey
                val mixed: Long
                try {
                    // Argument order is value, index, charKey, key, which matches the parameter
                    // types (long, long, long, int) used in the lookup.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = indexValue
                    args[0] = value
                    var method = cache[mixKey]
                    if (method == null) {
                        val i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 14
                        val i3 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val owner = ReflectionCache.loadClass((21728 - AndroidCharacter.getMirror('0').code).toChar(), i2, i3) as Class<*>
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = owner.getMethod("", *types)
                        cache[mixKey] = method
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decoded keeps one Long per output position, and the second loop narrows each to
                // a char.
                decoded[position] = mixed
                try {
                    // The cursor is passed as both arguments to the advance method. The while loop
                    // depends on this call to move cursor.index; nothing else in the loop changes
                    // it.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = cache[advanceKey]
                    if (method == null) {
                        val i2 = 13 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val i3 = (android.os.Process.getThreadPriority(0) + 20) shr 6
                        method = (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 21681).toChar(), i2, i3) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the cursor and turns each decoded Long into a char by keeping
            // its low 16 bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val i2 = decodeSeed + 81
                decodeCounter = i2 % 128
                if (i2 % 2 != 0) {
                    chars[position] = decoded[position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = ReflectionCache.methodCache
                        var method = cache[advanceKey]
                        if (method == null) {
                            val i3 = 13 - View.resolveSize(0, 0)
                            val size = View.MeasureSpec.getSize(0)
                            method = (ReflectionCache.loadClass((21680 - Gravity.getAbsoluteGravity(0, 0)).toChar(), i3, size) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt then toChar keeps only the low 16 bits. For example, 65601L becomes the
                // char with code 65.
                chars[position] = decoded[position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = ReflectionCache.methodCache
                    var method = cache[advanceKey]
                    if (method == null) {
                        val i3 = ImageFormat.getBitsPerPixel(0) + 14
                        val i4 = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass((21681 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(), i3, i4) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has exactly length characters, one per decoded position.
            out[0] = String(chars)
        }

        private fun advanceBranchChecked() {
            val i = branchCounter + 35
            branchSeed = i % 128
            if (i % 2 == 0) {
                val i1 = 89 / 0
            }
        }

        /**
         * Each set bit in the mask replaces the matching argument with the field from event. For
         * example, mask 2 keeps the given sdk and enabled but takes event.effect. Mask 0 copies
         * the arguments unchanged.
         */
        private fun copyWithDefaults(
            event: RegisterContractEvent,
            sdk: TossFaceRegisterSdk,
            effect: RegisterContractEffect,
            enabled: Boolean,
            mask: Int
        ): RegisterContractEvent {
            var counter = branchCounter
            var newSdk = sdk
            var newEffect = effect
            var newEnabled = enabled
            val i1 = counter + 41
            branchSeed = i1 % 128
            if ((mask and 1) != 0) {
                val i2 = counter + 59
                branchSeed = i2 % 128
                if (i2 % 2 == 0) {
                    newSdk = event.sdk
                    val i3 = 64 / 0
                } else {
                    newSdk = event.sdk
                }
            }
            if ((mask and 2) != 0) {
                counter += 105
                branchSeed = counter % 128
                newEffect = event.effect
            }
            if ((mask and 4) != 0) {
                val i2 = branchSeed + 69
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    val current = event.enabled
                    throw NullPointerException()
                }
                newEnabled = event.enabled
            }
            // The new instance comes from copy, so the original event is never modified.
            return copy(newSdk, newEffect, newEnabled)
        }

        private fun dispatchDefault() {
            dispatch(arrayOfNulls(0), 885871640, -885871640, System.currentTimeMillis().toInt())
        }
    }

    @pv.d
    object Serializer : e0<RegisterContractEvent> {
        @JvmField
        var keys: IntArray? = null

        @JvmField
        var flowSeed = 1

        @JvmField
        var flowCounter = 0

        /**
         * Built once in init and returned by descriptor; readEvent and serialize both open their
         * structures with it.
         */
        @JvmField
        val generatedDescriptor: f1

        init {
            // keys must be set before decrypt runs, because decrypt reads them to build its round
            // keys.
            initKeys()
            val nameLength = 62 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val nameOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), nameLength, nameOut)
            val serialName = (nameOut[0] as String).intern()
            // The descriptor is created with an element count of 3. The three k calls that follow
            // add element names in order, giving indices 0, 1 and 2.
            val builtDescriptor = f1(serialName, this, 3)
            val firstLength = 6 - ExpandableListView.getPackedPositionChild(0L)
            val firstOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), firstLength, firstOut)
            builtDescriptor.k((firstOut[0] as String).intern(), true)
            val secondLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10
            val secondOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), secondLength, secondOut)
            builtDescriptor.k((secondOut[0] as String).intern(), true)
            val thirdLength = 9 - ExpandableListView.getPackedPositionGroup(0L)
            val thirdOut = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), thirdLength, thirdOut)
            builtDescriptor.k((thirdOut[0] as String).intern(), true)
            generatedDescriptor = builtDescriptor
            // Runs last, after the descriptor is stored.
            flowCounter = (flowSeed + 7) % 128
        }

        @JvmStatic
        fun readEvent(decoder: Decoder): RegisterContractEvent? {
            val desc = generatedDescriptor
            val input = decoder.c(desc)
            var sdk: TossFaceRegisterSdk? = null
            // Set to 0 when input.s reports index -1, which ends the loop.
            var reading = 1
            var mask = 0
            var enabled = false
            var effect: RegisterContractEffect? = null
            while (reading != 0) {
                val i2 = flowCounter + 117
                flowSeed = i2 % 128
                val index = input.s(desc)
                if (i2 % 2 == 0) {
                    val i3 = 10 / 0
                }
                when (index) {
                    -1 -> reading = 0
                    0 -> {
                        // The previous sdk is passed back in, so if index 0 appears twice, the
                        // second read is given the earlier value.
                        sdk = input.w(desc, 0, TossFaceRegisterSdk.Serializer, sdk)
                        mask = mask or 1
                    }
                    1 -> {
                        effect = input.w(desc, 1, RegisterContractEffect.Serializer, effect)
                        mask = mask or 2
                    }
                    2 -> {
                        enabled = input.o(desc, 2)
                        mask = mask or 4
                    }
                    else -> {
                        // An unknown index is passed to u.e, and the method returns null, which
                        // deserialize then rejects through its !! check.
                        u.e(index)
                        return null
                    }
                }
            }
            // Called only after the loop ends normally, never on the unknown-index path.
            input.b(desc)
            // For example, input that holds only element 2 with value false gives mask 4, so the
            // result has the default sdk, RegisterContractEffect(true) and enabled false.
            val event = RegisterContractEvent(mask, sdk, effect, enabled)
            flowSeed = (flowCounter + 57) % 128
            return event
        }

        @JvmStatic
        fun initKeys() {
            keys = intArrayOf()
        }

        // Decrypts the blocks of [data] with the round keys and writes the first [length] characters to out[0].
        @JvmStatic
        fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val advanceKey = 111339378
            val roundKey = 1235485222
            val transformKey = 1429780439
            val state = BlockState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            // Each key word is passed through a reflected int-to-int method before use. The same
            // transform is done again below for the copy placed into roundKeys.
            var sourceKeys = keys
            val intType = Int::class.javaPrimitiveType
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val transformed = IntArray(count)
                for (position in 0 until count) {
                    val element = sourceKeys[position]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(element)
                        val cache = ReflectionCache.methodCache
                        var method = cache[transformKey]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val i3 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 12
                            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(((if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 21679).toChar(), i3, packedPositionType) as Class<*>)
                                .getMethod("", intType)
                            cache[transformKey] = method
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = intValue
                }
                sourceKeys = transformed
            }
            // keys must have been set by initKeys, or the !! check throws NullPointerException.
            val keyCount = sourceKeys!!.size
            val roundKeys = IntArray(keyCount)
            var copiedKeys = keys
            if (copiedKeys != null) {
                val count = copiedKeys.size
                val transformed = IntArray(count)
                for (position in 0 until count) {
                    val element = copiedKeys[position]
                    val intValue: Int
                    try {
                        val args = arrayOf<Any?>(element)
                        val cache = ReflectionCache.methodCache
                        var method = cache[transformKey]
                        if (method == null) {
                            val i3 = (android.os.Process.getThreadPriority(0) + 20) shr 6
                            val i4 = TextUtils.lastIndexOf("", '0', 0) + 1
                            method = (ReflectionCache.loadClass((android.os.Process.getGidForName("") + 21681).toChar(), 13 - i3, i4) as Class<*>)
                                .getMethod("", intType)
                            cache[transformKey] = method
                        }
                        intValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = intValue
                }
                copiedKeys = transformed
            }
            // roundKeys is a fresh copy, so the permuteKeys calls below never change the stored
            // keys array.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                var position = state.index
                val firstWord = data[position]
                // The high and low 16 bits of each int become one char each, and are then joined
                // back into the 32-bit left and right halves.
                block[0] = (firstWord shr 16).toChar()
                block[1] = firstWord.toChar()
                position++
                val secondWord = data[position]
                block[2] = (secondWord shr 16).toChar()
                block[3] = secondWord.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is permuted before the rounds and again after them, for each
                // block.
                BlockState.permuteKeys(roundKeys)
                var round = 0
                // In each round, left is XORed with a round key, a reflected method works out the
                // next right value from the mixed word and the state, and then the halves move
                // over: the old right becomes left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixedWord = BlockState.mixWord(state.left)
                    val nextRight: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixedWord
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        var method = cache[roundKey]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val i6 = 14 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val i7 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                            method = (ReflectionCache.loadClass(((android.os.Process.myPid() shr 22) + 21680).toChar(), i6, i7) as Class<*>)
                                .getMethod("", Any::class.java, intType, Any::class.java, Any::class.java)
                            cache[roundKey] = method
                        }
                        nextRight = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = nextRight
                    round++
                }
                // After 16 rounds the halves are swapped back. Then roundKeys[16] and
                // roundKeys[17] are XORed into right and left, so at least 18 round keys are
                // needed.
                val previousLeft = state.left
                val swappedLeft = state.right
                state.left = swappedLeft
                state.right = previousLeft
                val finalRight = previousLeft xor roundKeys[16]
                state.right = finalRight
                val finalLeft = swappedLeft xor roundKeys[17]
                state.left = finalLeft
                // ushr is used so the high 16 bits are taken without sign extension.
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                BlockState.permuteKeys(roundKeys)
                // Output position is twice the int index, because each int yields two chars.
                val target = state.index * 2
                result[target] = block[0]
                result[target + 1] = block[1]
                result[target + 2] = block[2]
                result[target + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache[advanceKey]
                    if (method == null) {
                        val i10 = 13 - Color.blue(0)
                        val i11 = -1 - TextUtils.indexOf("", '0', 0)
                        method = (ReflectionCache.loadClass((21680 - Color.blue(0)).toChar(), i10, i11) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2.
            out[0] = String(result, 0, length)
        }

        @Suppress("UNCHECKED_CAST")
        override fun childSerializers(): Array<KSerializer<*>> {
            val i = flowCounter + 83
            flowSeed = i % 128
            val serializers: Array<KSerializer<*>>
            if (i % 2 == 0) {
                val partial = arrayOfNulls<KSerializer<*>>(3)
                partial[1] = TossFaceRegisterSdk.Serializer
                partial[0] = RegisterContractEffect.Serializer
                partial[3] = g.a
                serializers = partial as Array<KSerializer<*>>
            } else {
                // The order follows the descriptor indices: sdk at 0, effect at 1 and g.a at 2,
                // the slot for the enabled flag.
                serializers = arrayOf<KSerializer<*>>(
                    TossFaceRegisterSdk.Serializer,
                    RegisterContractEffect.Serializer,
                    g.a
                )
            }
            val i1 = flowCounter + 77
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return serializers
        }

        /**
         * Passes the work to readEvent. The !! turns its null result for an unknown element index
         * into a NullPointerException.
         */
        override fun deserialize(decoder: Decoder): RegisterContractEvent {
            val i = flowCounter + 29
            flowSeed = i % 128
            val event: RegisterContractEvent?
            if (i % 2 == 0) {
                event = readEvent(decoder)
                val i1 = 86 / 0
            } else {
                event = readEvent(decoder)
            }
            val i1 = flowCounter + 31
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 17 / 0
            }
            return event!!
        }

        override val descriptor: SerialDescriptor
            get() {
                flowSeed = (flowCounter + 91) % 128
                return generatedDescriptor
            }

        /**
         * Opens the output with the shared descriptor, lets writeSelf write the elements, and then
         * closes it with output.b. That order must be kept so all elements are written before the
         * structure ends.
         */
        override fun serialize(encoder: Encoder, value: RegisterContractEvent) {
            System.identityHashCode(this)
            val i = (flowSeed + 113) % 128
            flowCounter = i
            flowSeed = (i + 117) % 128
            val desc = generatedDescriptor
            val output = encoder.c(desc)
            RegisterContractEvent.writeSelf(value, output, desc)
            output.b(desc)
            flowCounter = (flowSeed + 123) % 128
            val i1 = flowCounter + 11
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
