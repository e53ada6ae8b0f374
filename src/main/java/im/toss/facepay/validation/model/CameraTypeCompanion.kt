/*
 * Holds nine nullable CameraSetting values with getters, componentN accessors, equals, hashCode
 * and toString. Several accessors and hashCode go through dispatch, which folds a selector, an
 * offset and an identity-hash salt into a case number that picks one static reader. Many accessors
 * also advance the shared modulo-128 counters stateA and stateB and throw when a new sum has a
 * given parity, so whether a call returns depends on counter values left by earlier calls on any
 * instance. toString builds its field labels at run time with two decoders that find helper
 * methods by reflection and cache them in ReflectionCache.
 */
package im.toss.facepay.validation.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.cipher.state.KeyedCipherState
import codec.cipher.state.PairCipherState
import com.appsflyer.a
import unnamed.CameraSetting
import unnamed.ReflectionCache
import java.lang.reflect.Method

/**
 * The nine constructor values are fixed after construction except frontCameraSupportResolution, a
 * var that only the private setter changes; equals and the hash both cover all nine in constructor
 * order.
 */
class CameraTypeCompanion(
    private var frontCameraSupportResolution: CameraSetting?,
    private val backCameraSupportResolution: CameraSetting?,
    private val frontResolution: CameraSetting?,
    private val backResolution: CameraSetting?,
    private val targetFrontResolution: CameraSetting?,
    private val targetBackResolution: CameraSetting?,
    private val gridEnabled: CameraSetting?,
    private val lastFrameRequestResolution: CameraSetting?,
    private val saveSize: CameraSetting?
) {

    companion object {
        /**
         * Counters for the two label decoders; every write is a sum taken modulo 128, so they stay
         * in 0..127 and begin at 0 and 1.
         */
        private var rotationIndexA: Int = 0
        private var rotationIndexB: Int = 1
        /**
         * Xored with a constant before it goes to KeyedCipherState.prepare, and also passed
         * unchanged into every per-character helper call in initializeString.
         */
        private var key = -2200744709830481559L
        /**
         * Shared by the accessors, readers and equals of every instance; each write is modulo 128
         * of a non-negative sum, so parity tests on them stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Row-major table read by decodeByte as row * width + column after each character has gone
         * through the char helper; the array itself is only read.
         */
        private var serializedChars = charArrayOf()
        /**
         * Passed through the same char helper as the table, and the result becomes the row width
         * in decodeByte.
         */
        private var serializedKey = '\uff02'

        // Routes the packed selector (selector + offset) to one of the static accessors.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, salt: Int): Any? {
            val notSelector = selector.inv()
            val mixed = notSelector or offset
            val notSalt = salt.inv()
            // Traced with selector 1, offset 0 and salt 0, the five terms give -754, -754, 754, 0
            // and 755, totalling 1, which equals selector plus offset; with salt -1 the terms
            // change but the total is still 1.
            val target = (notSelector or notSalt) * 754 +
                (((selector or notSalt or offset).inv() or (mixed or salt).inv()) * -754 +
                    ((mixed.inv() or (notSelector or salt).inv() or (offset or salt).inv()) * -754 +
                        (offset * -753 + selector * 755)))
            // Targets 1, 2 and 3 pick a field reader; any other value, including the 0 that
            // hashCode produces, falls through to computeHashCode.
            if (target != 1) {
                if (target != 2) {
                    if (target != 3) {
                        return computeHashCode(args)
                    }
                    return readGridEnabled(args)
                }
                return readBackResolution(args)
            }
            return readFrontResolution(args)
        }

        @JvmStatic
        private fun readFrontResolution(args: Array<Any?>): Any? {
            // args[0] must be a CameraTypeCompanion, or the cast throws ClassCastException.
            val companion = args[0] as CameraTypeCompanion
            val current = stateA
            stateB = (current + 57) % 128
            val value = companion.frontResolution
            val step = current + 113
            stateB = step % 128
            // stateB first gets (stateA + 57) % 128 and is then overwritten with (stateA + 113) %
            // 128. The sum is odd exactly when stateA is even, so the value returns only for even
            // stateA; with stateA 0 the sum is 113 and frontResolution comes back.
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        private fun readBackResolution(args: Array<Any?>): Any? {
            val companion = args[0] as CameraTypeCompanion
            // With even stateA the sum is odd, so no ArithmeticException, and next + 29 is then
            // even, so no NullPointerException either; this reader therefore returns exactly when
            // stateA is even. With stateA 0: stateB 33, stateA 62, backResolution returned.
            val step = stateA + 33
            var next = step % 128
            stateB = next
            val parity = step % 2
            val value = companion.backResolution
            // stateB has already been written when this throws, so a failed read still moves the
            // counter.
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 29
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        private fun readGridEnabled(args: Array<Any?>): Any? {
            val companion = args[0] as CameraTypeCompanion
            val step = stateA + 15
            stateB = step % 128
            // Returns only when stateA is even, because stateA + 15 is then odd; stateB keeps the
            // new sum either way.
            val parity = step % 2
            val value = companion.gridEnabled
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        @JvmStatic
        private fun computeHashCode(args: Array<Any?>): Any {
            var last = 0
            val companion = args[0] as CameraTypeCompanion
            // Throws before any hashing unless stateB is odd; the initial stateB of 1 gives 124
            // and passes.
            val step = stateB + 123
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val front = companion.frontCameraSupportResolution
            // Folds the nine fields as ((h1 * 31 + h2) * 31 + ...) with null counted as 0 and Int
            // overflow wrapping. With only saveSize set, hash 5, the result is 5; with only
            // frontCameraSupportResolution set, hash h, it is h times 31 to the eighth power.
            val hash1 = (front?.hashCode() ?: 0) * 31
            val back = companion.backCameraSupportResolution
            val hash2 = (hash1 + (back?.hashCode() ?: 0)) * 31
            val frontRes = companion.frontResolution
            val hash3 = (hash2 + (frontRes?.hashCode() ?: 0)) * 31
            val backRes = companion.backResolution
            val hash4 = (hash3 + (backRes?.hashCode() ?: 0)) * 31
            val targetFront = companion.targetFrontResolution
            val targetFrontHash: Int
            if (targetFront == null) {
                // These counter writes on a null targetFront or a non-null saveSize do not change
                // the hash value.
                stateB = (stateA + 11) % 128
                targetFrontHash = 0
            } else {
                targetFrontHash = targetFront.hashCode()
            }
            val hash5 = (hash4 + targetFrontHash) * 31
            val targetBack = companion.targetBackResolution
            val hash6 = (hash5 + (targetBack?.hashCode() ?: 0)) * 31
            val grid = companion.gridEnabled
            val hash7 = (hash6 + (grid?.hashCode() ?: 0)) * 31
            val lastFrame = companion.lastFrameRequestResolution
            val hash8 = (hash7 + (lastFrame?.hashCode() ?: 0)) * 31
            val save = companion.saveSize
            if (save != null) {
                last = save.hashCode()
                stateA = (stateB + 37) % 128
            }
            return hash8 + last
        }

        @JvmStatic
        private fun getSerializedClassObjectData(
            frontCameraSupportResolution: CameraSetting?,
            backCameraSupportResolution: CameraSetting?,
            frontResolution: CameraSetting?,
            backResolution: CameraSetting?,
            targetFrontResolution: CameraSetting?,
            targetBackResolution: CameraSetting?,
            gridEnabled: CameraSetting?,
            lastFrameRequestResolution: CameraSetting?,
            saveSize: CameraSetting?
        ): CameraTypeCompanion {
            // The object is built before the parity check, so when stateB is even the check throws
            // ArithmeticException and the new instance is discarded.
            val companion = CameraTypeCompanion(
                frontCameraSupportResolution, backCameraSupportResolution, frontResolution, backResolution,
                targetFrontResolution, targetBackResolution, gridEnabled, lastFrameRequestResolution, saveSize
            )
            val step = stateB + 71
            stateA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return companion
        }

        // Each set bit of the mask takes the matching value from the source instead of the argument.
        @JvmStatic
        private fun copyWithMask(
            source: CameraTypeCompanion,
            frontCameraSupportResolution: CameraSetting?,
            backCameraSupportResolution: CameraSetting?,
            frontResolution: CameraSetting?,
            backResolution: CameraSetting?,
            targetFrontResolution: CameraSetting?,
            targetBackResolution: CameraSetting?,
            gridEnabled: CameraSetting?,
            lastFrameRequestResolution: CameraSetting?,
            saveSize: CameraSetting?,
            mask: Int
        ): CameraTypeCompanion {
            var front = frontCameraSupportResolution
            var back = backCameraSupportResolution
            var frontRes = frontResolution
            var backRes = backResolution
            var targetFront = targetFrontResolution
            var targetBack = targetBackResolution
            var grid = gridEnabled
            var lastFrame = lastFrameRequestResolution
            // Bits map to constructor order: 1 front support, 2 back support, 4 frontResolution, 8
            // backResolution, 0x10 and 0x20 the targets, 0x40 gridEnabled, 0x80
            // lastFrameRequestResolution, 0x100 saveSize. Mask 0x105 takes front support,
            // frontResolution and saveSize from source; mask 0 uses only the arguments; higher
            // bits are ignored.
            if ((mask and 1) != 0) {
                stateA = (stateB + 25) % 128
                front = source.frontCameraSupportResolution
            }
            if ((mask and 2) != 0) {
                back = source.backCameraSupportResolution
            }
            if ((mask and 4) != 0) {
                frontRes = source.frontResolution
                stateB = (stateA + 103) % 128
            }
            if ((mask and 8) != 0) {
                stateB = (stateA + 95) % 128
                backRes = source.backResolution
            }
            if ((mask and 0x10) != 0) {
                targetFront = source.targetFrontResolution
            }
            if ((mask and 0x20) != 0) {
                targetBack = source.targetBackResolution
            }
            if ((mask and 0x40) != 0) {
                grid = source.gridEnabled
            }
            if ((mask and 0x80) != 0) {
                // Setting bit 0x80 throws NullPointerException when stateA is odd, because stateA
                // + 53 is then even.
                val step = stateA + 53
                stateB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                lastFrame = source.lastFrameRequestResolution
            }
            // The result still passes the parity check in getSerializedClassObjectData.
            return getSerializedClassObjectData(
                front, back, frontRes, backRes, targetFront, targetBack, grid, lastFrame,
                if ((mask and 0x100) != 0) source.saveSize else saveSize
            )
        }

        /**
         * Three overloads reduce a value to -1, 0 or 1; the Float and Double forms test
         * greater-than first, so NaN yields -1.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes a keyed label through reflectively resolved character steps.
        @JvmStatic
        private fun initializeString(encoded: String?, seed: Int, output: Array<Any?>) {
            val stepMethodKey = 183930762
            val charMethodKey = -1946842720
            // rotationIndexA is derived from rotationIndexB here and below, while rotationIndexB
            // itself is never written in this method.
            var counter = rotationIndexB
            rotationIndexA = (counter + 47) % 128
            // A null input leaves chars null and is handed to prepare unchanged. For non-null
            // input the conversion goes through only when rotationIndexB is odd, since
            // rotationIndexB + 93 must be even; otherwise ArithmeticException.
            val chars: CharArray? = if (encoded != null) {
                counter += 93
                rotationIndexA = counter % 128
                if (counter % 2 != 0) {
                    encoded.toCharArray()
                    throw ArithmeticException("/ by zero")
                }
                encoded.toCharArray()
            } else {
                null
            }
            val state = KeyedCipherState()
            // Output characters start at index 4; the first four positions of the prepared array
            // are only read, as the xor partner for each later character.
            val decoded = KeyedCipherState.prepare(key xor 0x31efaf12a2f20b77L, chars, seed)
            state.index = 4
            rotationIndexA = (rotationIndexB + 83) % 128
            // The loop body never changes state.index, so the loop ends only if the reflective
            // step call moves it past decoded.size.
            while (true) {
                val index = state.index
                if (index >= decoded.size) {
                    break
                }
                rotationIndexA = (rotationIndexB + 65) % 128
                val position = index - 4
                state.offset = position
                // Each character is xored with one of the first four, chosen by index % 4; index 5
                // pairs with position 1 and index 8 with position 0, and those four positions are
                // never overwritten.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val keyValue = key
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, position.toLong(), keyValue)
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(charMethodKey)
                    // On a cache miss the owner class is resolved from three values computed by
                    // platform calls, the method is looked up and then stored under charMethodKey,
                    // so later characters and later calls skip the lookup.
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.resolveClass(
                            (1 - signOf(elapsedNanos)).toChar(),
                            signOf(packedChild) + 30,
                            AndroidCharacter.getMirror('0').code - 48
                        ) as Class<*>
                        val longType = java.lang.Long.TYPE
                        method = owner.getMethod("", longType, longType, longType)
                        cache.put(charMethodKey, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception, so the cause is rethrown when
                    // present and the caught throwable itself otherwise.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(stepMethodKey)
                    if (method == null) {
                        val ownerChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val ownerIndex = ((Process.getThreadPriority(0) + 20) shr 6) + 29
                        val ownerSeed = signOf(AudioTrack.getMinVolume())
                        method = (ReflectionCache.resolveClass(ownerChar, ownerIndex, ownerSeed) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache.put(stepMethodKey, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only positions from 4 onward form the returned text.
            output[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a label by character pairs over the substitution table, then applies the xor mask.
        @JvmStatic
        private fun decodeByte(encoded: String?, length: Int, shift: Byte, output: Array<Any?>) {
            val tableMethodKey = 2124456467
            val pairMethodKey = 1090818817
            val charMethodKey = -565879248
            // A null input keeps chars null, and the later chars!! then throws
            // NullPointerException for any length of 1 or more. Non-null input is converted only
            // when rotationIndexA is odd; otherwise ArithmeticException.
            val chars: CharArray? = if (encoded != null) {
                val step = rotationIndexA + 3
                rotationIndexB = step % 128
                if (step % 2 == 0) {
                    encoded.toCharArray()
                    throw ArithmeticException("/ by zero")
                }
                encoded.toCharArray()
            } else {
                null
            }
            val state = PairCipherState()
            var table = serializedChars
            val intType = Integer.TYPE
            val tableSize = table.size
            val copy = CharArray(tableSize)
            var index = 0
            // Maps every table character through the char helper into a new array; serializedChars
            // itself stays as it was.
            while (index < tableSize) {
                val step = rotationIndexA + 123
                rotationIndexB = step % 128
                if (step % 2 == 0) {
                    val source = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ReflectionCache.methodCache
                        // All three char-helper sites share charMethodKey, so whichever site
                        // misses first picks the Method, and the other owner computations are then
                        // skipped.
                        var method = cache.get(charMethodKey)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                29 - (ViewConfiguration.getTapTimeout() shr 16),
                                TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", intType)
                            cache.put(charMethodKey, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = value
                } else {
                    val source = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(charMethodKey)
                        if (method == null) {
                            val ownerChar = signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar()
                            val ownerIndex = 29 - TextUtils.getTrimmedLength("")
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(ownerChar, ownerIndex, signOf(elapsedNanos) - 1) as Class<*>)
                                .getMethod("", intType)
                            cache.put(charMethodKey, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = value
                    index++
                }
            }
            table = copy
            val widthSource = serializedKey
            // The width is one character read as its code, and it later serves as the row length
            // for every table index.
            val width: Char = try {
                val args = arrayOf<Any?>(widthSource.code)
                val cache = ReflectionCache.methodCache
                var method = cache.get(charMethodKey)
                if (method == null) {
                    val ownerChar = signOf(ExpandableListView.getPackedPositionForGroup(0)).toChar()
                    val ownerIndex = 29 - ExpandableListView.getPackedPositionType(0L)
                    method = (ReflectionCache.resolveClass(ownerChar, ownerIndex, signOf(AudioTrack.getMinVolume())) as Class<*>)
                        .getMethod("", intType)
                    cache.put(charMethodKey, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length decodes its last character alone by subtracting shift; length 7 gives
            // pairEnd 6, sets result[6], then pairs (0,1), (2,3), (4,5). A length of 1 skips the
            // pair loop.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                rotationIndexA = (rotationIndexB + 41) % 128
                state.position = 0
                while (true) {
                    val position = state.position
                    if (position >= pairEnd) {
                        break
                    }
                    val first = chars!![position]
                    state.first = first
                    val secondPosition = position + 1
                    val second = chars[secondPosition]
                    state.second = second
                    // A pair of identical characters bypasses the table and only subtracts shift
                    // from each.
                    if (first == second) {
                        result[position] = (first.code - shift).toChar()
                        result[secondPosition] = (second.code - shift).toChar()
                    } else {
                        // After this call the code reads state.secondColumn, firstRow, secondRow
                        // and firstColumn, which this method never writes, so their values come
                        // from the helper or from earlier calls.
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(pairMethodKey)
                            if (method == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val ownerChar = (-1 - signOf(packedChild)).toChar()
                                val ownerIndex = 29 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                                val owner = ReflectionCache.resolveClass(
                                    ownerChar, ownerIndex, TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>
                                val parameterTypes = arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = owner.getMethod("", *parameterTypes)
                                cache.put(pairMethodKey, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the helper's result equals the second column, the first character
                        // comes from a second helper's table index and the second from secondRow *
                        // width + secondColumn.
                        if (firstIndex == secondColumn) {
                            rotationIndexA = (rotationIndexB + 111) % 128
                            val tableIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                val cache = ReflectionCache.methodCache
                                var method = cache.get(tableMethodKey)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass(
                                        View.getDefaultSize(0, 0).toChar(),
                                        29 - View.resolveSizeAndState(0, 0, 0),
                                        ViewConfiguration.getKeyRepeatTimeout() shr 16
                                    ) as Class<*>
                                    val parameterTypes = arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod("", *parameterTypes)
                                    cache.put(tableMethodKey, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val pairedIndex = state.secondRow * width.code + state.secondColumn
                            val at = state.position
                            result[at] = table[tableIndex]
                            result[at + 1] = table[pairedIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            val firstColumn = state.firstColumn
                            // In the same row both columns are replaced by the a.a results and
                            // looked up in their own rows; otherwise the columns are swapped. With
                            // width 5, rows 1 and 3 and columns 2 and 4, the results are table[9]
                            // and table[17].
                            if (firstRow == secondRow) {
                                val nextFirstColumn = a.a(firstColumn, width.code, 1, width.code)
                                state.firstColumn = nextFirstColumn
                                val nextSecondColumn = a.a(secondColumn, width.code, 1, width.code)
                                state.secondColumn = nextSecondColumn
                                val at = state.position
                                result[at] = table[firstRow * width.code + nextFirstColumn]
                                result[at + 1] = table[secondRow * width.code + nextSecondColumn]
                            } else {
                                val at = state.position
                                result[at] = table[firstRow * width.code + secondColumn]
                                result[at + 1] = table[secondRow * width.code + firstColumn]
                            }
                        }
                    }
                    // Advances a whole pair, so position stays even and the loop covers exactly 0
                    // to pairEnd - 1.
                    state.position += 2
                }
            }
            var p = 0
            // rotationIndexA is not written inside this loop, so the branch test gives the same
            // answer at every position; when rotationIndexA + 29 is odd, each character is xored
            // with 0x359a one by one.
            while (p < length) {
                val step = rotationIndexA + 29
                rotationIndexB = step % 128
                if (step % 2 == 0) {
                    result[p] = (result[p].code xor 0x5037).toChar()
                    p += 62
                    continue
                }
                result[p] = (result[p].code xor 0x359a).toChar()
                p++
            }
            output[0] = String(result)
        }
    }

    fun getFrontCameraSupportResolution(): CameraSetting? {
        // Never throws; with stateA 0 it leaves stateB 119 and stateA 92.
        val step = (stateA + 119) % 128
        stateB = step
        val value = frontCameraSupportResolution
        stateA = (step + 101) % 128
        return value
    }

    /**
     * Never throws and only stateB moves.
     */
    fun getBackCameraSupportResolution(): CameraSetting? {
        val current = stateA
        val value = backCameraSupportResolution
        stateB = (current + 87) % 128
        return value
    }

    fun getFrontResolution(): CameraSetting? {
        var current = stateB
        val step = current + 33
        // Returns only when stateB is odd: stateB + 33 is then even, and stateB + 9 is even too.
        // With stateB 1, stateA becomes 34, then 10, and frontResolution is returned.
        stateA = step % 128
        val parity = step % 2
        val value = frontResolution
        if (parity != 0) {
            throw NullPointerException()
        }
        current += 9
        stateA = current % 128
        if (current % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun setFrontCameraSupportResolution(value: CameraSetting?) {
        var current = stateA
        // The new value is stored before the parity check, so even when stateA is odd and
        // NullPointerException is thrown, the field has already changed.
        val step = current + 65
        stateB = step % 128
        val parity = step % 2
        this.frontCameraSupportResolution = value
        if (parity == 0) {
            throw NullPointerException()
        }
        current += 19
        stateB = current % 128
    }

    fun getTargetFrontResolution(): CameraSetting? {
        // Returns only when stateA is even, since stateA + 121 is then odd.
        val step = stateA + 121
        stateB = step % 128
        val parity = step % 2
        val value = targetFrontResolution
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun getSaveSize(): CameraSetting? {
        // Returns only when stateA is even, since stateA + 65 is then odd.
        val step = stateA + 65
        stateB = step % 128
        val parity = step % 2
        val value = saveSize
        if (parity == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component1(): CameraSetting? {
        // The second sum has the parity of stateA + 170, so this returns only for even stateA;
        // with stateA 0 it leaves stateB 57 and stateA 42.
        val step = (stateA + 57) % 128
        stateB = step
        val value = frontCameraSupportResolution
        val next = step + 113
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component2(): CameraSetting? {
        // Never throws; both counters move.
        val step = (stateA + 15) % 128
        stateB = step
        val value = backCameraSupportResolution
        stateA = (step + 23) % 128
        return value
    }

    private fun component3(): CameraSetting? {
        // Selector plus offset is 1, so this reads frontResolution through readFrontResolution and
        // inherits its even-stateA rule.
        return dispatch(arrayOf<Any?>(this), 913994325, -913994324, System.identityHashCode(this)) as CameraSetting?
    }

    private fun component4(): CameraSetting? {
        // The second sum has the parity of stateA + 138, so this returns only for even stateA.
        val step = (stateA + 27) % 128
        stateB = step
        val value = backResolution
        val next = step + 111
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component5(): CameraSetting? {
        // Returns only when stateB is odd; stateB then gets the counter plus 87, modulo 128.
        val step = stateB + 39
        var next = step % 128
        stateA = next
        val parity = step % 2
        val value = targetFrontResolution
        if (parity != 0) {
            throw NullPointerException()
        }
        next += 87
        stateB = next % 128
        return value
    }

    private fun component6(): CameraSetting? {
        // Returns only when stateB is odd, since stateB + 121 is then even.
        val step = stateB + 121
        stateA = step % 128
        val parity = step % 2
        val value = targetBackResolution
        if (parity != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component7(): CameraSetting? {
        // Returns only when stateB is odd; an even stateB makes the sum odd and throws
        // ArithmeticException.
        val step = stateB + 3
        stateA = step % 128
        val parity = step % 2
        val value = gridEnabled
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    private fun component8(): CameraSetting? {
        // The second sum has the parity of stateA + 56, so this returns only for even stateA.
        val step = (stateA + 55) % 128
        stateB = step
        val value = lastFrameRequestResolution
        val next = step + 1
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun component9(): CameraSetting? {
        // The second sum has the parity of stateA + 68, so this returns only for even stateA.
        val step = (stateA + 55) % 128
        stateB = step
        val value = saveSize
        val next = step + 13
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getTargetBackResolution(): CameraSetting? {
        // Never throws; only stateB moves.
        val current = stateA
        val value = targetBackResolution
        stateB = (current + 103) % 128
        return value
    }

    fun getLastFrameRequestResolution(): CameraSetting? {
        // Returns only when stateA is even, since stateA + 77 is then odd.
        val step = stateA + 77
        stateB = step % 128
        val parity = step % 2
        val value = lastFrameRequestResolution
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun getBackResolution(): CameraSetting? {
        // Selector plus offset is 2, so this reads backResolution through readBackResolution,
        // which returns only for even stateA.
        return dispatch(arrayOf<Any?>(this), -213109704, 213109706, System.identityHashCode(this)) as CameraSetting?
    }

    override fun equals(other: Any?): Boolean {
        var step = (stateA + 47) % 128
        stateB = step
        // Identity is checked first, and a value of any other type ends the comparison before any
        // field is read.
        if (this === other) {
            return true
        }
        if (other !is CameraTypeCompanion) {
            step += 75
            stateA = step % 128
            return false
        }
        // Fields are compared in constructor order with Kotlin ==, so two nulls match and non-null
        // values use CameraSetting equality; the first differing field ends the comparison.
        if (frontCameraSupportResolution != other.frontCameraSupportResolution) {
            return false
        }
        if (backCameraSupportResolution != other.backCameraSupportResolution) {
            return false
        }
        if (frontResolution != other.frontResolution) {
            return false
        }
        if (backResolution != other.backResolution) {
            val mismatch = stateB + 25
            stateA = mismatch % 128
            return mismatch % 2 != 0
        }
        if (targetFrontResolution != other.targetFrontResolution) {
            return false
        }
        if (targetBackResolution != other.targetBackResolution) {
            return false
        }
        if (gridEnabled != other.gridEnabled) {
            stateB = (stateA + 81) % 128
            return false
        }
        if (lastFrameRequestResolution != other.lastFrameRequestResolution) {
            return false
        }
        if (saveSize != other.saveSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Selector plus offset is 0, which reaches the default case, computeHashCode, so the hash
        // needs an odd stateB.
        return dispatch(arrayOf<Any?>(this), 1732025173, -1732025173, System.identityHashCode(this)) as Int
    }

    fun getGridEnabled(): CameraSetting? {
        // Selector plus offset is 3, so this reads gridEnabled through readGridEnabled.
        return dispatch(arrayOf<Any?>(this), 1384316324, -1384316321, System.identityHashCode(this)) as CameraSetting?
    }

    override fun toString(): String {
        // All nine fields are copied to locals first, and the 270 passed to StringBuilder is only
        // its starting capacity.
        val frontCameraSupportResolution = this.frontCameraSupportResolution
        val backCameraSupportResolution = this.backCameraSupportResolution
        val frontResolution = this.frontResolution
        val backResolution = this.backResolution
        val targetFrontResolution = this.targetFrontResolution
        val targetBackResolution = this.targetBackResolution
        val gridEnabled = this.gridEnabled
        val lastFrameRequestResolution = this.lastFrameRequestResolution
        val saveSize = this.saveSize
        val builder = StringBuilder(270)

        // Each label is decoded into a one-element array, interned and appended before its field;
        // the seeds, lengths and shifts come from platform calls made at that moment, and the
        // labels alternate between the two decoders.
        val seed0 = TextUtils.getOffsetAfter("", 0)
        val label0 = arrayOfNulls<Any>(1)
        initializeString("", seed0, label0)
        // Appending a null CameraSetting writes the text null, because StringBuilder appends null
        // objects that way.
        builder.append((label0[0] as String).intern()).append(frontCameraSupportResolution)

        val length1 = 11 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val shift1 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1).toByte()
        val label1 = arrayOfNulls<Any>(1)
        decodeByte("", length1, shift1, label1)
        builder.append((label1[0] as String).intern()).append(backCameraSupportResolution)

        val length2 = Gravity.getAbsoluteGravity(0, 0) + 7
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val shift2 = (77 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
        val label2 = arrayOfNulls<Any>(1)
        decodeByte("", length2, shift2, label2)
        builder.append((label2[0] as String).intern()).append(frontResolution)

        val seed3 = TextUtils.indexOf("", "", 0)
        val label3 = arrayOfNulls<Any>(1)
        initializeString("", seed3, label3)
        builder.append((label3[0] as String).intern()).append(backResolution)

        val seed4 = AndroidCharacter.getMirror('0').code - 48
        val label4 = arrayOfNulls<Any>(1)
        initializeString("", seed4, label4)
        builder.append((label4[0] as String).intern()).append(targetFrontResolution)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val length5 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 14
        val minVolume = AudioTrack.getMinVolume()
        val shift5 = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 90).toByte()
        val label5 = arrayOfNulls<Any>(1)
        decodeByte("", length5, shift5, label5)
        builder.append((label5[0] as String).intern()).append(targetBackResolution)

        val seed6 = (Process.getThreadPriority(0) + 20) shr 6
        val label6 = arrayOfNulls<Any>(1)
        initializeString("", seed6, label6)
        builder.append((label6[0] as String).intern()).append(gridEnabled)

        val length7 = 13 - Color.green(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val shift7 = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 95).toByte()
        val label7 = arrayOfNulls<Any>(1)
        decodeByte("", length7, shift7, label7)
        builder.append((label7[0] as String).intern()).append(lastFrameRequestResolution)

        val seed8 = Color.green(0)
        val label8 = arrayOfNulls<Any>(1)
        initializeString("", seed8, label8)
        builder.append((label8[0] as String).intern()).append(saveSize)

        val length9 = View.MeasureSpec.getSize(0) + 1
        val shift9 = (54 - TextUtils.getCapsMode("", 0, 0)).toByte()
        val label9 = arrayOfNulls<Any>(1)
        decodeByte("", length9, shift9, label9)
        // The last label and the builder go to a.d, and its result is what this method returns.
        val text = a.d(label9[0] as String, builder)
        // The text is already built when this check runs; an even stateB throws
        // NullPointerException and the text is dropped.
        val step = stateB + 119
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }
}
