/*
 * Holds one set of register-contract values (a nullable UI state, an enabled flag, a mode and six
 * nullable actions) and gives it equality, hashing and text. equals compares the fields directly,
 * while hashCode goes through the static dispatch function, which picks a branch from the sum of
 * its two selector arguments and can also return enabled or confirmAction. toString builds its
 * text from labels produced by two static decoders, each of which calls methods loaded by
 * reflection and keeps them in ReflectionCache.methods under fixed integer keys. Two static
 * counters, cursor and phase, are rewritten modulo 128 by many of these calls, so all instances
 * share and change them.
 */
package im.toss.facepay.validation.e.e

import action.Action
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decode.cipher.state.PairDecoderState
import decode.cipher.state.ShiftDecoderState
import hashing.HashCodes
import im.toss.facepay.validation.image.state.RegisterContractUiState.Mode
import im.toss.facepay.validation.register.state.RegisterContractUiState
import strings.StringBuilderSupport
import unnamed.ReflectionCache
import java.lang.reflect.Method

/**
 * Each constructor parameter is a read-only JvmField, so Java callers read the fields directly and
 * the values cannot change after construction; uiState and all six actions may be null.
 */
class RegisterContractEffect(
    @JvmField val uiState: RegisterContractUiState?,
    @JvmField val enabled: Boolean,
    @JvmField val mode: Mode,
    @JvmField val primaryAction: Action?,
    @JvmField val secondaryAction: Action?,
    @JvmField val tertiaryAction: Action?,
    @JvmField val cancelAction: Action?,
    @JvmField val confirmAction: Action?,
    @JvmField val dismissAction: Action?,
) {
    /**
     * Returns tertiaryAction, not primaryAction. Before returning it sets phase to (cursor + 39)
     * mod 128; with cursor at its starting value 1 that gives phase 40.
     */
    fun getPrimaryActionValue(): Action? {
        val step = cursor + 39
        phase = step % 128
        val parity = step % 2
        val tertiary = tertiaryAction
        if (parity != 0) {
            val unused = 32 / 0
        }
        return tertiary
    }

    /**
     * Returns at the first field that differs, checked in declaration order. Several mismatch
     * branches write phase or cursor before returning false, so a comparison can change the shared
     * counters even though it changes no instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RegisterContractEffect) {
            phase = (cursor + 119) % 128
            return false
        }
        // uiState is compared by reference, so two effects holding distinct but equal state
        // objects are unequal; the remaining fields use !=, which calls equals and treats two
        // nulls as equal.
        if (uiState !== other.uiState) {
            return false
        }
        if (enabled != other.enabled) {
            phase = (cursor + 103) % 128
            return false
        }
        if (mode != other.mode) {
            return false
        }
        if (primaryAction != other.primaryAction) {
            return false
        }
        if (secondaryAction != other.secondaryAction) {
            return false
        }
        if (tertiaryAction != other.tertiaryAction) {
            return false
        }
        if (cancelAction != other.cancelAction) {
            return false
        }
        if (confirmAction != other.confirmAction) {
            phase = (cursor + 17) % 128
            return false
        }
        if (dismissAction != other.dismissAction) {
            // Unlike the other mismatch branches, this one writes cursor from phase rather than
            // phase from cursor.
            cursor = (phase + 79) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // dispatch routes on selector + secondSelector, which here is 777431975 + (-777431973) =
        // 2, the branch that computes the field-based hash; the identity hash passed as seed does
        // not change the route.
        return dispatch(arrayOf(this), 777431975, -777431973, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        // Appends a decoded label before each of the nine fields in declaration order, then a
        // decoded closing label. Each label length, offset and rotation is a constant adjusted by
        // a platform call, either through a sign test, a right shift or a call on zero arguments.
        val builder = StringBuilder(294)
        val friction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction adds 1, 0 or -1 to 31, so a positive friction gives a
        // label length of 32.
        val stateLabelLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 31
        val stateLabel = arrayOfNulls<Any>(1)
        decryptString("",
            stateLabelLength, stateLabel)
        // StringBuilder.append(Any?) writes the text null for a null field, so nullable fields
        // still produce output.
        builder.append((stateLabel[0] as String).intern()).append(uiState)
        val enabledRotation = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13
        val enabledOffset = (ViewConfiguration.getTouchSlop() shr 8) + 148
        // getPackedPositionGroup(0L) gives group 0 for a packed position of 0, so this length is
        // 19.
        val enabledLength = 19 - ExpandableListView.getPackedPositionGroup(0L)
        val enabledLabel = arrayOfNulls<Any>(1)
        decryptStringReversed(false, "",
            enabledRotation, enabledOffset, enabledLength, enabledLabel)
        builder.append((enabledLabel[0] as String).intern()).append(enabled)
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 and yields 0, so this length is 7.
        val modeLabelLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val modeLabel = arrayOfNulls<Any>(1)
        decryptString("", modeLabelLength, modeLabel)
        builder.append((modeLabel[0] as String).intern()).append(mode)
        val cpuTime = Process.getElapsedCpuTime()
        // Elapsed CPU time is compared with zero, so a positive reading gives rotation 6.
        val primaryRotation = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 5
        val primaryOffset = 147 - (Process.myPid() shr 22)
        val primaryLength = Gravity.getAbsoluteGravity(0, 0) + 12
        val primaryLabel = arrayOfNulls<Any>(1)
        decryptStringReversed(true, "", primaryRotation, primaryOffset, primaryLength, primaryLabel)
        builder.append((primaryLabel[0] as String).intern()).append(primaryAction)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondaryLabelLength = 17 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val secondaryLabel = arrayOfNulls<Any>(1)
        decryptString("",
            secondaryLabelLength, secondaryLabel)
        builder.append((secondaryLabel[0] as String).intern()).append(secondaryAction)
        val tertiaryRotation = Color.green(0) + 5
        val tertiaryOffset = 150 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val tertiaryLength = (KeyEvent.getMaxKeyCode() shr 16) + 17
        val tertiaryLabel = arrayOfNulls<Any>(1)
        decryptStringReversed(true, "", tertiaryRotation, tertiaryOffset,
            tertiaryLength, tertiaryLabel)
        builder.append((tertiaryLabel[0] as String).intern()).append(tertiaryAction)
        val minVolume = AudioTrack.getMinVolume()
        val cancelRotation = 14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val cancelOffset = 152 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val cancelLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
        val cancelLabel = arrayOfNulls<Any>(1)
        decryptStringReversed(true, "", cancelRotation,
            cancelOffset, cancelLength, cancelLabel)
        builder.append((cancelLabel[0] as String).intern()).append(cancelAction)
        val confirmLabelLength = 12 - TextUtils.getCapsMode("", 0, 0)
        val confirmLabel = arrayOfNulls<Any>(1)
        decryptString("", confirmLabelLength, confirmLabel)
        builder.append((confirmLabel[0] as String).intern()).append(confirmAction)
        // getTrimmedLength of an empty string is 0, so this length is 26.
        val dismissLabelLength = TextUtils.getTrimmedLength("") + 26
        val dismissLabel = arrayOfNulls<Any>(1)
        decryptString("",
            dismissLabelLength, dismissLabel)
        builder.append((dismissLabel[0] as String).intern()).append(dismissAction)
        // A packed position of 0 has the group type 0, so this length is 1.
        val closingLabelLength = 1 - ExpandableListView.getPackedPositionType(0L)
        val closingLabel = arrayOfNulls<Any>(1)
        decryptString("", closingLabelLength, closingLabel)
        // The closing label and the builder go to StringBuilderSupport.appendAndBuild, whose
        // result is returned after phase is advanced by 75 mod 128.
        val result = StringBuilderSupport.appendAndBuild(closingLabel[0] as String, builder)
        phase = (cursor + 75) % 128
        return result
    }

    /**
     * cursor and phase are shared by every instance and by the static helpers. Each write stores a
     * non-negative sum reduced mod 128, so starting from 1 and 0 they stay within 0..127.
     */
    companion object {
        @JvmField
        var cursor: Int = 1

        @JvmField
        var phase: Int = 0

        /**
         * Decodes [encoded] two characters at a time, running 16 rounds per pair through
         * reflectively loaded methods, and stores the first [length] characters in `out[0]`.
         */
        @JvmStatic
        fun decryptString(encoded: String, length: Int, out: Array<Any?>) {
            // advanceKey and roundKey index the shared ReflectionCache.methods map, so a Method
            // stored under a key is reused on later calls instead of being looked up again.
            val advanceKey: Int = -2065394308
            val roundKey: Int = -840310313
            val source = encoded.toCharArray()
            val state = PairDecoderState()
            val decoded = CharArray(source.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < source.size) {
                // Each pass reads the characters at index and index + 1, so the input length must
                // be even; an odd length reads past the end of source.
                var position = state.index
                block[0] = source[position]
                position++
                block[1] = source[position]
                // sum starts at 58224 and drops by 40503 after each round, so the first three
                // rounds use 58224, 17721 and -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // getMethod needs the primitive int class, not the boxed Integer class, to
                    // match a method declared with four int parameters.
                    val intType = Int::class.javaPrimitiveType
                    try {
                        val firstArgs = arrayOfNulls<Any>(4)
                        firstArgs[3] = 15377
                        firstArgs[2] = left.code ushr 5
                        firstArgs[1] = (left.code + sum) xor
                            ((left.code shl 4) + (33055L xor 0x57a709a3256142e1L).toInt().toChar().code)
                        firstArgs[0] = right.code
                        val cache = ReflectionCache.methods
                        var roundMethod = cache[roundKey]
                        if (roundMethod == null) {
                            val classIndex = ExpandableListView.getPackedPositionChild(0L) + 14
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classFlag = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                            roundMethod = (ReflectionCache.loadClass((21680
                                - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), classIndex, classFlag) as Class<*>)
                                .getMethod("", intType, intType, intType, intType)
                            cache[roundKey] = roundMethod
                        }
                        // The first call yields the new right character from the old right one and
                        // values derived from the left one; the second derives the new left
                        // character from the old left one and that new right result, so the two
                        // calls must stay in this order.
                        val firstResult = (roundMethod as Method).invoke(null, *firstArgs) as Char
                        block[1] = firstResult
                        val secondArgs = arrayOfNulls<Any>(4)
                        secondArgs[3] = 8003
                        secondArgs[2] = firstResult.code ushr 5
                        secondArgs[1] = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (18651L xor 0x57a709a3256142e1L).toInt().toChar().code)
                        secondArgs[0] = block[0].code
                        // The second lookup uses the same roundKey, so once the first call has
                        // stored a Method this branch reuses it and the loading code below runs
                        // only when the map has no entry for that key.
                        var secondMethod = cache[roundKey]
                        if (secondMethod == null) {
                            val classIndex = 13 - ExpandableListView.getPackedPositionGroup(0L)
                            val classFlag = (Process.getThreadPriority(0) + 20) shr 6
                            secondMethod = (ReflectionCache.loadClass((TextUtils.indexOf("", "", 0) + 21680).toChar(), classIndex, classFlag) as Class<*>)
                                .getMethod("", intType, intType, intType, intType)
                            cache[roundKey] = secondMethod
                        }
                        block[0] = (secondMethod as Method).invoke(null, *secondArgs) as Char
                    } catch (failure: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // error, while an exception without a cause is rethrown as is.
                        throw failure.cause ?: failure
                    }
                    sum -= 40503
                    round++
                }
                // The pair is written back where it was read, then the reflected advance call
                // receives state twice; the loop tests state.index but never changes it itself, so
                // progress depends on that call.
                val target = state.index
                decoded[target] = block[0]
                decoded[target + 1] = block[1]
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    val cache = ReflectionCache.methods
                    var advanceMethod = cache[advanceKey]
                    if (advanceMethod == null) {
                        val classIndex = 13 - KeyEvent.normalizeMetaState(0)
                        val classFlag = ViewConfiguration.getLongPressTimeout() shr 16
                        advanceMethod = (ReflectionCache.loadClass(((ViewConfiguration.getTouchSlop() shr 8) + 21680).toChar(), classIndex, classFlag) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
            // Only the first length characters are kept, so length must not exceed the input
            // length.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Shifts each character by [offset] and transforms it reflectively, then rotates the
         * result by [rotation] and reverses it when [reverse] is set; stores it in `out[0]`.
         */
        @JvmStatic
        fun decryptStringReversed(reverse: Boolean, encoded: String, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // These keys share the map used by decryptString, so they must differ from the keys
            // used there or a lookup would return another method.
            val shiftKey: Int = -1582853122
            val advanceKey: Int = -794454142
            val source = encoded.toCharArray()
            val state = ShiftDecoderState()
            // The output has exactly length slots and the loop reads source up to index length -
            // 1, so encoded must hold at least length characters.
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source[position]
                // The offset is added before the reflected transform; for example a character with
                // code 65 and offset 148 becomes code 213, which is then passed with the fixed
                // second argument and the result overwrites this slot.
                val shifted = (offset + state.current.code).toChar()
                decoded[position] = shifted
                val cache = ReflectionCache.methods
                try {
                    val shiftArgs = arrayOfNulls<Any>(2)
                    shiftArgs[1] = -658071655
                    shiftArgs[0] = shifted.code
                    var shiftMethod = cache[shiftKey]
                    if (shiftMethod == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        val classIndex = 14 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        val classFlag = ViewConfiguration.getEdgeSlop() shr 16
                        val shiftClass = ReflectionCache.loadClass((21680 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            classIndex, classFlag) as Class<*>
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        val method = shiftClass.getMethod("", *parameterTypes)
                        cache[shiftKey] = method
                        shiftMethod = method
                    }
                    decoded[position] = (shiftMethod as Method).invoke(null, *shiftArgs) as Char
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = state
                    advanceArgs[0] = state
                    var advanceMethod = cache[advanceKey]
                    if (advanceMethod == null) {
                        val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 13
                        val classFlag = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advanceMethod = (ReflectionCache.loadClass((21681
                            - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(), classIndex, classFlag) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (failure: Throwable) {
                    throw failure.cause ?: failure
                }
            }
            // A positive rotation moves the first rotation characters to the end: with length 5
            // and rotation 2, abcde becomes cdeab. A rotation above length gives an array copy a
            // negative length, which throws; zero or negative skips the step.
            if (rotation > 0) {
                state.rotation = rotation
                val tempArray = CharArray(length)
                System.arraycopy(decoded, 0, tempArray, 0, length)
                System.arraycopy(tempArray, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(tempArray, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal fills a fresh array from the end, so with length 5 position 0 takes index
            // 4; as in the main loop, state.index only moves through the reflected advance call.
            if (reverse) {
                val tempArray = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    tempArray[position] = decoded[length - position - 1]
                    try {
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = state
                        advanceArgs[0] = state
                        val cache = ReflectionCache.methods
                        var advanceMethod = cache[advanceKey]
                        if (advanceMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val classIndex = 13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val classFlag = View.getDefaultSize(0, 0)
                            advanceMethod = (ReflectionCache.loadClass((21680 - View.MeasureSpec.getMode(0)).toChar(), classIndex, classFlag) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    } catch (failure: Throwable) {
                        throw failure.cause ?: failure
                    }
                }
                decoded = tempArray
            }
            // Unlike decryptString, the whole array becomes the result, so its size equals length.
            out[0] = String(decoded)
        }

        /**
         * Selects, from the two selector arguments, whether to return [enabled], [confirmAction]
         * or the hash code of the effect passed in `args[0]`.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selector: Int,
            secondSelector: Int,
            seed: Int,
        ): Any? {
            // The bitwise terms cancel bit by bit, so route equals selector + secondSelector
            // (wrapping on overflow) whatever seed is: for each combination of bits a, b and s the
            // weights 867, -1734, -867 and 868 leave a + b.
            val notSelector = selector.inv()
            val notSeed = seed.inv()
            val notSecond = secondSelector.inv()
            val combined = notSelector or notSecond
            val route = ((selector or notSecond or seed).inv() or ((secondSelector or notSelector or seed).inv() or (combined or notSeed).inv())) * 867 +
                ((combined.inv() or (notSelector or seed).inv() or (notSecond or seed).inv()) * -1734 +
                    (((notSelector or notSeed).inv() or (notSecond or notSeed).inv()) * -867 + (secondSelector * 868 + selector * 868)))
            // Route 1 and any unmatched route return enabled, 2 returns the field-based hash and 3
            // returns confirmAction; every branch casts args[0] to RegisterContractEffect, so
            // another type there throws ClassCastException.
            when (route) {
                1 -> {
                    val effect = args[0] as RegisterContractEffect
                    val step = cursor + 53
                    phase = step % 128
                    val parity = step % 2
                    val enabled = effect.enabled
                    if (parity != 0) {
                        throw NullPointerException()
                    }
                    return enabled
                }
                2 -> {
                    val effect = args[0] as RegisterContractEffect
                    val step = cursor + 41
                    var counter = step % 128
                    phase = counter
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    // The hash follows the 31-multiplier pattern: a null uiState counts as 0, the
                    // running value goes through HashCodes.combine with enabled, then each later
                    // field is added and the total multiplied by 31, with no multiply after the
                    // last action.
                    val uiState = effect.uiState
                    val stateHash: Int
                    if (uiState == null) {
                        counter += 57
                        cursor = counter % 128
                        stateHash = 0
                    } else {
                        stateHash = uiState.hashCode()
                    }
                    val afterEnabled = HashCodes.combine(stateHash * 31, 31, effect.enabled)
                    val afterMode = (effect.mode.hashCode() + afterEnabled) * 31
                    val primary = effect.primaryAction
                    var primaryHash = 1
                    if (primary == null) {
                        val primaryStep = cursor + 123
                        phase = primaryStep % 128
                        if (primaryStep % 2 == 0) {
                            primaryHash = 0
                        }
                    } else {
                        primaryHash = primary.hashCode()
                    }
                    val afterPrimary = (afterMode + primaryHash) * 31
                    val secondary = effect.secondaryAction
                    val secondaryHash: Int
                    // Null secondary, tertiary, cancel, confirm and dismiss actions each
                    // contribute 0 to the sum.
                    if (secondary == null) {
                        phase = (cursor + 73) % 128
                        secondaryHash = 0
                    } else {
                        secondaryHash = secondary.hashCode()
                    }
                    val afterSecondary = (afterPrimary + secondaryHash) * 31
                    val tertiary = effect.tertiaryAction
                    val afterTertiary = (afterSecondary + (tertiary?.hashCode() ?: 0)) * 31
                    val cancel = effect.cancelAction
                    val afterCancel = (afterTertiary + (cancel?.hashCode() ?: 0)) * 31
                    val confirm = effect.confirmAction
                    val afterConfirm = (afterCancel + (confirm?.hashCode() ?: 0)) * 31
                    val dismiss = effect.dismissAction
                    return afterConfirm + (dismiss?.hashCode() ?: 0)
                }
                3 -> {
                    val effect = args[0] as RegisterContractEffect
                    // Writes phase as (cursor + 121) mod 128 and then cursor as that value plus
                    // 117 mod 128; from cursor 1, phase becomes 122 and cursor 111.
                    val step = (cursor + 121) % 128
                    phase = step
                    val confirm = effect.confirmAction
                    cursor = (step + 117) % 128
                    return confirm
                }
                else -> {
                    val effect = args[0] as RegisterContractEffect
                    // This branch advances from phase rather than cursor: with phase 0, cursor
                    // becomes 9 and phase becomes 94.
                    val step = (phase + 9) % 128
                    cursor = step
                    val enabled = effect.enabled
                    val nextStep = step + 85
                    phase = nextStep % 128
                    if (nextStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    return enabled
                }
            }
        }
    }
}
