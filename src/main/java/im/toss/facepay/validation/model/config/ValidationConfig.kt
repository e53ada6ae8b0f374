/*
 * Holds six immutable validation values (a mode, an item, a duration, an optional threshold, a
 * list of items and a timeout) and gives them accessor, equality, hashing, text and copy
 * behaviour. Every accessor also advances two companion counters, flowA and flowB, which are
 * always set modulo 128 and so stay between 0 and 127. The value an accessor returns is always the
 * field itself. hashCode, toString and the default-argument copy all go through the static
 * dispatch method, which picks a branch from its two selector integers. The text branch builds
 * each field label through xorDecode, and the copy branch ends in copyOf, which calls the private
 * constructor.
 */
package im.toss.facepay.validation.model.config

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.runtime.state.DecodeState
import com.appsflyer.a
import im.toss.facepay.validation.content.entry.Entry
import im.toss.facepay.validation.model.mode.ValidationMode
import java.lang.reflect.Method
import unnamed.ClassResolver
import unnamed.ListHashing
import unnamed.LongHashing
import unnamed.TimeValue

/**
 * Immutable holder of the six values. The constructor is private, and within this class new
 * instances come from copyOf, which the copy branch of dispatch calls once the flags have been
 * resolved.
 */
class ValidationConfig private constructor(
    private val mode: ValidationMode?,
    private val item: Entry.Item?,
    private val duration: Long,
    private val threshold: Double?,
    private val items: List<Entry.Item>,
    private val timeout: Long
) {

    /**
     * Returns item after setting flowA to (flowB + 87) % 128, so with the starting flowB of 1,
     * flowA becomes 88.
     */
    fun getItem(): Entry.Item? {
        val step = flowB + 87
        flowA = step % 128
        val parity = step % 2
        val result = item
        if (parity != 0) {
            64 / 0
        }
        return result
    }

    /**
     * Returns duration after setting flowA to (flowB + 125) % 128; for example, flowB = 1 gives
     * 126.
     */
    fun getDuration(): Long {
        val step = flowB + 125
        flowA = step % 128
        val parity = step % 2
        val result = duration
        if (parity != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Component accessor for mode; it updates flowA from flowB in the same way as the public
     * getters.
     */
    private fun component1(): ValidationMode? {
        val step = flowB + 75
        flowA = step % 128
        val parity = step % 2
        val result = mode
        if (parity != 0) {
            43 / 0
        }
        return result
    }

    /**
     * Component for item. Unlike most accessors it reads flowA and writes both counters: flowB
     * becomes (flowA + 57) % 128, then flowA becomes (flowB + 13) % 128, so flowA = 0 gives flowB
     * = 57 and flowA = 70.
     */
    private fun component2(): Entry.Item? {
        val step = flowA + 57
        var next = step % 128
        flowB = next
        val parity = step % 2
        val result = item
        if (parity == 0) {
            throw NullPointerException()
        }
        next += 13
        flowA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Component for threshold; it writes flowB as (flowA + 123) % 128 instead of the usual flowA
     * update.
     */
    private fun component4(): Double? {
        val step = flowA + 123
        flowB = step % 128
        val parity = step % 2
        val result = threshold
        if (parity == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Component for items with no parity check: flowA = (flowB + 37) % 128, then flowB = (flowA +
     * 75) % 128. From flowB = 1 that gives flowA = 38 and flowB = 113.
     */
    private fun component5(): List<Entry.Item> {
        val next = ((flowB + 37) % 128).also { flowA = it }
        val result = items
        flowB = (next + 75) % 128
        return result
    }

    /**
     * Component for timeout; flowB becomes (flowA + 93) % 128.
     */
    private fun component6(): Long {
        val step = flowA + 93
        flowB = step % 128
        val parity = step % 2
        val result = timeout
        if (parity == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Component for duration that writes both counters in turn: flowA = (flowB + 25) % 128, then
     * flowB = (flowA + 69) % 128. So flowB = 1 gives flowA = 26 and flowB = 95.
     */
    private fun component3(): Long {
        val step = flowB + 25
        var next = step % 128
        flowA = next
        val parity = step % 2
        val result = duration
        if (parity != 0) {
            17 / 0
        }
        next += 69
        flowB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns false as soon as mode is non-null. On the true path flowA is written a second time,
     * as (flowB + 121) % 128, using the flowB read at entry.
     */
    fun isModeAbsent(): Boolean {
        var counter = flowB
        val step = counter + 123
        flowA = step % 128
        val parity = step % 2
        val current = mode
        if (parity != 0) {
            65 / 0
            if (current != null) {
                return false
            }
        } else if (current != null) {
            return false
        }
        counter += 121
        flowA = counter % 128
        return true
    }

    /**
     * Returns mode; the only counter effect is flowA = (flowB + 101) % 128, with no parity branch.
     */
    fun getMode(): ValidationMode? {
        val counter = flowB
        val result = mode
        flowA = (counter + 101) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var counter = flowB
        flowA = (counter + 53) % 128
        // The same reference short-circuits to true. A null other, or one that is not a
        // ValidationConfig, falls through to false.
        if (this !== other) {
            if (other is ValidationConfig) {
                // mode is compared by reference (!==), not with equals, so two distinct mode
                // objects with equal values make the configs unequal.
                if (mode !== other.mode) {
                    counter += 69
                    flowA = counter % 128
                    return false
                }
                // item and items use ==, which calls equals and accepts null on either side;
                // duration and timeout compare as primitives.
                if (item == other.item) {
                    if (duration == other.duration) {
                        // Boxed comparison, as for any other object
                        if ((threshold as Any?) != (other.threshold as Any?)) {
                            flowB = (flowA + 79) % 128
                            return false
                        }
                        if (items != other.items) {
                            return false
                        }
                        // Reaching true needs every compared field to match; a timeout mismatch
                        // falls through to the return false below.
                        if (timeout == other.timeout) {
                            return true
                        }
                    }
                    return false
                }
                val step = flowB + 11
                flowA = step % 128
                if (step % 2 != 0) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Delegates to dispatch with selectors whose sum is 1 (1691029608 + -1691029607), which picks
     * the hash branch. The identity hash passed as salt does not affect which branch is chosen.
     */
    override fun hashCode(): Int {
        return dispatch(arrayOf<Any?>(this), 1691029608, -1691029607, System.identityHashCode(this)) as Int
    }

    /**
     * flowB = (flowA + 11) % 128, then flowA = (flowB + 115) % 128; from flowA = 0 that gives
     * flowB = 11 and flowA = 126.
     */
    fun getThreshold(): Double? {
        val next = ((flowA + 11) % 128).also { flowB = it }
        val result = threshold
        val step = next + 115
        flowA = step % 128
        if (step % 2 != 0) {
            47 / 0
        }
        return result
    }

    /**
     * Sets flowA to (flowB + 35) % 128 before returning timeout.
     */
    fun getTimeout(): Long {
        val counter = flowB
        val result = timeout
        val step = counter + 35
        flowA = step % 128
        if (step % 2 != 0) {
            50 / 0
        }
        return result
    }

    /**
     * Selectors 340695993 and -340695993 sum to 0, which passes the checks for 1 and 2 and lands
     * in the text branch.
     */
    override fun toString(): String {
        return dispatch(arrayOf<Any?>(this), 340695993, -340695993, System.identityHashCode(this)) as String
    }

    /**
     * Sets flowA to (flowB + 39) % 128 before returning items.
     */
    fun getItems(): List<Entry.Item> {
        val step = flowB + 39
        flowA = step % 128
        val parity = step % 2
        val result = items
        if (parity != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * phaseA and phaseB are advanced only inside xorDecode, separately from flowA and flowB.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        /**
         * cipherKey, cipherSeed and cipherChar feed the last step of xorDecode, where each is
         * XORed with the same 64-bit constant before being mixed into an output character.
         */
        private var cipherKey: Long = 5765169556268329008L

        // Counters advanced by the control-flow checks in the members above
        private var flowA: Int = 0
        private var flowB: Int = 1
        private var cipherChar: Char = '\u9ad1'
        private var cipherSeed: Int = -236741935

        /**
         * Packs the copy arguments into an eight-slot array in a fixed order that the copy branch
         * of dispatch reads back by index, so both sides must change together. The selectors
         * 530316914 and -530316912 sum to 2.
         */
        private fun copyDefault(
            source: ValidationConfig,
            mode: ValidationMode?,
            item: Entry.Item?,
            duration: Long,
            threshold: Double?,
            items: List<Entry.Item>?,
            timeout: Long,
            flags: Int
        ): ValidationConfig {
            val args = arrayOfNulls<Any>(8)
            args[0] = source
            args[1] = mode
            args[2] = item
            args[3] = duration
            args[4] = threshold
            args[5] = items
            args[6] = timeout
            args[7] = flags
            return dispatch(args, 530316914, -530316912, flags) as ValidationConfig
        }

        // Shared body of toString, hashCode and the default-argument copy, chosen by the selector arguments
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The selector expression reduces to first + second for any salt. Checked bit by bit,
            // the three masked terms sum to second - first, and 69 * (second - first) - 68 *
            // second + 70 * first = first + second.
            val firstInverse = first.inv()
            val secondInverse = second.inv()
            val selector = (first or secondInverse).inv() * 69 +
                    (((second or salt).inv() or ((firstInverse or salt).inv() or (firstInverse or second).inv())) * -69 +
                            (((firstInverse or secondInverse or salt).inv() or (first or second or salt).inv()) * 69 +
                                    (second * -68 + first * 70)))
            var thresholdHash = 0
            // Selector 1 picks the hash branch at the bottom, 2 picks the copy branch, and any
            // other value picks the text branch.
            if (selector != 1) {
                if (selector != 2) {
                    // Text branch: appends a decoded label before each field, in the order mode,
                    // item, duration, threshold, items, timeout. Duration and timeout are rendered
                    // through TimeValue.format rather than as raw longs.
                    val config = args[0] as ValidationConfig
                    val mode = config.mode
                    val item = config.item
                    val durationText = TimeValue.format(config.duration)
                    val threshold = config.threshold
                    val items = config.items
                    val timeoutText = TimeValue.format(config.timeout)
                    // 212 is only the initial capacity; the StringBuilder grows if the text is
                    // longer.
                    val builder = StringBuilder(212)
                    // Each label's shift and mask come from a platform call folded into a
                    // constant. The decoded text arrives in slot 0 of a one-element array and is
                    // interned before it is appended.
                    val modeShift = ExpandableListView.getPackedPositionType(0L)
                    val modeMask = (61824 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val modeLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", modeShift, "", modeMask, modeLabel)
                    val withMode = builder.append((modeLabel[0] as String).intern()).append(mode)
                    val itemShift = View.MeasureSpec.getSize(0)
                    val itemMask = (29702 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val itemLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", itemShift, "", itemMask, itemLabel)
                    val withItem = withMode.append((itemLabel[0] as String).intern()).append(item)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val durationShift = elapsedRealtimeNanos.compareTo(0L) - 1
                    val durationMask = ((Process.myPid() shr 22) + 35642).toChar()
                    val durationLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", durationShift, "", durationMask, durationLabel)
                    val withDuration = withItem.append((durationLabel[0] as String).intern()).append(durationText)
                    val thresholdShift = 2134097701 - TextUtils.indexOf("", "", 0, 0)
                    val thresholdMask = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val thresholdLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", thresholdShift, "", thresholdMask, thresholdLabel)
                    val withThreshold = withDuration.append((thresholdLabel[0] as String).intern()).append(threshold)
                    val minVolume = AudioTrack.getMinVolume()
                    val itemsShift = 1293746980 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val itemsMask = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39235).toChar()
                    val itemsLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", itemsShift, "", itemsMask, itemsLabel)
                    val withItems = withThreshold.append((itemsLabel[0] as String).intern()).append(items)
                    val timeoutShift = (ViewConfiguration.getWindowTouchSlop() shr 8) - 1613635353
                    val timeoutMask = (56042 - (Process.myTid() shr 22)).toChar()
                    val timeoutLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", timeoutShift, "", timeoutMask, timeoutLabel)
                    val withTimeout = withItems.append((timeoutLabel[0] as String).intern()).append(timeoutText)
                    val endShift = MotionEvent.axisFromString("") - 43487756
                    val endMask = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4560).toChar()
                    val endLabel = arrayOfNulls<Any>(1)
                    xorDecode("", "", endShift, "", endMask, endLabel)
                    // The trailing label and the built text are passed to a.d, whose return value
                    // becomes the result of toString.
                    val text = a.d(endLabel[0] as String, withTimeout)
                    flowA = (flowB + 99) % 128
                    return text
                }
                // Copy branch: args come back in the order copyDefault stored them. Duration,
                // timeout and flags are read through Number so that the boxed values unbox.
                val source = args[0] as ValidationConfig
                var mode = args[1] as ValidationMode?
                val item = args[2] as Entry.Item?
                val duration = (args[3] as Number).toLong()
                val threshold = args[4] as Double?
                @Suppress("UNCHECKED_CAST")
                val items = args[5] as List<Entry.Item>?
                var timeout = (args[6] as Number).toLong()
                val flags = (args[7] as Number).toInt()
                // Each set bit in flags replaces one argument with the source's own value: 1 mode,
                // 2 item, 4 duration, 8 threshold, 0x10 items, 0x20 timeout. For flags = 0x21
                // (33), the copy keeps the source's mode and timeout and takes the other four
                // values from the arguments.
                if ((flags and 1) != 0) {
                    flowA = (flowB + 103) % 128
                    mode = source.mode
                }
                val newItem = if ((flags and 2) != 0) source.item else item
                val newDuration = if ((flags and 4) != 0) source.duration else duration
                val newThreshold = if ((flags and 8) != 0) source.threshold else threshold
                // With bit 0x10 clear, items must be non-null; a null here makes !! throw
                // NullPointerException.
                val newItems = if ((flags and 0x10) != 0) source.items else items!!
                if ((flags and 0x20) != 0) {
                    timeout = source.timeout
                    flowA = (flowB + 103) % 128
                }
                return copyOf(mode, newItem, newDuration, newThreshold, newItems, timeout)
            }
            // Hash branch: a chain with multiplier 31 over mode, item, duration, threshold and
            // items, with timeout's hash added last. A null mode, item or threshold contributes 0,
            // so with mode and item both null, withItem starts at 0.
            val config = args[0] as ValidationConfig
            val mode = config.mode
            val modeHash = (mode?.hashCode() ?: 0) * 31
            val item = config.item
            val itemHash: Int
            if (item == null) {
                flowB = (flowA + 101) % 128
                itemHash = 0
            } else {
                itemHash = item.hashCode()
            }
            val withItem = (modeHash + itemHash) * 31
            // The duration and items steps are delegated to LongHashing.combine and
            // ListHashing.combine, each given the running value and the multiplier 31.
            val withDuration = LongHashing.combine(withItem, config.duration, 31)
            val threshold = config.threshold
            if (threshold == null) {
                flowA = (flowB + 55) % 128
            } else {
                thresholdHash = threshold.hashCode()
            }
            val withItems = ListHashing.combine((withDuration + thresholdHash) * 31, 31, config.items)
            // timeout.hashCode() is the standard Long hash, so equal timeouts hash alike,
            // consistent with the primitive comparison in equals.
            return config.timeout.hashCode() + withItems
        }

        // Decodes an obfuscated string into result[0], resolving its helper methods reflectively
        private fun xorDecode(table: String?, key: String?, shift: Int, data: String?, mask: Char, result: Array<Any?>) {
            // Integer keys under which the reflected helper methods are cached in
            // ClassResolver.methodCache, so each lookup runs once and later calls reuse the stored
            // Method.
            val charMethodKey = 1618485506
            val stepMethodKey = -1099051339
            val secondIndexMethodKey = -409253560
            val firstIndexMethodKey = 13448266
            // On entry phaseB is set to (phaseA + 61) % 128; later steps write phaseA and phaseB
            // alternately.
            var counter = (phaseA + 61) % 128
            phaseB = counter
            val dataChars: CharArray?
            if (data != null) {
                counter += 45
                phaseA = counter % 128
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val keyChars: CharArray?
            if (key != null) {
                keyChars = key.toCharArray()
                phaseB = (phaseA + 31) % 128
            } else {
                keyChars = null
            }
            val tableChars: CharArray?
            if (table != null) {
                val step = phaseB + 85
                phaseA = step % 128
                if (step % 2 != 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                tableChars = table.toCharArray()
                phaseA = (phaseB + 97) % 128
            } else {
                tableChars = null
            }
            // state carries the running index and value shared with the reflected helpers. Its
            // index drives the loop, and its value supplies the base of each output character.
            val state = DecodeState()
            // key, table and data must all be non-null here (!!). key needs at least one character
            // and table at least three, because slots 0 and 2 are modified below.
            val keyCopy = CharArray(keyChars!!.size)
            val tableCopy = CharArray(tableChars!!.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // The mask is applied to the first key character and the shift is added to the third
            // table character, so the same data decodes differently for different mask and shift
            // arguments.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(dataChars!!.size)
            state.index = 0
            // Produces one output character per data character, indexed by state.index, which the
            // loop body advances at the end of each pass.
            while (state.index < dataChars.size) {
                phaseA = (phaseB + 53) % 128
                try {
                    // Each helper is looked up in the cache. On a miss it is resolved with
                    // ClassResolver.resolve from arguments computed by platform calls, then
                    // fetched with getMethod and stored.
                    val cache = ClassResolver.methodCache
                    var firstIndexMethod = cache[firstIndexMethodKey]
                    if (firstIndexMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        firstIndexMethod = (ClassResolver.resolve(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            30 - zoomControlsTimeout.compareTo(0L),
                            threadTime.compareTo(-1L) - 1
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[firstIndexMethodKey] = firstIndexMethod
                    }
                    // The two index helpers read state and return positions into tableCopy and
                    // keyCopy.
                    val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
                    var secondIndexMethod = cache[secondIndexMethodKey]
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (ClassResolver.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            29 - View.combineMeasuredStates(0, 0),
                            ViewConfiguration.getWindowTouchSlop() shr 8
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[secondIndexMethodKey] = secondIndexMethod
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
                    // The key character at index % 4, multiplied by 32718, and the table character
                    // at firstIndex are passed to the step helper, which works on state.
                    val keyStep = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var stepMethod = cache[stepMethodKey]
                    val intType = Integer.TYPE
                    if (stepMethod == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        stepMethod = (ClassResolver.resolve(
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 29,
                            1 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, intType, intType)
                        cache[stepMethodKey] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, keyStep, tableChar.code)
                    // The char helper mixes keyCopy[secondIndex] * 32718 with the same table
                    // character. Its result is written back into tableCopy at secondIndex, so the
                    // table and key change as decoding proceeds.
                    val mixStep = keyCopy[secondIndex].code * 32718
                    val mixChar = tableCopy[firstIndex]
                    var charMethod = cache[charMethodKey]
                    if (charMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        charMethod = (ClassResolver.resolve(
                            (Process.myTid() shr 22).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29,
                            View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", intType, intType)
                        cache[charMethodKey] = charMethod
                    }
                    val nextChar = (charMethod as Method).invoke(null, mixStep, mixChar.code) as Char
                    tableCopy[secondIndex] = nextChar
                    // state.value is stored into keyCopy[secondIndex] and also XORed with the data
                    // character.
                    val current = state.value
                    keyCopy[secondIndex] = current
                    val position = state.index
                    // The output character is the low 16 bits of state.value XOR the data
                    // character XOR three values derived from cipherKey, cipherSeed and
                    // cipherChar.
                    val mixed = current.code.toLong() xor dataChars[position].code.toLong() xor
                            (cipherKey xor 0x571385f9f1e39ad1L)
                    decoded[position] = ((cipherSeed.toLong() xor 0x571385f9f1e39ad1L).toInt().toLong() xor mixed xor
                            (cipherChar.code.toLong() xor 0x571385f9f1e39ad1L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index = position + 1
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception. An exception
                    // without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded characters are handed back through result[0] rather than as a return
            // value.
            result[0] = String(decoded)
        }

        /**
         * Builds the instance through the private constructor, then sets flowA to (flowB + 13) %
         * 128.
         */
        private fun copyOf(
            mode: ValidationMode?,
            item: Entry.Item?,
            duration: Long,
            threshold: Double?,
            items: List<Entry.Item>,
            timeout: Long
        ): ValidationConfig {
            val created = ValidationConfig(mode, item, duration, threshold, items, timeout)
            val step = flowB + 13
            flowA = step % 128
            if (step % 2 != 0) {
                41 / 0
            }
            return created
        }
    }
}
