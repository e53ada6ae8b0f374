/*
 * Holds eleven validation criteria (ten Float criteria and one ImageSpec criterion) in an
 * immutable class, with getters, component accessors, field-by-field equals and hashCode, and a
 * text form. Three component accessors, toString and copyWithMask pass their arguments to the
 * static dispatch, which picks one of five routines from the sum of selector and salt. The
 * routines read a field, build a masked copy through create, or assemble text. Nearly every
 * accessor and dispatch routine also rewrites the companion counters oddCounter and evenCounter,
 * which all instances and threads share. The text routine builds its labels with two decoders
 * whose helpers are looked up once by reflection and kept in ReflectionCache.methodCache.
 */
package im.toss.facepay.validation.core.criteria.config

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.appsflyer.a
import im.toss.facepay.image.model.ImageSpec
import im.toss.facepay.validation.core.criteria.Criterion
import java.lang.reflect.Method
import text.cipher.state.CipherCursor
import text.cipher.state.PairCipherState
import unnamed.ReflectionCache

/**
 * Immutable set of the eleven criteria used by validation.
 */
class CriteriaConfig(
    private val first: Criterion<Float>,
    private val second: Criterion<Float>,
    private val third: Criterion<Float>,
    private val fourth: Criterion<Float>,
    private val fifth: Criterion<Float>,
    private val sixth: Criterion<Float>,
    private val seventh: Criterion<Float>,
    private val eighth: Criterion<Float>,
    private val ninth: Criterion<Float>,
    private val tenth: Criterion<ImageSpec>,
    private val eleventh: Criterion<Float>
) {

    companion object {
        // Control-flow counters: evenCounter stays even and oddCounter odd, so the guarded branches never run.
        private var cipherSeed = 0
        /**
         * Written only by the two decoders. It is always the remainder of a non-negative sum
         * modulo 128, so it stays in 0..127.
         */
        private var cipherCounter = 1
        /**
         * Lives in the companion, so every CriteriaConfig instance updates the same value without
         * locking. Each assignment takes % 128 of a non-negative sum, which keeps both counters in
         * 0..127.
         */
        private var oddCounter = 1
        private var evenCounter = 0
        /**
         * Source characters for decodeShuffled. When non-null, each char is first passed through
         * the cached one-int reflective method stored under keyTable, and the result is then
         * sliced.
         */
        private var rotationTable: CharArray? = charArrayOf()
        /**
         * Source characters for decodePairs. After mapping through the keyChar method, the decoder
         * treats it as a grid indexed by row * width + column.
         */
        private var pairTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same keyChar method to produce width, the row length used for every
         * table index in decodePairs.
         */
        private var pairTableKey: Char = '\uff02'

        /**
         * Default target of dispatch, for any branch other than 1 to 4. args[0] must be a
         * CriteriaConfig, or the cast throws ClassCastException. For example, evenCounter 0 gives
         * step 97, so oddCounter becomes 97 and parity is 1.
         */
        private fun readThird(args: Array<Any?>): Any {
            val source = args[0] as CriteriaConfig
            val step = evenCounter + 97
            oddCounter = step % 128
            val parity = step % 2
            val third = source.third
            if (parity == 0) {
                throw NullPointerException()
            }
            return third
        }

        /**
         * Builds the new instance in constructor order and then advances oddCounter. copyFromArgs
         * returns its result directly.
         */
        private fun create(
            first: Criterion<Float>,
            second: Criterion<Float>,
            third: Criterion<Float>,
            fourth: Criterion<Float>,
            fifth: Criterion<Float>,
            sixth: Criterion<Float>,
            seventh: Criterion<Float>,
            eighth: Criterion<Float>,
            ninth: Criterion<Float>,
            tenth: Criterion<ImageSpec>,
            eleventh: Criterion<Float>
        ): CriteriaConfig {
            val config = CriteriaConfig(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh)
            oddCounter = (evenCounter + 123) % 128
            return config
        }

        /** Copies args[0], taking each criterion whose bit is set in args[12] from the source. */
        @Suppress("UNCHECKED_CAST")
        private fun copyFromArgs(args: Array<Any?>): Any {
            // Layout of args: index 0 is the source config, indices 1 through 11 are the
            // replacement criteria in constructor order, and index 12 is the mask. For example,
            // mask 5 sets bits 1 and 4, so first and third come from the source and the other nine
            // come from args.
            val source = args[0] as CriteriaConfig
            val first = args[1] as Criterion<Float>
            val second = args[2] as Criterion<Float>
            var third = args[3] as Criterion<Float>
            val fourth = args[4] as Criterion<Float>
            var fifth = args[5] as Criterion<Float>
            val sixth = args[6] as Criterion<Float>
            var seventh = args[7] as Criterion<Float>
            val eighth = args[8] as Criterion<Float>
            val ninth = args[9] as Criterion<Float>
            val tenth = args[10] as Criterion<ImageSpec>
            var eleventh = args[11] as Criterion<Float>
            // Any Number is accepted and truncated with toInt(). Only bits 0x1 through 0x400 are
            // tested, so higher bits have no effect.
            val mask = (args[12] as Number).toInt()
            val newFirst = if ((mask and 1) != 0) source.first else first
            val newSecond = if ((mask and 2) != 0) source.second else second
            // third, fifth, seventh and eleventh are vars overwritten in place, while the other
            // seven go into new vals. All eleven reach create in the same order.
            if ((mask and 4) != 0) {
                third = source.third
                oddCounter = (evenCounter + 17) % 128
            }
            val newFourth = if ((mask and 8) != 0) source.fourth else fourth
            // With oddCounter odd, step is even, so the call goes on. For example, oddCounter 1
            // gives step 88, evenCounter 88, then counter 24 and evenCounter 24.
            if ((mask and 0x10) != 0) {
                var counter = oddCounter
                val step = counter + 87
                evenCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                fifth = source.fifth
                counter += 23
                evenCounter = counter % 128
            }
            val newSixth = if ((mask and 0x20) != 0) source.sixth else sixth
            if ((mask and 0x40) != 0) {
                val step = evenCounter + 79
                oddCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                seventh = source.seventh
            }
            val newEighth = if ((mask and 0x80) != 0) source.eighth else eighth
            val newNinth = if ((mask and 0x100) != 0) source.ninth else ninth
            val newTenth = if ((mask and 0x200) != 0) source.tenth else tenth
            if ((mask and 0x400) != 0) {
                val step = oddCounter + 15
                evenCounter = step % 128
                val parity = step % 2
                eleventh = source.eleventh
                if (parity != 0) {
                    val ignored = 55 / 0
                }
            }
            // Argument order must match the constructor exactly. Swapping two Float criteria would
            // still compile but would store them in the wrong fields.
            return create(newFirst, newSecond, third, newFourth, fifth, newSixth, seventh, newEighth, newNinth,
                newTenth, eleventh)
        }

        /**
         * Target of dispatch branch 4, which component2 reaches. For example, evenCounter 0 gives
         * step 85, which is odd, and oddCounter is then set to 87.
         */
        private fun readSecond(args: Array<Any?>): Any {
            val source = args[0] as CriteriaConfig
            var counter = evenCounter
            val step = counter + 85
            oddCounter = step % 128
            val parity = step % 2
            val second = source.second
            if (parity == 0) {
                throw NullPointerException()
            }
            counter += 87
            oddCounter = counter % 128
            return second
        }

        /** Decodes a string from the rotation table, optionally rotated, reversed and shifted. */
        private fun decodeShuffled(reverse: Boolean, flags: String?, params: IntArray, out: Array<Any?>) {
            // These four ints are only keys into ReflectionCache.methodCache. Each names one
            // cached helper Method, so its class is loaded and looked up only on the first call.
            val keyAdvance: Int = 1155297453
            val keyPlainStep: Int = -506018128
            val keyFlaggedStep: Int = 238934444
            val keyTable: Int = -566087785
            // bytes is null when flags is null, which skips the whole per-character mixing pass
            // below.
            val bytes = if (flags != null) (flags as java.lang.String).getBytes("") else null
            val cursor = CipherCursor()
            // params must hold at least four ints: start offset, output length, shift and
            // rotation, in that order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = rotationTable
            val intType = Int::class.javaPrimitiveType
            // Maps every table char through the helper under keyTable into a fresh array, so
            // rotationTable itself is never modified.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val value: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[keyTable]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29,
                                View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", intType)
                            cache[keyTable] = method
                        }
                        value = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            var result = CharArray(length)
            // Copies length chars starting at start. start + length must not exceed the table
            // size, or System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, result, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Each position is mixed with the previously produced char, which starts at
                // U+0000. A flag byte equal to 1 selects the keyFlaggedStep helper; any other byte
                // selects keyPlainStep.
                while (true) {
                    // pos is never incremented in this loop. The loop ends only once the
                    // reflective call that receives the cursor has moved cursor.index to length or
                    // beyond.
                    val pos = cursor.index
                    if (pos >= length) {
                        result = mixed
                        break
                    }
                    if (bytes[pos].toInt() == 1) {
                        val current = result[pos]
                        val value: Char
                        try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[keyFlaggedStep]
                            if (method == null) {
                                val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                                val classIndex = 29 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    classKey, classIndex,
                                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[keyFlaggedStep] = method
                            }
                            value = (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[pos] = value
                    } else {
                        val current = result[pos]
                        val value: Char
                        try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[keyPlainStep]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    ViewConfiguration.getFadingEdgeLength() shr 16
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[keyPlainStep] = method
                            }
                            value = (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[pos] = value
                    }
                    // Reads the char just written, so the next position is mixed with this output
                    // and not with the original input char.
                    previous = mixed[cursor.index]
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = cursor
                        callArgs[0] = cursor
                        val cache = ReflectionCache.methodCache
                        var method = cache[keyAdvance]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                -16777187 - Color.rgb(0, 0, 0),
                                ViewConfiguration.getKeyRepeatTimeout() shr 16
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[keyAdvance] = method
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // While cipherSeed is 0, step is 125, which is odd, so the else branch runs. That
            // branch is a left rotation: length 5, rotation 2 turns "abcde" into "cdeab", with
            // split 3.
            if (rotation > 0) {
                val step = cipherSeed + 125
                cipherCounter = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 1, result, length + rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length * rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // With cipherSeed 0, step is 19, which is odd, so each pass copies from the mirrored
            // index. For example, "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    var pos = cursor.index
                    if (pos >= length) {
                        break
                    }
                    val step = cipherSeed + 19
                    cipherCounter = step % 128
                    if (step % 2 == 0) {
                        val ignored = length / pos
                        reversed[pos] = result[0]
                        pos %= 0
                    } else {
                        reversed[pos] = result[length - pos - 1]
                        pos++
                    }
                    cursor.index = pos
                }
                result = reversed
            }
            // Subtracts the shift from every char. For example, with shift 3, 'd' becomes 'a'. The
            // value is read again from params[2] on each pass.
            if (shift > 0) {
                cursor.index = 0
                while (true) {
                    var pos = cursor.index
                    if (pos >= length) {
                        break
                    }
                    result[pos] = result[pos] - params[2]
                    pos++
                    cursor.index = pos
                }
            }
            out[0] = String(result)
        }

        /** Decodes a string pair by pair against the pair table, then xors every char. */
        private fun decodePairs(encoded: String?, count: Int, delta: Byte, out: Array<Any?>) {
            // Cache keys for the three reflective helpers this decoder uses. keyChar is shared by
            // the table mapping and the width lookup.
            val keyColumn: Int = 2124456467
            val keyPosition: Int = 1090818817
            val keyChar: Int = -565879248
            // While cipherSeed is 0, step is 75, which is odd, so decoding continues.
            val step = cipherSeed + 75
            cipherCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val source: CharArray?
            if (encoded != null) {
                source = encoded.toCharArray()
                cipherCounter = (cipherSeed + 7) % 128
            } else {
                source = null
            }
            val state = PairCipherState()
            var table = pairTable
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java
            // Maps each pairTable char through the keyChar helper into a new array, so the shared
            // pairTable is left unchanged.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val value: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[keyChar]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                29 - (ViewConfiguration.getTouchSlop() shr 8),
                                ViewConfiguration.getScrollBarSize() shr 8
                            ) as Class<*>).getMethod("", intType)
                            cache[keyChar] = method
                        }
                        value = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            val key = pairTableKey
            val width: Char
            try {
                val callArgs = arrayOf<Any?>(key.code)
                val cache = ReflectionCache.methodCache
                // This uses the same keyChar slot as the table loop above. If the table was mapped
                // first, that cached Method is reused, and the loadClass arguments below only run
                // when nothing is cached yet.
                var method = cache[keyChar]
                if (method == null) {
                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val classIndex = 28 - KeyEvent.getModifierMetaStateMask().toByte()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        classKey, classIndex,
                        1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", intType)
                    cache[keyChar] = method
                }
                width = (method as Method).invoke(null, *callArgs) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // count sets the output length. Chars are consumed two at a time, so an odd count has
            // its last char decoded on its own here.
            val decoded = CharArray(count)
            val limit: Int
            // With cipherSeed 0, oddStep is 31, which is odd, so limit becomes count - 1. For
            // example, count 11 decodes index 10 alone as source[10] - delta, then pairs 0..9.
            if (count % 2 != 0) {
                val oddStep = cipherSeed + 31
                cipherCounter = oddStep % 128
                if (oddStep % 2 == 0) {
                    limit = count + 102
                    decoded[limit] = (source!![limit].code - delta).toChar()
                } else {
                    limit = count - 1
                    decoded[limit] = (source!![limit].code - delta).toChar()
                }
            } else {
                limit = count
            }
            // Each pass handles the pair at state.index and state.index + 1. A pair of identical
            // chars skips the table and is shifted down by delta.
            if (limit > 1) {
                state.index = 0
                while (true) {
                    val pos = state.index
                    if (pos >= limit) {
                        break
                    }
                    val firstChar = source!![pos]
                    state.firstChar = firstChar
                    val next = pos + 1
                    val secondChar = source[next]
                    state.secondChar = secondChar
                    if (firstChar == secondChar) {
                        decoded[pos] = (firstChar.code - delta).toChar()
                        decoded[next] = (secondChar.code - delta).toChar()
                    } else {
                        // The keyPosition helper returns a column and, judging by the reads below,
                        // the code relies on it to also fill the row and column fields of state.
                        val cache = ReflectionCache.methodCache
                        val column: Int
                        try {
                            val callArgs = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = cache[keyPosition]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsed = SystemClock.elapsedRealtime()
                                val owner = ReflectionCache.loadClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    30 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                    Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val types = arrayOf<Class<*>?>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                method = owner.getMethod("", *types)
                                cache[keyPosition] = method
                            }
                            column = (method as Method).invoke(null, *callArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same-column case: the first output comes from the index returned by the
                        // keyColumn helper, and the second from secondRow * width + secondColumn.
                        if (column == secondColumn) {
                            val index: Int
                            try {
                                val callArgs = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = cache[keyColumn]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        28 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        TextUtils.lastIndexOf("", '0', 0) + 1
                                    ) as Class<*>
                                    val types = arrayOf<Class<*>?>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    method = owner.getMethod("", *types)
                                    cache[keyColumn] = method
                                }
                                index = (method as Method).invoke(null, *callArgs) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            val at = state.index
                            decoded[at] = table!![index]
                            decoded[at + 1] = table[secondIndex]
                        } else {
                            // Same-row case: both columns are replaced by a.a results before the
                            // lookup. Otherwise the two columns are swapped. For example, width 5,
                            // rows 1 and 3, and columns 0 and 4 read table[9] and table[15].
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                cipherCounter = (cipherSeed + 7) % 128
                                state.firstColumn = a.a(state.firstColumn, width.code, 1, width.code)
                                val firstColumn = state.firstColumn
                                state.secondColumn = a.a(secondColumn, width.code, 1, width.code)
                                val shiftedSecondColumn = state.secondColumn
                                val at = state.index
                                decoded[at] = table!![firstRow * width.code + firstColumn]
                                decoded[at + 1] = table[secondRow * width.code + shiftedSecondColumn]
                            } else {
                                val secondIndex = secondRow * width.code + state.firstColumn
                                val at = state.index
                                decoded[at] = table!![firstRow * width.code + secondColumn]
                                decoded[at + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Advances one pair. cipherCounter is set to 15 while cipherSeed is 0.
                    state.index += 2
                    cipherCounter = (cipherSeed + 15) % 128
                }
            }
            // The xor with 0x359a is applied last, after the delta subtraction, and covers every
            // output char, including the lone final char for odd counts.
            for (k in 0 until count) {
                decoded[k] = (decoded[k].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /** Chooses the member to run from selector and salt. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, salt: Int, hash: Int): Any? {
            // The branch expression reduces to selector + salt. Checking all eight bit cases of
            // selector, salt and hash shows it, so hash never changes the branch. For example,
            // toString gives 2019590241 + (-2019590240) = 1.
            val inverted = salt.inv()
            val combined = selector or hash
            val branch = (inverted or combined) * 668 + ((selector or (inverted or hash).inv()) * 1336 +
                    ((combined.inv() or inverted) * -668 + (salt * -667 + selector * -1335)))
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        if (branch != 4) {
                            return readThird(args)
                        }
                        return readSecond(args)
                    }
                    return copyFromArgs(args)
                }
                // Branch 2, which component5 reaches: it returns fifth and moves evenCounter and
                // then oddCounter.
                val source = args[0] as CriteriaConfig
                val counter = (oddCounter + 91) % 128
                evenCounter = counter
                val fifth = source.fifth
                oddCounter = (counter + 63) % 128
                return fifth
            }
            // Branch 1, the text form. It snapshots all eleven fields, then appends each one after
            // a decoded label, taking labels from decodeShuffled or decodePairs in a fixed order.
            val source = args[0] as CriteriaConfig
            val first = source.first
            val second = source.second
            val third = source.third
            val fourth = source.fourth
            val fifth = source.fifth
            val sixth = source.sixth
            val seventh = source.seventh
            val eighth = source.eighth
            val ninth = source.ninth
            val tenth = source.tenth
            val eleventh = source.eleventh
            // 310 is only the starting capacity; the builder grows if the text is longer.
            val builder = StringBuilder(310)
            val params0 = intArrayOf()
            val out0 = arrayOfNulls<Any>(1)
            decodeShuffled(false, "", params0, out0)
            builder.append((out0[0] as String).intern()).append(first)
            // The lengths and deltas for decodePairs come from platform calls with fixed
            // arguments, so they are the same on every call.
            val length1 = 11 - KeyEvent.keyCodeFromString("")
            val delta1 = (46 - View.getDefaultSize(0, 0)).toByte()
            val out1 = arrayOfNulls<Any>(1)
            decodePairs("", length1, delta1, out1)
            builder.append((out1[0] as String).intern()).append(second)
            val length2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 6
            val delta2 = (5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            val out2 = arrayOfNulls<Any>(1)
            decodePairs("", length2, delta2, out2)
            builder.append((out2[0] as String).intern()).append(third)
            val length3 = ExpandableListView.getPackedPositionGroup(0L) + 7
            val delta3 = (46 - Color.argb(0, 0, 0, 0)).toByte()
            val out3 = arrayOfNulls<Any>(1)
            decodePairs("", length3, delta3, out3)
            builder.append((out3[0] as String).intern()).append(fourth)
            val length4 = 13 - Color.alpha(0)
            val delta4 = (45 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val out4 = arrayOfNulls<Any>(1)
            decodePairs("", length4, delta4, out4)
            builder.append((out4[0] as String).intern()).append(fifth)
            val params5 = intArrayOf()
            val out5 = arrayOfNulls<Any>(1)
            decodeShuffled(false, "", params5, out5)
            builder.append((out5[0] as String).intern()).append(sixth)
            val length6 = 11 - Process.getGidForName("")
            val delta6 = (3 - TextUtils.getOffsetAfter("", 0)).toByte()
            val out6 = arrayOfNulls<Any>(1)
            decodePairs("", length6, delta6, out6)
            builder.append((out6[0] as String).intern()).append(seventh)
            val length7 = Color.alpha(0) + 20
            val delta7 = (22 - Color.green(0)).toByte()
            val out7 = arrayOfNulls<Any>(1)
            decodePairs("", length7, delta7, out7)
            builder.append((out7[0] as String).intern()).append(eighth)
            val length8 = TextUtils.indexOf("", "", 0) + 11
            val delta8 = (29 - TextUtils.indexOf("", "", 0)).toByte()
            val out8 = arrayOfNulls<Any>(1)
            decodePairs("", length8, delta8, out8)
            builder.append((out8[0] as String).intern()).append(ninth)
            val params9 = intArrayOf()
            val out9 = arrayOfNulls<Any>(1)
            decodeShuffled(false, "", params9, out9)
            builder.append((out9[0] as String).intern()).append(tenth)
            val params10 = intArrayOf()
            val out10 = arrayOfNulls<Any>(1)
            decodeShuffled(false, "", params10, out10)
            builder.append((out10[0] as String).intern()).append(eleventh)
            val params11 = intArrayOf()
            val out11 = arrayOfNulls<Any>(1)
            decodeShuffled(false, "", params11, out11)
            // The twelfth decoded string and the filled builder are both handed to a.d. Its return
            // value is what toString gives back.
            val text = a.d(out11[0] as String, builder)
            evenCounter = (oddCounter + 93) % 128
            return text
        }

        private fun copyWithMask(
            source: CriteriaConfig,
            first: Criterion<*>,
            second: Criterion<*>,
            third: Criterion<*>,
            fourth: Criterion<*>,
            fifth: Criterion<*>,
            sixth: Criterion<*>,
            seventh: Criterion<*>,
            eighth: Criterion<*>,
            ninth: Criterion<*>,
            tenth: Criterion<*>,
            eleventh: Criterion<*>,
            mask: Int
        ): CriteriaConfig {
            // The selector and salt sum to 36307556 + (-36307553) = 3, which routes to
            // copyFromArgs. mask is also passed as hash, but hash does not affect the branch.
            return dispatch(
                arrayOf<Any?>(source, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                    eleventh, mask),
                36307556, -36307553, mask
            ) as CriteriaConfig
        }
    }

    /**
     * Public accessor. With evenCounter even, step is odd, so it returns fourth and sets
     * oddCounter to evenCounter + 101 modulo 128.
     */
    fun getFourth(): Criterion<Float> {
        var counter = evenCounter
        val step = counter + 37
        oddCounter = step % 128
        val parity = step % 2
        val fourth = this.fourth
        if (parity == 0) {
            val ignored = 71 / 0
        }
        counter += 101
        oddCounter = counter % 128
        return fourth
    }

    /**
     * Sets evenCounter from oddCounter + 45 before returning seventh. With oddCounter odd, parity
     * is 0.
     */
    fun getSeventh(): Criterion<Float> {
        val step = oddCounter + 45
        evenCounter = step % 128
        val parity = step % 2
        val seventh = this.seventh
        if (parity != 0) {
            val ignored = 47 / 0
        }
        return seventh
    }

    /**
     * Writes both counters. For example, evenCounter 0 gives oddCounter 99, then counter 122 and
     * evenCounter 122, which is even, so first is returned.
     */
    fun getFirst(): Criterion<Float> {
        val step = evenCounter + 99
        var counter = step % 128
        oddCounter = counter
        val parity = step % 2
        val first = this.first
        if (parity == 0) {
            throw NullPointerException()
        }
        counter += 23
        evenCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return first
    }

    /**
     * With evenCounter even, step = evenCounter + 11 is odd, so fifth is returned and oddCounter
     * is set to step % 128.
     */
    fun getFifth(): Criterion<Float> {
        val step = evenCounter + 11
        oddCounter = step % 128
        val parity = step % 2
        val fifth = this.fifth
        if (parity == 0) {
            throw NullPointerException()
        }
        return fifth
    }

    /**
     * Private reader of third, used by no dispatch branch. It moves oddCounter and then
     * evenCounter.
     */
    private fun getThird(): Criterion<Float> {
        val step = evenCounter + 27
        var counter = step % 128
        oddCounter = counter
        val parity = step % 2
        val third = this.third
        if (parity == 0) {
            val ignored = 71 / 0
        }
        counter += 117
        evenCounter = counter % 128
        return third
    }

    @Suppress("UNCHECKED_CAST")
    private fun component2(): Criterion<Float> {
        // The selector and salt sum to 281976222 + (-281976218) = 4, so dispatch runs readSecond.
        // The identity hash is passed but does not affect the branch.
        return dispatch(arrayOf<Any?>(this), 281976222, -281976218, System.identityHashCode(this)) as Criterion<Float>
    }

    /**
     * Returns seventh and sets evenCounter from oddCounter + 121 modulo 128. For example, 1
     * becomes 122.
     */
    private fun component7(): Criterion<Float> {
        val counter = oddCounter
        val seventh = this.seventh
        evenCounter = (counter + 121) % 128
        return seventh
    }

    /**
     * Returns eighth after two parity checks. For example, evenCounter 0 gives step 107, then
     * counter 77, which is left in oddCounter.
     */
    private fun component8(): Criterion<Float> {
        var counter = evenCounter
        val step = counter + 107
        oddCounter = step % 128
        val parity = step % 2
        val eighth = this.eighth
        if (parity == 0) {
            throw NullPointerException()
        }
        counter += 77
        oddCounter = counter % 128
        if (counter % 2 == 0) {
            val ignored = 7 / 0
        }
        return eighth
    }

    @Suppress("UNCHECKED_CAST")
    private fun component5(): Criterion<Float> {
        // The selector and salt sum to -313066178 + 313066180 = 2, so dispatch returns fifth.
        return dispatch(arrayOf<Any?>(this), -313066178, 313066180, System.identityHashCode(this)) as Criterion<Float>
    }

    /**
     * With oddCounter odd, step = oddCounter + 35 is even, so sixth is returned. evenCounter ends
     * as oddCounter + 104 modulo 128.
     */
    private fun component6(): Criterion<Float> {
        var counter = oddCounter
        val step = counter + 35
        evenCounter = step % 128
        val parity = step % 2
        val sixth = this.sixth
        if (parity != 0) {
            throw NullPointerException()
        }
        counter += 69
        evenCounter = counter % 128
        return sixth
    }

    /**
     * Chains both counters from oddCounter: evenCounter = oddCounter + 113, then oddCounter =
     * evenCounter + 49, each modulo 128.
     */
    private fun component9(): Criterion<Float> {
        val counter = (oddCounter + 113) % 128
        evenCounter = counter
        val ninth = this.ninth
        oddCounter = (counter + 49) % 128
        return ninth
    }

    /**
     * With evenCounter even, step is odd, so tenth, the ImageSpec criterion, is returned.
     * oddCounter is then set to evenCounter + 21 modulo 128.
     */
    private fun component10(): Criterion<ImageSpec> {
        var counter = evenCounter
        val step = counter + 105
        oddCounter = step % 128
        val parity = step % 2
        val tenth = this.tenth
        if (parity == 0) {
            throw NullPointerException()
        }
        counter += 21
        oddCounter = counter % 128
        return tenth
    }

    /**
     * Returns eleventh. For example, oddCounter 1 gives evenCounter 92, and then oddCounter 5.
     */
    private fun component11(): Criterion<Float> {
        val counter = (oddCounter + 91) % 128
        evenCounter = counter
        val eleventh = this.eleventh
        oddCounter = (counter + 41) % 128
        return eleventh
    }

    /**
     * Reads first before the check. evenCounter + 119 is odd for an even evenCounter, so first is
     * returned.
     */
    private fun component1(): Criterion<Float> {
        val counter = evenCounter
        val first = this.first
        val step = counter + 119
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return first
    }

    /**
     * For example, oddCounter 1 gives evenCounter 10, and then step 63, which is odd, so ninth is
     * returned with oddCounter 63.
     */
    private fun getNinth(): Criterion<Float> {
        val counter = (oddCounter + 9) % 128
        evenCounter = counter
        val ninth = this.ninth
        val step = counter + 53
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return ninth
    }

    /**
     * Here the check is on oddCounter + 17, which is even for an odd oddCounter, so fourth is
     * returned.
     */
    private fun component4(): Criterion<Float> {
        val step = oddCounter + 17
        evenCounter = step % 128
        val parity = step % 2
        val fourth = this.fourth
        if (parity != 0) {
            throw NullPointerException()
        }
        return fourth
    }

    @Suppress("UNCHECKED_CAST")
    private fun component3(): Criterion<Float> {
        // The selector and salt sum to 0, which matches none of branches 1 to 4, so dispatch falls
        // through to readThird.
        return dispatch(arrayOf<Any?>(this), 443093747, -443093747, System.identityHashCode(this)) as Criterion<Float>
    }

    /**
     * Checks two parities. For example, evenCounter 0 gives step 27, then counter 7, both odd, so
     * sixth is returned.
     */
    private fun getSixth(): Criterion<Float> {
        var counter = evenCounter
        val step = counter + 27
        oddCounter = step % 128
        val parity = step % 2
        val sixth = this.sixth
        if (parity == 0) {
            throw NullPointerException()
        }
        counter += 7
        oddCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return sixth
    }

    /**
     * Returns second. For example, oddCounter 1 gives evenCounter 50 and then oddCounter 83.
     */
    private fun getSecond(): Criterion<Float> {
        val counter = (oddCounter + 49) % 128
        evenCounter = counter
        val second = this.second
        oddCounter = (counter + 33) % 128
        return second
    }

    /**
     * Reads tenth without a parity check and sets evenCounter from oddCounter + 99 modulo 128.
     */
    fun getTenth(): Criterion<ImageSpec> {
        val counter = oddCounter
        val tenth = this.tenth
        evenCounter = (counter + 99) % 128
        return tenth
    }

    /**
     * With evenCounter even, step = evenCounter + 65 is odd, so eleventh is returned.
     */
    fun getEleventh(): Criterion<Float> {
        val counter = evenCounter
        val eleventh = this.eleventh
        val step = counter + 65
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return eleventh
    }

    /**
     * Compares all eleven fields in constructor order with Criterion equality and stops at the
     * first mismatch. Every call, even with identical objects, first rewrites oddCounter.
     */
    override fun equals(other: Any?): Boolean {
        oddCounter = (evenCounter + 43) % 128
        if (this === other) {
            return true
        }
        if (other !is CriteriaConfig) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            evenCounter = (oddCounter + 67) % 128
            return false
        }
        if (fourth != other.fourth) {
            return false
        }
        if (fifth != other.fifth) {
            return false
        }
        if (sixth != other.sixth) {
            return false
        }
        // A seventh mismatch returns step % 2 != 0. For example, oddCounter 43 gives step 142,
        // which is even, so the result is false.
        if (seventh != other.seventh) {
            val step = oddCounter + 99
            evenCounter = step % 128
            return step % 2 != 0
        }
        if (eighth != other.eighth) {
            return false
        }
        if (ninth != other.ninth) {
            return false
        }
        if (tenth != other.tenth) {
            evenCounter = (oddCounter + 113) % 128
            return false
        }
        if (eleventh != other.eleventh) {
            oddCounter = (evenCounter + 99) % 128
            return false
        }
        return true
    }

    /**
     * Standard 31-fold over the same eleven fields that equals compares, so equal configs get
     * equal hashes. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        evenCounter = (oddCounter + 105) % 128
        var result = first.hashCode() * 31
        result = (second.hashCode() + result) * 31
        result = (third.hashCode() + result) * 31
        result = (fourth.hashCode() + result) * 31
        result = (fifth.hashCode() + result) * 31
        result = (sixth.hashCode() + result) * 31
        result = (seventh.hashCode() + result) * 31
        result = (eighth.hashCode() + result) * 31
        result = (ninth.hashCode() + result) * 31
        result = (tenth.hashCode() + result) * 31
        // The last field is added without the extra * 31. The result equals h11 + 31*(h10 + 31*(…
        // + 31*h1)).
        result = eleventh.hashCode() + result
        oddCounter = (evenCounter + 105) % 128
        return result
    }

    override fun toString(): String {
        // The selector and salt sum to 1, so dispatch builds the labelled text for this instance.
        return dispatch(arrayOf<Any?>(this), 2019590241, -2019590240, System.identityHashCode(this)) as String
    }

    /**
     * With evenCounter even, step = evenCounter + 113 is odd, so eighth is returned and oddCounter
     * is set to step % 128.
     */
    fun getEighth(): Criterion<Float> {
        val counter = evenCounter
        val eighth = this.eighth
        val step = counter + 113
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return eighth
    }
}
