/*
 * Pairs a value with an optional RegisterContractUiState and gives accessors, equality on both
 * parts, and hashCode and toString that both go through the companion's dispatch. dispatch chooses
 * a branch from the sum of two selector arguments. One branch hashes the two parts. The other
 * builds text from three strings that decode produces from the encoded table, with the value and
 * state placed between them. decode finds its helper methods by reflection, caches them in
 * ReflectiveLoader.methodCache by integer key, and writes its result into a one-element out array.
 * The accessors, equals and dispatch also step the static counters shared by all instances, and
 * some branches throw depending on the parity of a counter sum.
 */
package im.toss.facepay.validation.image.process

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import text.codec.state.DecodeState

import textutil.StringBuilderUtils

import im.toss.facepay.validation.contract.ui.RegisterContractUiState

import java.lang.reflect.Method

import unnamed.ReflectiveLoader

/**
 * Both fields are public JvmField properties, so Java callers read value and state directly
 * instead of through the accessors below.
 */
class RegisterContractEffect<T>(@JvmField val value: T, @JvmField val state: RegisterContractUiState?) {

    /**
     * Steps flowCounter and then flowStep before returning value. For example, flowStep 0 gives
     * flowCounter 81 and flowStep (81 + 51) % 128 = 4.
     */
    fun currentValue(): T {
        flowCounter = (flowStep + 81) % 128
        flowStep = (flowCounter + 51) % 128
        return value
    }

    /**
     * Returns true only for a null state, and throws ArithmeticException when flowStep + 107 is
     * even. That happens exactly when flowStep is odd.
     */
    fun hasNoState(): Boolean {
        var step = flowStep
        val next = step + 107
        flowCounter = next % 128
        val parity = next % 2
        val state = this.state
        // Parity is tested before state, so an odd flowStep throws even when state is non-null.
        if (parity == 0) {
            // Obfuscator control-flow check: integer division by zero.
            throw ArithmeticException("/ by zero")
        } else if (state != null) {
            return false
        }
        // step is the original flowStep plus 125, so it has the same parity as next. For example,
        // flowStep 0 gives 107 and then 125, both odd, so the method returns true and leaves
        // flowCounter at 125.
        step += 125
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /**
     * Returns state and steps only flowStep, from flowCounter.
     */
    fun currentState(): RegisterContractUiState? {
        flowStep = (flowCounter + 57) % 128
        return state
    }

    /**
     * The type argument is not compared, so effects with different T but equal value and state are
     * equal. A non-effect or null argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            flowStep = (flowCounter + 19) % 128
            return true
        }
        if (other is RegisterContractEffect<*>) {
            // The value and the state are both compared with equals.
            if (value != other.value) {
                flowCounter = (flowStep + 105) % 128
                return false
            }
            if (state == other.state) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The selector pair sums to -1125379012 + 1125379013 = 1, which picks dispatch's hash
        // branch. The identity hash is passed only as the noise argument, which cancels out of the
        // test.
        return dispatch(arrayOf<Any?>(this), -1125379012, 1125379013, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        // The selector pair sums to 0, so dispatch takes the text branch, and its result is cast
        // to String.
        return dispatch(arrayOf<Any?>(this), -1163440349, 1163440349, System.identityHashCode(this)) as String
    }

    companion object {
        /**
         * Static and shared by every instance; read by the parity checks that throw in hasNoState
         * and dispatch.
         */
        @JvmField
        var flowStep: Int = 0

        @JvmField
        var flowCounter: Int = 1

        /**
         * Stepped only inside decode; none of its values reach the decoded text.
         */
        @JvmField
        var decodeStep: Int = 0

        @JvmField
        var decodeCounter: Int = 1

        /**
         * decode indexes into this table; its size of 38 matches the fixed loop bounds and buffer
         * sizes in decode, so those must change together.
         */
        @JvmField
        val encoded: ByteArray = byteArrayOf(-55, -31, 24, 26, -6, 95, -91, 25, -26, 19, 31, 2, -50, 17, 31, 19, -27,
                -20, 51, -55, 16, -28, 61, -64, 18, -20, 17, 60, -15, -17, 23, -27, 21, 88, -27, 17, 17, 17)

        /**
         * args[0] must be a RegisterContractEffect. The caller casts the result to Int or String,
         * so its selector pair must lead to the branch that returns that type.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, selectorPart: Int, noise: Int): Any {
            val invertedPart = selectorPart.inv()
            // Stays 0 for a null state in the hash branch.
            var stateHash = 0
            // Mixed boolean-arithmetic form of selector + selectorPart; 1 selects the hash code, anything else the text form.
            if ((selector or noise) * 104 + ((selectorPart or (noise.inv() or selector)).inv() * -104
                            + (((selector.inv() or invertedPart).inv() or (invertedPart or noise).inv()) * 104
                            + (selectorPart * -103 + selector * -103))) != 1) {
                // Text branch: appends the first decoded string, the value, the second decoded
                // string and the state, then passes the third decoded string and that builder to
                // StringBuilderUtils.appendAndBuild and returns its result.
                val effect = args[0] as RegisterContractEffect<*>
                val value = effect.value
                val state = effect.state
                val builder = StringBuilder(70)
                // Each decode argument is a fixed constant shifted by a platform call result.
                // MeasureSpec.getSize(0) is 0, so firstAddend is 0.
                val firstAddend = View.MeasureSpec.getSize(0).toShort()
                val firstKey = KeyEvent.keyCodeFromString("").toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val firstLengthSeed = -13 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val firstBuilderSeed = (KeyEvent.getMaxKeyCode() shr 16) - 1087039840
                val firstOffsetSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) - 1571291960
                val firstOut = arrayOfNulls<Any>(1)
                // decode leaves its string in firstOut[0]; intern returns the canonical copy of
                // it.
                decode(firstAddend, firstKey, firstLengthSeed, firstBuilderSeed, firstOffsetSeed, firstOut)
                val withValue = builder.append((firstOut[0] as String).intern()).append(value)
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so
                // secondAddend is -1 - (-1) = 0.
                val secondAddend = (-1 - TextUtils.indexOf("", '0')).toShort()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive on a running device, so its sign of 1 minus 1
                // makes secondKey 0.
                val secondKey = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toByte()
                val minVolume = AudioTrack.getMinVolume()
                val secondLengthSeed = -15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                // Color.green(0) is 0, so secondBuilderSeed is -1087039876.
                val secondBuilderSeed = -1087039876 - Color.green(0)
                val secondOffsetSeed = View.resolveSize(0, 0) - 1571291941
                val secondOut = arrayOfNulls<Any>(1)
                decode(secondAddend, secondKey, secondLengthSeed, secondBuilderSeed, secondOffsetSeed, secondOut)
                val withState = withValue.append((secondOut[0] as String).intern()).append(state)
                val thirdAddend = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
                val thirdKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte()
                val thirdLengthSeed = -32 - TextUtils.indexOf("", '0', 0)
                val thirdBuilderSeed = KeyEvent.getModifierMetaStateMask().toByte() - 1087039878
                val thirdOffsetSeed = (ViewConfiguration.getTouchSlop() shr 8) - 1571291925
                val thirdOut = arrayOfNulls<Any>(1)
                decode(thirdAddend, thirdKey, thirdLengthSeed, thirdBuilderSeed, thirdOffsetSeed, thirdOut)
                val text = StringBuilderUtils.appendAndBuild(thirdOut[0] as String, withState)
                // Throws NullPointerException when flowCounter + 51 is odd. With flowCounter 1 the
                // sum is 52, which is even, so the text is returned.
                val check = flowCounter + 51
                flowStep = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                return text
            }
            val effect = args[0] as RegisterContractEffect<*>
            // Hash branch: throws when flowCounter + 73 is odd. With flowCounter 1 the sum is 74,
            // so the branch goes on.
            val entryCheck = flowCounter + 73
            flowStep = entryCheck % 128
            if (entryCheck % 2 != 0) {
                throw NullPointerException()
            }
            // A null value hashes to 0. The hash is 31·value hash + state
            // hash. For example, value hash 2 and state hash 5 give 67.
            val valueHash = (effect.value?.hashCode() ?: 0) * 31
            val state = effect.state
            if (state == null) {
                flowStep = (flowCounter + 5) % 128
            } else {
                stateHash = state.hashCode()
            }
            // The sum wraps on Int overflow like any Kotlin Int addition.
            val hash = valueHash + stateHash
            // A third parity check follows. For example, flowCounter 1 gives 104, even, so hash is
            // returned as the Int that hashCode casts.
            val exitCheck = flowCounter + 103
            flowStep = exitCheck % 128
            if (exitCheck % 2 != 0) {
                throw NullPointerException()
            }
            return hash
        }

        // Decodes a string from [encoded] with reflectively loaded helper methods and stores it in out[0].
        @JvmStatic
        fun decode(addend: Short, xorKey: Byte, lengthSeed: Int, builderSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            // These are keys into ReflectiveLoader.methodCache. Both the length and the offset
            // lookups cache helper A(int, int) under methodAKey, so whichever runs first supplies
            // the Method for the other.
            val methodCKey = -712471573
            val methodBKey = 1428707963
            val methodAKey = -1375907959
            val decodeState = DecodeState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType
            var length = 0
            var fallback = 0
            try {
                // Length comes from helper A(lengthSeed, constant). A result of -1 switches to the
                // fallback path, which recomputes length from the table.
                val lengthArgs = arrayOfNulls<Any>(2)
                lengthArgs[1] = -755691471
                lengthArgs[0] = lengthSeed
                val cache = ReflectiveLoader.methodCache
                var lengthMethod = cache[methodAKey]
                if (lengthMethod == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val nameLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 12
                    val classOffset = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    // The class to load is given by a char and two ints derived from platform
                    // calls, and a static A(int, int) is looked up on it.
                    lengthMethod = (ReflectiveLoader.loadClass((android.os.Process.getGidForName("") + 21681).toChar(),
                            nameLength, classOffset) as Class<*>).getMethod("A", intType, intType)
                    cache[methodAKey] = lengthMethod
                }
                length = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                fallback = if (length == -1) 1 else 0
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause raises the helper's own exception, or the caught one when
                // there is no cause.
                throw e.cause ?: e
            }
            val table = encoded
            // Fallback: each table byte is passed through helper B, which is cached under
            // methodBKey.
            if (fallback != 0) {
                val bytes = ByteArray(38)
                decodeCounter = (decodeStep + 99) % 128
                for (position in 0 until 38) {
                    val raw = table[position]
                    var byteValue: Byte = 0
                    try {
                        val byteArgs = arrayOf<Any?>(raw.toInt())
                        val byteCache = ReflectiveLoader.methodCache
                        var byteMethod = byteCache[methodBKey]
                        if (byteMethod == null) {
                            val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 13
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            byteMethod = (ReflectiveLoader.loadClass((21680 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    nameLength,
                                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) as Class<*>)
                                    .getMethod("B", intType)
                            byteCache[methodBKey] = byteMethod
                        }
                        byteValue = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bytes[position] = byteValue
                }
                // The offset comes from helper A(offsetSeed, constant) and must index into
                // encoded, or table[offset] throws.
                var offset = 0
                try {
                    val offsetArgs = arrayOfNulls<Any>(2)
                    offsetArgs[1] = -1889725655
                    offsetArgs[0] = offsetSeed
                    val offsetCache = ReflectiveLoader.methodCache
                    var offsetMethod = offsetCache[methodAKey]
                    if (offsetMethod == null) {
                        val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 13
                        val classOffset = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        offsetMethod = (ReflectiveLoader.loadClass((21681
                                - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                nameLength, classOffset) as Class<*>).getMethod("A", intType, intType)
                        offsetCache[methodAKey] = offsetMethod
                    }
                    offset = (offsetMethod as Method).invoke(null, *offsetArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new length is the table byte at offset, XORed with the long constant and
                // narrowed, plus a narrowed constant, then narrowed again to a signed byte. So it
                // lies between -128 and 127.
                length = ((table[offset].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                        + (-755691471L xor 0xdf3e7b2d2f51011L).toInt()).toByte().toInt()
            }
            // A length of 0 or less skips decoding, and out[0] gets an empty string.
            if (length > 0) {
                // Characters are read backwards from this start, which depends on offsetSeed and
                // length. The fallback path starts one position further.
                val start = offsetSeed + length - 2 + (-1889725655L xor 0xdf3e7b2d2f51011L).toInt()
                val extra: Int
                if (fallback != 0) {
                    decodeCounter = (decodeStep + 101) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                decodeState.position = start + extra
                var target: Any? = null
                try {
                    // Helper C receives the state, builderSeed, a constant and the builder. The
                    // first character is decodeState.current after the call, appended to the
                    // StringBuilder that C returns.
                    val buildArgs = arrayOfNulls<Any>(4)
                    buildArgs[3] = builder
                    buildArgs[2] = -1841301087
                    buildArgs[1] = builderSeed
                    buildArgs[0] = decodeState
                    val buildCache = ReflectiveLoader.methodCache
                    var buildMethod = buildCache[methodCKey]
                    if (buildMethod == null) {
                        val nameLength = 12 - KeyEvent.getModifierMetaStateMask().toByte()
                        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        buildMethod = (ReflectiveLoader.loadClass((21681
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                nameLength, makeMeasureSpec) as Class<*>)
                                .getMethod("C", Any::class.java, intType, intType, Any::class.java)
                        buildCache[methodCKey] = buildMethod
                    }
                    target = (buildMethod as Method).invoke(null, *buildArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current
                decodeStep = (decodeCounter + 13) % 128
                val bytes = ByteArray(38)
                var position = 0
                while (position < 38) {
                    bytes[position] = (table[position].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                    position++
                    decodeStep = (decodeCounter + 125) % 128
                }
                // Each remaining character reads the table at position and moves position down by
                // one. The byte is XORed with the constant, offset by addend as a byte, and XORed
                // with xorKey. That delta is added to the previous char's code, so a previous 'A'
                // (65) with a delta of 2 gives 'C' (67).
                decodeState.index = 1
                while (decodeState.index < length) {
                    decodeCounter = (decodeStep + 103) % 128
                    val step = decodeCounter
                    val raw = (table[decodeState.position--].toLong() xor 0xdf3e7b2d2f51011L).toInt().toByte()
                    decodeState.current = (decodeState.previous.code
                            + ((raw + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    val next = decodeState.current
                    decodeStep = (step + 53) % 128
                    builder.append(next)
                    decodeState.previous = decodeState.current
                    decodeState.index++
                }
            }
            // out needs at least one slot, and out[0] is written unless a helper throws.
            val result = builder.toString()
            decodeCounter = (decodeStep + 15) % 128
            out[0] = result
        }
    }
}
