/*
 * Holds one immutable snapshot of the register-contract screen: an event, values, an effect, a
 * config, an active flag and a timeout in milliseconds. Default snapshots come from the
 * constructors, and the companion's dispatch either reads a field of a given snapshot or builds a
 * new one that mixes supplied fields with fields taken from it under a bit mask. Equality and
 * hashing walk the six fields in declaration order. The text form joins the fields with label
 * strings that two decoders rebuild at call time from the companion's key and char arrays through
 * methods resolved by reflection and cached. Most methods also step the shared companion counters
 * modulo 128, and they do so without locking.
 */
package im.toss.facepay.validation.register.ui

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hashing.HashUtil
import im.toss.facepay.validation.register.domain.model.RegisterContractConfig
import im.toss.facepay.validation.e.a.b.RegisterContractEffect
import im.toss.facepay.validation.e.a.b.RegisterContractEvent
import im.toss.facepay.validation.register.domain.model.RegisterContractValues
import java.lang.reflect.Method
import runtime.strings.cipher.DecoderState
import runtime.strings.cipher.FeistelState
import text.StringUtil
import unnamed.ReflectionCache

class RegisterContractUiState(
    @JvmField val event: RegisterContractEvent,
    @JvmField val values: RegisterContractValues,
    @JvmField val effect: RegisterContractEffect,
    @JvmField val config: RegisterContractConfig,
    @JvmField val isActive: Boolean,
    @JvmField val timeoutMillis: Long
) {
    /**
     * Delegates to the Int constructor with 0. That constructor gives default event, values and
     * effect from their factories, a config built from fixed literals, isActive false and
     * timeoutMillis 1000.
     */
    constructor() : this(0)

    // The argument is ignored; every field takes its default value.
    constructor(mask: Int) : this(
        RegisterContractEvent.defaultEvent(),
        RegisterContractValues.defaultValues(),
        RegisterContractEffect.defaultEffect(),
        RegisterContractConfig(true, 0.25, 80, 10, 80, true, false),
        false,
        1000L
    )

    /**
     * Returns event unchanged, but first advances both shared counters. Example: with flowState 1,
     * flowCounter becomes (1+51)%128 = 52, and then flowState becomes (52+115)%128 = 39.
     */
    fun currentEvent(): RegisterContractEvent {
        flowCounter = (flowState + 51) % 128
        flowState = (flowCounter + 115) % 128
        return event
    }

    /**
     * Returns values, and only flowState changes. For example, flowState becomes 5 when
     * flowCounter is 0.
     */
    fun currentValues(): RegisterContractValues {
        flowState = (flowCounter + 5) % 128
        return values
    }

    /**
     * Compares against another RegisterContractUiState field by field in the order event, values,
     * effect, config, isActive, timeoutMillis, and stops at the first decisive comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val sameStep = flowCounter + 5
            flowState = sameStep % 128
            return sameStep % 2 != 0
        }
        // Holds the counter increment for the mismatch paths that fall through to the shared
        // update before the final return false.
        val step: Int
        // A null argument also takes this path, because null is not an instance of the class, so
        // equals(null) yields false.
        if (other !is RegisterContractUiState) {
            step = flowState + 125
        } else {
            if (this.event != other.event) return false
            if (this.values != other.values) {
                val valuesStep = flowCounter + 71
                flowState = valuesStep % 128
                return valuesStep % 2 == 0
            }
            if (this.effect != other.effect) return false
            if (this.config != other.config) {
                step = flowState + 123
            } else {
                if (this.isActive != other.isActive) return false
                if (this.timeoutMillis == other.timeoutMillis) return true
                step = flowState + 105
            }
        }
        // Every fall-through path stores its step here, so flowCounter stays in 0..127.
        flowCounter = step % 128
        return false
    }

    /**
     * Builds the hash in the multiply-by-31 pattern over the fields in declaration order, so
     * states that compare equal field by field feed the same inputs into it.
     */
    override fun hashCode(): Int {
        flowState = (flowCounter + 29) % 128
        // Starts from event's hash times 31. Each later field's hash is added and the sum is
        // multiplied by 31 again, so reordering these lines changes every hash value.
        var result: Int = this.event.hashCode() * 31
        result = (this.values.hashCode() + result) * 31
        result = (this.effect.hashCode() + result) * 31
        // The config hash is added and scaled like the others, and then HashUtil.mixBoolean folds
        // isActive into the running total.
        result = HashUtil.mixBoolean((this.config.hashCode() + result) * 31, 31, this.isActive)
        // The last field is added without a further multiply by 31.
        result = this.timeoutMillis.hashCode() + result
        val step = flowCounter + 13
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Builds the readable form. Each of the six fields is appended after a label string decoded at
     * call time, and a seventh decoded piece goes to StringUtil.appendToString together with the
     * builder to form the returned string.
     */
    override fun toString(): String {
        // 212 is only the initial capacity; the builder grows if the text is longer.
        val stringBuilder = StringBuilder(212)

        // The lengths, seeds and offsets passed to the decoders come from platform calls made on
        // empty or zero inputs. The decoders use whatever values these calls return.
        val firstLength = 30 - MotionEvent.axisFromString("")
        val arrayOfObjects = arrayOfNulls<Any>(1)
        // decodeBlocks writes its result into slot 0 of the one-element array, and the cast on the
        // next line reads it back as a String.
        decodeBlocks(intArrayOf(), firstLength, arrayOfObjects)
        // intern returns the pooled instance of the label text, so repeated toString calls share
        // one String object per label.
        val builder1 = stringBuilder.append((arrayOfObjects[0] as String).intern()).append(this.event)

        val secondLength = 20 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val arrayOfObjects2 = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), secondLength, arrayOfObjects2)
        val builder2 = builder1.append((arrayOfObjects2[0] as String).intern()).append(this.values)

        // The thread CPU time is used only through its three-way comparison with -1.
        val threadTime = SystemClock.currentThreadTimeMillis()
        // For any reading above -1 the comparison gives 1, so the seed is 1 - 1 = 0 converted to a
        // char.
        val thirdSeed = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
        val thirdOffset = View.combineMeasuredStates(0, 0)
        val thirdLength = TextUtils.getTrimmedLength("") + 21
        val arrayOfObjects3 = arrayOfNulls<Any>(1)
        // decodeChars, like decodeBlocks, returns its text through slot 0 of the array.
        decodeChars(thirdSeed, thirdOffset, thirdLength, arrayOfObjects3)
        val builder3 = builder2.append((arrayOfObjects3[0] as String).intern()).append(this.effect)

        val fourthSeed = (14629 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val fourthOffset = KeyEvent.keyCodeFromString("") + 21
        val fourthLength = 18 - TextUtils.indexOf("", "", 0)
        val arrayOfObjects4 = arrayOfNulls<Any>(1)
        decodeChars(fourthSeed, fourthOffset, fourthLength, arrayOfObjects4)
        val builder4 = builder3.append((arrayOfObjects4[0] as String).intern()).append(this.config)

        val fifthSeed = (Color.green(0) + 12763).toChar()
        val fifthOffset = 38 - KeyEvent.getModifierMetaStateMask().toByte()
        val fifthLength = 66 - AndroidCharacter.getMirror('0').code
        val arrayOfObjects5 = arrayOfNulls<Any>(1)
        decodeChars(fifthSeed, fifthOffset, fifthLength, arrayOfObjects5)
        val builder5 = builder4.append((arrayOfObjects5[0] as String).intern()).append(this.isActive)

        val sixthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
        val sixthOffset = 57 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val sixthLength = 14 - View.getDefaultSize(0, 0)
        val arrayOfObjects6 = arrayOfNulls<Any>(1)
        decodeChars(sixthSeed, sixthOffset, sixthLength, arrayOfObjects6)
        val builder6 = builder5.append((arrayOfObjects6[0] as String).intern()).append(this.timeoutMillis)

        val seventhSeed = (ViewConfiguration.getTouchSlop() shr 8).toChar()
        val seventhOffset = 71 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val uptime = SystemClock.uptimeMillis()
        // seventhLength is the sign of uptime, so any positive uptime gives a length of 1 and
        // decodeChars produces a one-char piece.
        val seventhLength = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
        val arrayOfObjects7 = arrayOfNulls<Any>(1)
        decodeChars(seventhSeed, seventhOffset, seventhLength, arrayOfObjects7)
        // The last piece is not appended directly; StringUtil.appendToString receives it with
        // builder6, and its return value becomes the result.
        val result = StringUtil.appendToString(arrayOfObjects7[0] as String, builder6)

        val step = flowCounter + 17
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * All state in the companion is shared by every instance and every caller thread. The counters
     * are plain vars that are read and written without locking.
     */
    companion object {
        /**
         * Updated as (x + constant) % 128 with x in range and positive constants, so it stays in
         * 0..127.
         */
        @JvmField
        var flowCounter: Int = 0

        /**
         * Starts at 1 and follows the same % 128 update rule as flowCounter.
         */
        @JvmField
        var flowState: Int = 1

        /**
         * Stepped only by decodeBlocks and decodeChars; it stays in 0..127 under the same % 128
         * rule.
         */
        @JvmField
        var decodeCounter: Int = 0

        /**
         * Partner counter to decodeCounter and starts at 1. The parity of decodeCounter + 123
         * picks the branch in decodeChars, and the parity of decodeState + 27 picks the round
         * branch in decodeBlocks.
         */
        @JvmField
        var decodeState: Int = 1

        /**
         * decodeBlocks reads entries 0 through 17, one per key-schedule slot, so it must hold at
         * least 18 values.
         */
        @JvmField
        val cipherKeys: IntArray = intArrayOf()

        /**
         * decodeChars reads indices offset through offset + length - 1, so that range must lie
         * inside this array.
         */
        @JvmField
        val encodedChars: CharArray = charArrayOf()

        /**
         * Combined entry point chosen by [x], [y] and [z]: one selector reads the config flag,
         * another returns the effect, any other copies args[0] with the fields flagged in the mask at args[7].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            // notY is reused three times in the selector expression below.
            val notY = y.inv()
            // Only the selector's value matters: 1 and 2 are tested explicitly, and anything else
            // means copy. Traced examples: (x,y,z) = (0,0,0) gives -168 + 168 + 0 + 0 = 0, a copy;
            // (1,0,0) gives -168 + 336 + 0 - 167 = 1; and (1,1,0) gives -336 + 336 + 336 - 334 =
            // 2.
            val selector = ((x or z.inv()).inv() or notY) * 168 +
                (((y or x).inv() or (x or z).inv()) * -168 +
                    (((x.inv() or notY).inv() or (notY or z).inv()) * 336 + (y * -167 + x * -167)))
            // Selector 1 skips both nested branches and is handled at the end of the method.
            if (selector != 1) {
                if (selector != 2) {
                    // The copy path expects the source state at args[0], candidate fields at
                    // args[1] through args[6], and the mask at args[7]. Bits 0x01, 0x02, 0x04,
                    // 0x08, 0x10 and 0x20 take event, values, effect, config, isActive and
                    // timeoutMillis from the source instead of the candidate.
                    val state = args[0] as RegisterContractUiState
                    val event = args[1] as RegisterContractEvent?
                    var values = args[2] as RegisterContractValues?
                    val effect = args[3] as RegisterContractEffect?
                    var config = args[4] as RegisterContractConfig?
                    val isActive = args[5] as Boolean
                    // Any Number type is accepted for the timeout and converted with toLong. The
                    // mask below is converted with toInt in the same way.
                    var timeoutMillis = (args[6] as Number).toLong()
                    val mask = (args[7] as Number).toInt()
                    // Example: mask 0x11 takes event and isActive from the source, and the other
                    // four fields come from args.
                    val copiedEvent = if ((mask and 1) != 0) state.event else event
                    if ((mask and 2) != 0) {
                        flowCounter = (flowState + 91) % 128
                        values = state.values
                    }
                    val copiedEffect = if ((mask and 4) != 0) state.effect else effect
                    if ((mask and 8) != 0) {
                        flowCounter = (flowState + 77) % 128
                        config = state.config
                    }
                    val copiedActive = if ((mask and 0x10) != 0) state.isActive else isActive
                    if ((mask and 0x20) != 0) {
                        var step = flowCounter
                        val next = step + 85
                        flowState = next % 128
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        // When bit 0x20 is set, the source's timeout replaces the candidate from
                        // args[6].
                        timeoutMillis = state.timeoutMillis
                        step += 97
                        flowState = step % 128
                    }
                    // Each !! throws NullPointerException when its field is null in args and its
                    // mask bit did not replace it with the source's value.
                    val copy = RegisterContractUiState(
                        copiedEvent!!,
                        values!!,
                        copiedEffect!!,
                        config!!,
                        copiedActive,
                        timeoutMillis
                    )
                    flowState = (flowCounter + 81) % 128
                    return copy
                }
                // Selector 2 reads only args[0] and returns its effect.
                val state = args[0] as RegisterContractUiState
                val step = (flowState + 97) % 128
                flowCounter = step
                val effect = state.effect
                flowState = (step + 61) % 128
                return effect
            }
            // Selector 1 returns config.isEnabled() of args[0], boxed as Any.
            val state = args[0] as RegisterContractUiState
            flowCounter = (flowState + 41) % 128
            val enabled = state.config.isEnabled()
            flowState = (flowCounter + 67) % 128
            return enabled
        }

        /** Decodes pairs of packed 32-bit words with an 18-entry Feistel key schedule; keeps [length] chars. */
        @JvmStatic
        fun decodeBlocks(encoded: IntArray, length: Int, out: Array<Any?>) {
            // These ids are keys into ReflectionCache.cache. Each resolved Method is stored under
            // its id, so later calls and later invocations skip the lookup.
            val advanceMethodId = 111339378
            val roundMethodId = 1235485222
            val keyMethodId = 1429780439
            val intType = Int::class.javaPrimitiveType
            // cipher carries the left half, the right half and the word index through the rounds,
            // and the reflected helpers receive it as an argument.
            val cipher = FeistelState()
            val block = CharArray(4)
            // Each input Int yields two chars, its high and low 16 bits.
            val decoded = CharArray(encoded.size * 2)
            val preloadedKeys = IntArray(18)
            var keyIndex = 0
            // Passes each of the 18 entries of cipherKeys through a static one-Int method resolved
            // by reflection and cached under keyMethodId.
            while (keyIndex < 18) {
                val rawKey = cipherKeys[keyIndex]
                val transformed = try {
                    val methodArgs = arrayOf<Any?>(rawKey)
                    val cache = ReflectionCache.cache
                    var method = cache[keyMethodId]
                    // The lookup runs only on a cache miss. The class comes from
                    // ReflectionCache.loadClass given a char and two Ints, and its method is
                    // looked up with a single Int parameter.
                    if (method == null) {
                        val classLength = 13 - (KeyEvent.getMaxKeyCode() shr 16)
                        val classOffset = Gravity.getAbsoluteGravity(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21679).toChar(),
                            classLength,
                            classOffset
                        ) as Class<*>).getMethod("", intType)
                        cache[keyMethodId] = method
                    }
                    (method as Method).invoke(null, *methodArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws. Rethrowing the cause
                    // surfaces the original exception, and a failure that has no cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
                preloadedKeys[keyIndex] = transformed
                keyIndex++
            }
            decodeCounter = (decodeState + 113) % 128
            val roundKeys = IntArray(18)
            val loadedKeys = IntArray(18)
            keyIndex = 0
            // The second pass runs the same key transformation, but into loadedKeys.
            while (keyIndex < 18) {
                val rawKey = cipherKeys[keyIndex]
                val transformed = try {
                    val methodArgs = arrayOf<Any?>(rawKey)
                    val cache = ReflectionCache.cache
                    var method = cache[keyMethodId]
                    if (method == null) {
                        val classLength = 13 - View.resolveSizeAndState(0, 0, 0)
                        val classOffset = KeyEvent.getMaxKeyCode() shr 16
                        method = (ReflectionCache.loadClass(
                            (21680 - KeyEvent.normalizeMetaState(0)).toChar(),
                            classLength,
                            classOffset
                        ) as Class<*>).getMethod("", intType)
                        cache[keyMethodId] = method
                    }
                    (method as Method).invoke(null, *methodArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                loadedKeys[keyIndex] = transformed
                keyIndex++
            }
            decodeState = (decodeCounter + 105) % 128
            // roundKeys is the working copy that permuteKeys mutates, which leaves loadedKeys as
            // it was loaded.
            System.arraycopy(loadedKeys, 0, roundKeys, 0, 18)
            // Starts at word 0. The loop body never assigns index; the reflected advance call at
            // the end of each block is what moves it.
            cipher.index = 0
            while (true) {
                var position = cipher.index
                // Stops once index reaches the number of input words.
                if (position >= encoded.size) {
                    break
                }
                // Each pass reads two words: encoded[position] and encoded[position + 1].
                decodeCounter = (decodeState + 19) % 128
                val highWord = encoded[position]
                // Splits the high word into its upper and lower 16 bits.
                block[0] = (highWord shr 16).toChar()
                block[1] = highWord.toChar()
                position++
                val lowWord = encoded[position]
                block[2] = (lowWord shr 16).toChar()
                block[3] = lowWord.toChar()
                // Recombining the two chars rebuilds the original word bit for bit. For example,
                // 0x00410042 splits into 0x0041 and 0x0042 and rebuilds to 0x00410042.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // permuteKeys runs on the schedule once before and once after the rounds of each
                // block.
                FeistelState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val step = decodeState + 27
                    decodeCounter = step % 128
                    val parity = step % 2
                    val leftBefore = cipher.left
                    if (parity != 0) {
                        cipher.left = roundKeys[round] xor leftBefore
                        val mixed = FeistelState.roundFunction(cipher.left)
                        val result = try {
                            val methodArgs = arrayOfNulls<Any>(4)
                            methodArgs[3] = cipher
                            methodArgs[2] = cipher
                            methodArgs[1] = mixed
                            methodArgs[0] = cipher
                            val cache = ReflectionCache.cache
                            var method = cache[roundMethodId]
                            if (method == null) {
                                val classLength = 61 - AndroidCharacter.getMirror('0').code
                                val classOffset = TextUtils.getOffsetBefore("", 0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    (21680 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    classLength,
                                    classOffset
                                ) as Class<*>).getMethod("", Any::class.java, intType, Any::class.java, Any::class.java)
                                cache[roundMethodId] = method
                            }
                            (method as Method).invoke(null, *methodArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = result
                        round += 50
                        continue
                    }
                    // Round step: left is XORed with this round's key, and
                    // FeistelState.roundFunction maps the result. The reflected four-argument
                    // method then combines that value with cipher to form the new right half,
                    // while the old right half becomes left.
                    cipher.left = roundKeys[round] xor leftBefore
                    val mixed = FeistelState.roundFunction(cipher.left)
                    val result = try {
                        val methodArgs = arrayOfNulls<Any>(4)
                        methodArgs[3] = cipher
                        methodArgs[2] = cipher
                        methodArgs[1] = mixed
                        methodArgs[0] = cipher
                        val cache = ReflectionCache.cache
                        var method = cache[roundMethodId]
                        if (method == null) {
                            val classLength = 13 - View.resolveSize(0, 0)
                            val classOffset = TextUtils.indexOf("", "", 0, 0)
                            method = (ReflectionCache.loadClass(
                                (21680 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", Any::class.java, intType, Any::class.java, Any::class.java)
                            cache[roundMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = result
                    // Normal rounds advance one key at a time, using roundKeys[0] through
                    // roundKeys[15].
                    round++
                }
                // After the rounds, the halves are swapped and XORed with keys 16 and 17, as in
                // Blowfish's output step.
                val left = cipher.left
                val right = cipher.right
                val newRight = left xor roundKeys[16]
                cipher.right = newRight
                val newLeft = right xor roundKeys[17]
                cipher.left = newLeft
                // ushr keeps the high halves from being sign-extended, and toChar keeps the low 16
                // bits.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                FeistelState.permuteKeys(roundKeys)
                // index counts Ints and each Int gives two chars, so this block's four chars go at
                // index*2 through index*2+3.
                val target = cipher.index * 2
                decoded[target] = block[0]
                decoded[target + 1] = block[1]
                decoded[target + 2] = block[2]
                decoded[target + 3] = block[3]
                // The advance helper receives cipher in both argument slots and moves index on to
                // the next block.
                try {
                    val methodArgs = arrayOfNulls<Any>(2)
                    methodArgs[1] = cipher
                    methodArgs[0] = cipher
                    val cache = ReflectionCache.cache
                    var method = cache[advanceMethodId]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val classLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 13
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val classOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                        method = (ReflectionCache.loadClass(
                            ((android.os.Process.myPid() shr 22) + 21680).toChar(),
                            classLength,
                            classOffset
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceMethodId] = method
                    }
                    (method as Method).invoke(null, *methodArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, which drops any trailing chars beyond
            // length. A length larger than decoded.size throws IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        /** Decodes [length] chars of [encodedChars] starting at [offset], keyed by [seed]. */
        @JvmStatic
        fun decodeChars(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            // seedKey and seed.code go unchanged into every call of the reflected decode method,
            // together with each loaded value and its position.
            val seedKey = 8112842766666466831L
            val decodeMethodId = 866890226
            val loadMethodId = 1429661275
            val advanceMethodId = -312307344
            val intType = Int::class.javaPrimitiveType
            val longType = Long::class.javaPrimitiveType
            val state = DecoderState()
            // Holds one Long per output char. The first phase fills this array, and the second
            // converts it into chars.
            val decodedValues = LongArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                // When the fill phase reaches length, the method resets index and switches to
                // building chars.
                if (position >= length) {
                    val chars = CharArray(length)
                    state.index = 0
                    while (true) {
                        val charIndex = state.index
                        if (charIndex >= length) {
                            // A zero length gives an empty string without any reflected call.
                            out[0] = String(chars)
                            return
                        }
                        decodeState = (decodeCounter + 25) % 128
                        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                        chars[charIndex] = decodedValues[charIndex].toInt().toChar()
                        // The advance helper moves state.index, and the inner loop relies on that
                        // to end.
                        try {
                            val methodArgs = arrayOfNulls<Any>(2)
                            methodArgs[1] = state
                            methodArgs[0] = state
                            val cache = ReflectionCache.cache
                            var method = cache[advanceMethodId]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13
                                val classOffset = Color.argb(0, 0, 0, 0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 21680).toChar(),
                                    classLength,
                                    classOffset
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[advanceMethodId] = method
                            }
                            (method as Method).invoke(null, *methodArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The parity picks between two branches that differ only in how the class-load
                // arguments are computed. Both branches load, decode, store and advance in the
                // same order.
                val step = decodeCounter + 123
                decodeState = step % 128
                val parity = step % 2
                val cache = ReflectionCache.cache
                if (parity == 0) {
                    // The input char for output slot position is read at offset + position.
                    val encodedChar = encodedChars[offset + position]
                    val loaded = try {
                        // The char code is passed as an Int, and the reflected method returns a
                        // Long.
                        val methodArgs = arrayOf<Any?>(encodedChar.code)
                        var method = cache[loadMethodId]
                        if (method == null) {
                            val mirror = AndroidCharacter.getMirror('0')
                            val classOffset = KeyEvent.getModifierMetaStateMask().toByte() + 1
                            method = (ReflectionCache.loadClass(
                                (21680 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                mirror.code - 35,
                                classOffset
                            ) as Class<*>).getMethod("", intType)
                            cache[loadMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // state.index equals position here, because nothing advances it before the
                    // store below.
                    val positionValue = state.index.toLong()
                    val decodedValue = try {
                        val methodArgs = arrayOfNulls<Any>(4)
                        methodArgs[3] = seed.code
                        methodArgs[2] = seedKey
                        methodArgs[1] = positionValue
                        methodArgs[0] = loaded
                        var method = cache[decodeMethodId]
                        if (method == null) {
                            val classLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 13
                            val classOffset = ViewConfiguration.getPressedStateDuration() shr 16
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 21680).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", longType, longType, longType, intType)
                            cache[decodeMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each slot is written once, before the advance call.
                    decodedValues[position] = decodedValue
                    // Advancing last keeps position and state.index equal during the load and
                    // decode calls above.
                    try {
                        val methodArgs = arrayOfNulls<Any>(2)
                        methodArgs[1] = state
                        methodArgs[0] = state
                        var method = cache[advanceMethodId]
                        if (method == null) {
                            val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13
                            val classOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
                            method = (ReflectionCache.loadClass(
                                (21680 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The same load, decode, store and advance steps as the other branch, using
                    // the same cache ids.
                    val encodedChar = encodedChars[offset + position]
                    val loaded = try {
                        val methodArgs = arrayOf<Any?>(encodedChar.code)
                        var method = cache[loadMethodId]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13
                            val classOffset = View.MeasureSpec.getSize(0)
                            method = (ReflectionCache.loadClass(
                                (21680 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", intType)
                            cache[loadMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val positionValue = state.index.toLong()
                    val decodedValue = try {
                        val methodArgs = arrayOfNulls<Any>(4)
                        methodArgs[3] = seed.code
                        methodArgs[2] = seedKey
                        methodArgs[1] = positionValue
                        methodArgs[0] = loaded
                        var method = cache[decodeMethodId]
                        if (method == null) {
                            val classLength = Color.rgb(0, 0, 0) + 16777229
                            val classOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21680).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", longType, longType, longType, intType)
                            cache[decodeMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the same position as in the other branch, so the branch choice
                    // does not change which slot is filled.
                    decodedValues[position] = decodedValue
                    // As above, advancing last ends this iteration, and the next pass reads the
                    // new index.
                    try {
                        val methodArgs = arrayOfNulls<Any>(2)
                        methodArgs[1] = state
                        methodArgs[0] = state
                        var method = cache[advanceMethodId]
                        if (method == null) {
                            val classLength = 13 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classOffset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(
                                (21679 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                classLength,
                                classOffset
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceMethodId] = method
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }
}
