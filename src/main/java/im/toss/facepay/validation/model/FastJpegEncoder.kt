/*
 * Holds one JPEG data object plus an optional hardware-buffer converter, camera-type companion and
 * client metadata, and gives them value semantics: equality and hashing cover all four, and copies
 * can mix an existing encoder's fields with new ones. The public constructor gets its JpegData
 * from JpegDataFactory.create(), while the private one and copy take it as given. Equality and
 * getCompanion both go through dispatch, which picks a branch from two selector numbers. Most
 * methods also rewrite the counters nextSlot and pendingState, which live in the companion object
 * and so are shared by all instances.
 */
package im.toss.facepay.validation.model

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.cipher.state.ExternalLogItem
import com.appsflyer.a
import unnamed.MethodResolver
import java.lang.reflect.Method

class FastJpegEncoder private constructor(
    private val jpeg: JpegData,
    private val converter: HardwareBufferConverter?,
    private val companion: CameraTypeCompanion?,
    private val metadata: ClientMetadata?
) {

    /**
     * Outside callers never pass the JpegData. A fresh one comes from JpegDataFactory.create(),
     * while the three nullable parts are stored as given, null included.
     */
    constructor(converter: HardwareBufferConverter?, companion: CameraTypeCompanion?, metadata: ClientMetadata?) :
            this(JpegDataFactory.create(), converter, companion, metadata)

    /**
     * Returns the stored metadata unchanged. The only side effect is that nextSlot becomes
     * (pendingState + 5) mod 128, so a pendingState of 1 gives a nextSlot of 6.
     */
    fun getMetadata(): ClientMetadata? {
        val state = pendingState
        val result = metadata
        nextSlot = (state + 5) % 128
        return result
    }

    /**
     * These private accessors follow the data-class componentN pattern, reading jpeg, converter,
     * companion and metadata in that order. Each one advances the shared counters by a fixed step
     * mod 128.
     */
    private fun component1(): JpegData {
        val state = pendingState
        val result = jpeg
        val next = state + 89
        nextSlot = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun component2(): HardwareBufferConverter? {
        val state = pendingState
        val result = converter
        nextSlot = (state + 27) % 128
        return result
    }

    private fun component3(): CameraTypeCompanion? {
        val next = pendingState + 23
        nextSlot = next % 128
        val parity = next % 2
        val result = companion
        if (parity != 0) {
            val unused = 49 / 0
        }
        return result
    }

    /**
     * Writes both counters in turn. With nextSlot 0, pendingState becomes 109, and nextSlot then
     * becomes (109 + 107) mod 128 = 88.
     */
    private fun component4(): ClientMetadata? {
        val next = nextSlot + 109
        var slot = next % 128
        pendingState = slot
        val parity = next % 2
        val result = metadata
        if (parity == 0) {
            throw NullPointerException()
        }
        slot += 107
        nextSlot = slot % 128
        if (slot % 2 != 0) {
            val unused = 94 / 0
        }
        return result
    }

    /**
     * Reads nextSlot and stores (nextSlot + 105) mod 128 in pendingState. With nextSlot 0 that
     * value is 105.
     */
    private fun getJpeg(): JpegData {
        val state = nextSlot
        val result = jpeg
        val next = state + 105
        pendingState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * pendingState is written twice from the same starting nextSlot, first with +111 and then with
     * +49, so only the second value remains. With nextSlot 0, pendingState ends at 49.
     */
    fun getConverter(): HardwareBufferConverter? {
        var state = nextSlot
        val next = state + 111
        pendingState = next % 128
        val parity = next % 2
        val result = converter
        if (parity == 0) {
            val unused = 69 / 0
        }
        state += 49
        pendingState = state % 128
        if (state % 2 == 0) {
            val unused = 41 / 0
        }
        return result
    }

    /**
     * Passes this, the other object and this object's identity hash to dispatch. The selector
     * there works out to first + second, and 1132170603 + (-1132170603) = 0, which is not 1, so
     * the field comparison runs and returns a Boolean.
     */
    override operator fun equals(other: Any?): Boolean {
        return dispatch(arrayOf<Any?>(this, other), 1132170603, -1132170603, System.identityHashCode(this)) as Boolean
    }

    /**
     * Combines the four components with multiplier 31 in the order jpeg, converter, companion,
     * metadata, counting a null component as 0. That matches the fields dispatch compares, so
     * equal objects get equal hashes. Example: a jpeg hash of 1 with the other three null gives
     * 31, then 961, then 29791. The counter writes in the branches never feed into the hash.
     */
    override fun hashCode(): Int {
        pendingState = (nextSlot + 45) % 128
        val jpegHash = jpeg.hashCode() * 31
        val converter = this.converter
        var metadataHash = 0
        val converterHash: Int
        if (converter == null) {
            pendingState = (nextSlot + 59) % 128
            converterHash = 0
        } else {
            converterHash = converter.hashCode()
        }
        val withConverter = (jpegHash + converterHash) * 31
        val companion = this.companion
        val companionHash: Int
        if (companion == null) {
            pendingState = (nextSlot + 99) % 128
            companionHash = 0
        } else {
            companionHash = companion.hashCode()
            nextSlot = (pendingState + 41) % 128
        }
        val withCompanion = (withConverter + companionHash) * 31
        val metadata = this.metadata
        if (metadata == null) {
            nextSlot = (pendingState + 121) % 128
        } else {
            metadataHash = metadata.hashCode()
        }
        return withCompanion + metadataHash
    }

    /**
     * Builds the text in a StringBuilder with initial capacity 130. For each component, a decoded
     * label is interned and appended, followed by the component, which append renders through
     * toString or as "null". The fifth decoded piece and the finished builder are handed to a.c,
     * whose return value is the result.
     */
    override fun toString(): String {
        val jpegValue = jpeg
        val converterValue = converter
        val companionValue = companion
        val metadataValue = metadata
        val builder = StringBuilder(130)
        // Every label takes the same three steps: compute a seed, let decode fill a one-element
        // array, then cast out[0] to String. The cast relies on decode storing a String there
        // whenever it returns normally.
        val firstSeed = 21839 - ExpandableListView.getPackedPositionGroup(0L)
        val firstPart = arrayOfNulls<Any>(1)
        decode("", firstSeed, firstPart)
        val builder1 = builder.append((firstPart[0] as String).intern()).append(jpegValue)
        val secondSeed = (ViewConfiguration.getScrollBarSize() shr 8) + 24709
        val secondPart = arrayOfNulls<Any>(1)
        decode("", secondSeed, secondPart)
        val builder2 = builder1.append((secondPart[0] as String).intern()).append(converterValue)
        val thirdSeed = TextUtils.indexOf("", "", 0) + 709
        val thirdPart = arrayOfNulls<Any>(1)
        decode("", thirdSeed, thirdPart)
        val builder3 = builder2.append((thirdPart[0] as String).intern()).append(companionValue)
        val fourthSeed = 7121 - (ViewConfiguration.getEdgeSlop() shr 16)
        val fourthPart = arrayOfNulls<Any>(1)
        decode("", fourthSeed, fourthPart)
        val builder4 = builder3.append((fourthPart[0] as String).intern()).append(metadataValue)
        val fifthSeed = 17383 - View.combineMeasuredStates(0, 0)
        val fifthPart = arrayOfNulls<Any>(1)
        decode("", fifthSeed, fifthPart)
        val result = a.c(fifthPart[0] as String, builder4)
        nextSlot = (pendingState + 123) % 128
        return result
    }

    /**
     * Passes only this to dispatch. Here -1306901003 + 1306901004 = 1, so dispatch skips the
     * comparison and returns companionOf's result, the companion field, cast back to its nullable
     * type.
     */
    fun getCompanion(): CameraTypeCompanion? {
        return dispatch(arrayOf<Any?>(this), -1306901003, 1306901004, System.identityHashCode(this)) as CameraTypeCompanion?
    }

    companion object {
        /**
         * Only decode uses these two. stateStep is recomputed from stateIndex, which nothing in
         * this class writes.
         */
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * Every write to these counters takes the other counter's current value, or its own, plus
         * a constant and reduces the result mod 128.
         */
        private var pendingState: Int = 1
        /**
         * Combined with a fixed constant through XOR and applied to every value the step method
         * returns in decode.
         */
        private var seedKey: Long = 2038796584932466411L
        private var nextSlot: Int = 0

        /**
         * This is the target of dispatch's non-comparison branch. args[0] must be a
         * FastJpegEncoder or the cast throws ClassCastException. It returns that encoder's
         * companion after setting nextSlot and then pendingState from pendingState + 19 and + 115.
         */
        private fun companionOf(args: Array<Any?>): Any? {
            val encoder = args[0] as FastJpegEncoder
            val next = pendingState + 19
            var slot = next % 128
            nextSlot = slot
            val parity = next % 2
            val result = encoder.companion
            if (parity != 0) {
                val unused = 85 / 0
            }
            slot += 115
            pendingState = slot % 128
            if (slot % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Builds a new instance through the private constructor, so the JpegData is the one
         * supplied rather than a fresh factory object.
         */
        private fun copy(
            jpeg: JpegData,
            converter: HardwareBufferConverter?,
            companion: CameraTypeCompanion?,
            metadata: ClientMetadata?
        ): FastJpegEncoder {
            val encoder = FastJpegEncoder(jpeg, converter, companion, metadata)
            val next = pendingState + 5
            nextSlot = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return encoder
        }

        // Each set bit of the mask takes that component from the given encoder instead of the argument.
        private fun copyDefault(
            encoder: FastJpegEncoder,
            jpeg: JpegData,
            converter: HardwareBufferConverter?,
            companion: CameraTypeCompanion?,
            metadata: ClientMetadata?,
            mask: Int
        ): FastJpegEncoder {
            var jpegArg = jpeg
            var converterArg = converter
            var slot = nextSlot
            pendingState = (slot + 55) % 128
            // Worked mask: 5 has bits 1 and 4 set, so jpeg and companion come from encoder while
            // converter and metadata come from the arguments. A mask of 0 uses the arguments
            // alone, and 15 copies every field from encoder.
            if ((mask and 1) != 0) {
                slot += 75
                pendingState = slot % 128
                if (slot % 2 == 0) {
                    val unusedJpeg = encoder.jpeg
                    throw NullPointerException()
                }
                jpegArg = encoder.jpeg
            }
            if ((mask and 2) != 0) {
                val next = pendingState + 81
                var nextState = next % 128
                nextSlot = nextState
                if (next % 2 != 0) {
                    val unusedConverter = encoder.converter
                    throw NullPointerException()
                }
                converterArg = encoder.converter
                nextState += 7
                pendingState = nextState % 128
            }
            return copy(
                jpegArg,
                converterArg,
                if ((mask and 4) != 0) encoder.companion else companion,
                if ((mask and 8) != 0) encoder.metadata else metadata
            )
        }

        // Decodes an obfuscated string through reflectively resolved cipher steps and stores it in out[0].
        private fun decode(text: String, seed: Int, out: Array<Any?>) {
            val stepKey = 560254620
            val advanceKey = 1578944175
            // An ExternalLogItem carries the seed and the current index between this method and
            // the reflected methods, which receive it as both of their object arguments.
            val chars = text.toCharArray()
            val item = ExternalLogItem()
            item.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            item.index = 0
            stateStep = (stateIndex + 107) % 128
            // The loop never raises item.index itself. Progress depends on the advance method
            // moving it forward, so the loop ends only once that method has pushed the index to
            // chars.size or beyond.
            while (item.index < chars.size) {
                val position = item.index
                val ch = chars[position]
                val cache = MethodResolver.methodCache
                val value = try {
                    var step = cache[stepKey]
                    // The step method is looked up once, then kept in MethodResolver.methodCache
                    // under stepKey, so later characters and later decode calls reuse it.
                    if (step == null) {
                        step = (MethodResolver.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
                            ViewConfiguration.getFadingEdgeLength() shr 16
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache.put(stepKey, step)
                    }
                    (step as Method).invoke(null, ch.code, item, item) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception, and the
                    // wrapper itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                // Each decoded long is the step result XORed with seedKey and a fixed constant.
                // The result is stored at the current position for the second pass.
                decoded[position] = value xor (seedKey xor 0x237b0fbdf83bbb3cL)
                try {
                    // advanceKey is shared with the second loop, so whichever loop resolves the
                    // advance method first fills the cache for both.
                    var advance = cache[advanceKey]
                    if (advance == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        advance = (MethodResolver.resolveClass(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 29,
                            Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(advanceKey, advance)
                    }
                    (advance as Method).invoke(null, item, item)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored long into a char by keeping its low 16 bits
            // through toInt().toChar(). item.index is reset to 0 first so the advance method walks
            // the array again from the start.
            val result = CharArray(length)
            item.index = 0
            while (item.index < chars.size) {
                val position = item.index
                stateStep = (stateIndex + 97) % 128
                result[position] = decoded[position].toInt().toChar()
                try {
                    val cache = MethodResolver.methodCache
                    var advance = cache[advanceKey]
                    if (advance == null) {
                        advance = (MethodResolver.resolveClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 29,
                            ViewConfiguration.getMinimumFlingVelocity() shr 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(advanceKey, advance)
                    }
                    (advance as Method).invoke(null, item, item)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateStep = (stateIndex + 107) % 128
            }
            // This is reached only if no reflected call threw. An exception leaves decode before
            // out[0] is set.
            out[0] = String(result)
        }

        // Routes to the equality check or the companion getter depending on the selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            // The selector simplifies to first + second for every input, identityHash included,
            // which checks out bit by bit. Only a sum of exactly 1 reaches companionOf; every
            // other sum runs the equality comparison on args[0] and args[1].
            if ((first or (second or identityHash.inv()).inv()) * 56 + ((first or second).inv() * -56 +
                        (((first or identityHash).inv() or second) * 56 + (second * -55 + first * -55))) != 1
            ) {
                val encoder = args[0] as FastJpegEncoder
                val other = args[1]
                // The same reference counts as equal without any field being read, and both parity
                // outcomes return true.
                if (encoder === other) {
                    val next = nextSlot + 47
                    pendingState = next % 128
                    if (next % 2 == 0) {
                        return true
                    }
                    return true
                }
                // Any object that is not a FastJpegEncoder, null included, is unequal.
                if (other !is FastJpegEncoder) {
                    pendingState = (nextSlot + 53) % 128
                    return false
                }
                // Compares the four components in the order hashCode uses. It uses ==, so each
                // component's own equals decides and two nulls count as equal, and the first
                // mismatch returns false.
                if (encoder.jpeg != other.jpeg) {
                    return false
                }
                if (encoder.converter != other.converter) {
                    return false
                }
                if (encoder.companion != other.companion) {
                    return false
                }
                if (encoder.metadata != other.metadata) {
                    nextSlot = (pendingState + 73) % 128
                    return false
                }
                return true
            }
            return companionOf(args)
        }
    }
}
