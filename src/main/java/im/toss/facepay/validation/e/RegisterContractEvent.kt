/*
 * Holds four Action values and gives them value-style equality, hashing and a labelled text form,
 * while every accessor also advances two modulo-128 counters kept on the companion object. Each
 * getter and override adds a constant to one counter, stores the sum mod 128 in the other, and
 * uses the parity of that sum to choose between returning and throwing. toString gets its labels
 * from the two companion decoders, which hand back their text in slot 0 of a one-element array and
 * keep their own separate counter pair. Both decoders resolve helper methods reflectively through
 * ReflectionCache and reuse them by integer key.
 */
package im.toss.facepay.validation.e

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import model.Action
import text.cipher.state.PairCipherState
import text.cipher.state.StreamCipherState
import unnamed.ReflectionCache
import util.StringUtil
import java.lang.reflect.Method

class RegisterContractEvent(
    @JvmField val signer: Action,
    @JvmField val witness: Action,
    @JvmField var contract: Action,
    @JvmField val terms: Action
) {

    /**
     * With the initial accessSeed of 0, step is 35, accessState becomes 35 and the odd parity
     * returns signer; accessSeed is left unchanged, so repeated calls compute the same step.
     */
    fun getSigner(): Action {
        val step = accessSeed + 35
        accessState = step % 128
        val parity = step % 2
        val value = signer
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Unlike getSigner this also moves accessSeed: from accessSeed 0, step is 21, accessState
     * becomes 21, then (21 + 109) % 128 = 2 is stored in accessSeed, so the next call starts from
     * 2.
     */
    fun getContract(): Action {
        val step = accessSeed + 21
        var next = step % 128
        accessState = next
        val parity = step % 2
        val value = contract
        if (parity == 0) {
            throw NullPointerException()
        }
        next += 109
        accessSeed = next % 128
        return value
    }

    /**
     * Reads accessState instead of accessSeed and returns only on an even sum; with the initial
     * accessState of 1, step is 16, accessSeed becomes 16 and terms is returned.
     */
    fun getTerms(): Action {
        val step = accessState + 15
        accessSeed = step % 128
        val parity = step % 2
        val value = terms
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * From accessSeed 0 the step is 23, which is odd, so witness is returned and accessState
     * becomes 23.
     */
    fun getWitness(): Action {
        val step = accessSeed + 23
        accessState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return witness
    }

    /**
     * The receiver and argument are packed into args so every branch reads them the same way; the
     * branch that runs depends only on the selector computed from the identity hash, not on the
     * argument.
     */
    override fun equals(other: Any?): Boolean {
        val args = arrayOf(this, other)
        // Dispatches on a value derived from the identity hash; 1 selects the comparison.
        val identityHash = System.identityHashCode(this)
        val inverted = identityHash.inv()
        val selector = ((identityHash or 0x5d2ae25).inv() or 0x5d2ae25 or (inverted or 0x5d2ae27).inv()) * 904 +
            ((-3 or identityHash).inv() * 904 +
                (((0xfa2d51d8.toInt() or identityHash).inv() or (0xfa2d51da.toInt() or inverted).inv()) * -1808 + 535687145))
        var result: Any? = null
        // For any selector other than 1 and 2, args[1] is cast to Action and assigned to contract,
        // so the argument must be an Action for that cast to succeed; selector 2 reads signer
        // instead.
        if (selector != 1) {
            if (selector != 2) {
                val event = args[0] as RegisterContractEvent
                val replacement = args[1] as Action
                val step = accessSeed + 41
                accessState = step % 128
                val parity = step % 2
                event.contract = replacement
                if (parity == 0) {
                    throw NullPointerException()
                }
            } else {
                val event = args[0] as RegisterContractEvent
                val step = accessState + 73
                var next = step % 128
                accessSeed = next
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                result = event.signer
                next += 7
                accessState = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        } else {
            // The comparison first checks reference identity, then the runtime type, then signer,
            // witness, contract and terms in that order, stopping at the first mismatch; each
            // mismatch path writes a different counter offset.
            val event = args[0] as RegisterContractEvent
            val candidate = args[1]
            if (event !== candidate) {
                if (candidate !is RegisterContractEvent) {
                    accessState = (accessSeed + 91) % 128
                    result = false
                } else if (event.signer != candidate.signer) {
                    accessState = (accessSeed + 43) % 128
                    result = false
                } else if (event.witness != candidate.witness) {
                    accessState = (accessSeed + 5) % 128
                    result = false
                } else if (event.contract == candidate.contract) {
                    // This is the only mismatch path that writes accessSeed from accessState
                    // rather than accessState from accessSeed.
                    if (event.terms != candidate.terms) {
                        accessSeed = (accessState + 7) % 128
                        result = false
                    } else {
                        result = true
                    }
                } else {
                    accessState = (accessSeed + 25) % 128
                    result = false
                }
            } else {
                val step = accessSeed + 99
                accessState = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                result = true
            }
        }
        return result as Boolean
    }

    /**
     * Folds the four field hashes with multiplier 31 in the same order equals compares them, so
     * events that compare equal hash alike; for field hashes 1, 2, 3 and 4 the result is
     * ((1*31+2)*31+3)*31+4 = 31810, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        // Because contract is mutable, reassigning it changes this hash, so an event used as a key
        // in a hashed collection should not have its contract replaced while stored.
        accessState = (accessSeed + 121) % 128
        val signerHash = signer.hashCode() * 31
        val witnessHash = (witness.hashCode() + signerHash) * 31
        val contractHash = (contract.hashCode() + witnessHash) * 31
        val hash = terms.hashCode() + contractHash
        val step = accessSeed + 39
        accessState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * Alternates decoded labels with the four fields in declaration order and finishes with a
     * closing piece joined through StringUtil.appendAndBuild; contract is read once into a local
     * at the start and that copy is what gets appended.
     */
    override fun toString(): String {
        val contract = this.contract
        // 137 is only the initial capacity; the builder grows if the combined text is longer.
        val builder = StringBuilder(137)
        val signerShift = ((ViewConfiguration.getPressedStateDuration() shr 16) + 16).toByte()
        val signerLength = TextUtils.indexOf("", "", 0) + 35
        val signerLabel = arrayOfNulls<Any>(1)
        // The first two labels come from decryptPairs, which takes an explicit shift and length;
        // the remaining labels use decryptStream, which takes only a seed.
        decryptPairs("", signerShift, signerLength, signerLabel)
        val withSigner = builder.append((signerLabel[0] as String).intern()).append(signer)
        val witnessShift = (TextUtils.getOffsetAfter("", 0) + 113).toByte()
        val witnessLength = KeyEvent.getModifierMetaStateMask().toByte() + 15
        val witnessLabel = arrayOfNulls<Any>(1)
        decryptPairs("", witnessShift, witnessLength, witnessLabel)
        val withWitness = withSigner.append((witnessLabel[0] as String).intern()).append(this.witness)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The three-way comparison turns the clock reading into -1, 0 or 1, and that value is the
        // seed passed to decryptStream.
        val contractSeed = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
        val contractLabel = arrayOfNulls<Any>(1)
        decryptStream("", contractSeed, contractLabel)
        val withContract = withWitness.append((contractLabel[0] as String).intern()).append(contract)
        val termsSeed = 1 - ExpandableListView.getPackedPositionType(0L)
        val termsLabel = arrayOfNulls<Any>(1)
        decryptStream("", termsSeed, termsLabel)
        val withTerms = withContract.append((termsLabel[0] as String).intern()).append(terms)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Same three-way mapping as for the contract label, applied to uptime.
        val closingSeed = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
        val closingLabel = arrayOfNulls<Any>(1)
        decryptStream("", closingSeed, closingLabel)
        val text = StringUtil.appendAndBuild(closingLabel[0] as String, withTerms)
        // The counters advance only after the text is built, so a throw here discards the finished
        // string.
        val step = accessSeed + 43
        accessState = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        /**
         * These counters live on the companion, so every instance and every call site shares and
         * advances the same pair.
         */
        @JvmField
        var accessSeed = 0

        @JvmField
        var accessState = 1

        /**
         * A second counter pair used only by the two decoders, independent of accessSeed and
         * accessState.
         */
        @JvmField
        var decodeSeed = 0

        @JvmField
        var decodeState = 1

        /**
         * Supplies the source characters for the 25-entry table built in decryptPairs; each entry
         * is passed through a reflectively resolved method before use.
         */
        @JvmField
        val encodedAlphabet = charArrayOf()

        // Decodes character pairs through a 25-entry substitution table, then XORs each character.
        @JvmStatic
        fun decryptPairs(encoded: String, shift: Byte, length: Int, out: Array<Any?>) {
            // These integer keys index ReflectionCache.methods, so each helper method is resolved
            // once and reused by later calls.
            val sameColumnMethodKey = 1185192804
            val columnMethodKey = 652935883
            val charMethodKey = 1430137931
            val step = decodeSeed + 51
            decodeState = step % 128
            val input: CharArray
            if (step % 2 == 0) {
                input = encoded.toCharArray()
                throw ArithmeticException("/ by zero")
            } else {
                input = encoded.toCharArray()
            }
            val state = PairCipherState()
            val alphabet = CharArray(25)
            var alphabetIndex = 0
            // Builds the substitution table by converting each source character through the helper
            // stored under charMethodKey.
            while (alphabetIndex < 25) {
                val source = encodedAlphabet[alphabetIndex]
                alphabet[alphabetIndex] = try {
                    val cache = ReflectionCache.methods
                    var method = cache[charMethodKey]
                    if (method == null) {
                        val nameLength = TextUtils.lastIndexOf("", '0', 0) + 14
                        val flags = View.getDefaultSize(0, 0)
                        method = (ReflectionCache.resolveClass(
                            (21680 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), nameLength, flags
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[charMethodKey] = method
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown when
                    // present; otherwise the throwable itself is rethrown.
                    throw e.cause ?: e
                }
                alphabetIndex++
            }
            // The grid size is taken from the same charMethodKey helper applied to a constant;
            // since both lookups share that key, whichever resolves first fills the cache and the
            // other resolution code is skipped.
            val gridSize: Int = try {
                val cache = ReflectionCache.methods
                var method = cache[charMethodKey]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val nameLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 12
                    val flags = ViewConfiguration.getTouchSlop() shr 8
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.resolveClass(
                        (21681 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        nameLength,
                        flags
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[charMethodKey] = method
                }
                ((method as Method).invoke(null, 32986) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last character without a partner, so it is decoded by the
            // shift alone and excluded from the pair loop; for length 5, pairLimit is 4, output[4]
            // comes from input[4], and pairs (0,1) and (2,3) go through the table.
            val output = CharArray(length)
            val pairLimit: Int
            if (length % 2 != 0) {
                pairLimit = length - 1
                output[pairLimit] = (input[pairLimit].code - shift).toChar()
            } else {
                pairLimit = length
            }
            if (pairLimit > 1) {
                // The state object carries the position and the pair's characters, rows and
                // columns between this loop and the reflective helpers.
                state.position = 0
                while (true) {
                    val position = state.position
                    if (position >= pairLimit) {
                        break
                    }
                    val first = input[position]
                    state.firstChar = first
                    val next = position + 1
                    val second = input[next]
                    state.secondChar = second
                    // Two identical characters skip the table entirely and are only shifted.
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        output[next] = (second.code - shift).toChar()
                    } else {
                        val cache = ReflectionCache.methods
                        // The column helper receives the shared state and the grid size and
                        // returns the first character's column; the pair's remaining rows and
                        // columns are then read from state.
                        val firstColumn: Int = try {
                            var method = cache[columnMethodKey]
                            if (method == null) {
                                val nameLength = 13 - View.resolveSize(0, 0)
                                val flags = Color.green(0)
                                val owner = ReflectionCache.resolveClass((Color.blue(0) + 21680).toChar(), nameLength, flags) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    "",
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType
                                )
                                cache[columnMethodKey] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same column: the first index comes from a second helper and the second
                        // is computed as row * gridSize + column; with gridSize 5, secondRow 2 and
                        // secondColumn 3 that is index 13.
                        if (firstColumn == secondColumn) {
                            decodeState = (decodeSeed + 15) % 128
                            val firstIndex: Int = try {
                                var method = cache[sameColumnMethodKey]
                                if (method == null) {
                                    val nameLength = 13 - View.resolveSizeAndState(0, 0, 0)
                                    val flags = ViewConfiguration.getKeyRepeatDelay() shr 16
                                    val owner = ReflectionCache.resolveClass(
                                        (21680 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(), nameLength, flags
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        "",
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    cache[sameColumnMethodKey] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, gridSize, gridSize,
                                    state, state, gridSize, gridSize,
                                    state, gridSize, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            val pairPosition = state.position
                            output[pairPosition] = alphabet[firstIndex]
                            output[pairPosition + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: each column is moved one step by StringUtil.rotateIndex
                            // within gridSize, written back into state, and the table is read at
                            // the new columns in the unchanged row.
                            if (firstRow == secondRow) {
                                decodeSeed = (decodeState + 91) % 128
                                val shiftedFirst = StringUtil.rotateIndex(state.firstColumn, gridSize, 1, gridSize)
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = StringUtil.rotateIndex(secondColumn, gridSize, 1, gridSize)
                                state.secondColumn = shiftedSecond
                                val pairPosition = state.position
                                output[pairPosition] = alphabet[firstRow * gridSize + shiftedFirst]
                                output[pairPosition + 1] = alphabet[secondRow * gridSize + shiftedSecond]
                            } else {
                                val secondIndex = secondRow * gridSize + state.firstColumn
                                val pairPosition = state.position
                                output[pairPosition] = alphabet[firstRow * gridSize + secondColumn]
                                output[pairPosition + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // The loop has no other increment, so this step of two is what moves it to the
                    // next pair.
                    state.position += 2
                }
            }
            // The loop writes only decodeSeed and reads only decodeState, so every iteration picks
            // the same XOR branch; an even sum XORs each character with 0x359a, while an odd sum
            // XORs with 0xcb and jumps ahead by 94.
            var index = 0
            while (index < length) {
                val xorStep = decodeState + 91
                decodeSeed = xorStep % 128
                if (xorStep % 2 != 0) {
                    output[index] = (output[index].code xor 0xcb).toChar()
                    index += 94
                    continue
                }
                output[index] = (output[index].code xor 0x359a).toChar()
                index++
            }
            // The result is returned through out[0] instead of a return value, matching how
            // toString reads it.
            out[0] = String(output)
        }

        // Decodes a keyed character stream; the first four characters only seed the key.
        @JvmStatic
        fun decryptStream(encoded: String, seed: Int, out: Array<Any?>) {
            val advanceMethodKey = 1075632974
            val charMethodKey = -1648334120
            // The step parity decides up front whether decoding proceeds or throws, before the
            // input is read.
            val step = decodeState + 71
            decodeSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val input = encoded.toCharArray()
            val state = StreamCipherState()
            // prepare builds the working buffer from the constant, the input characters and the
            // seed; the loop below reads and writes only this buffer.
            val buffer = StreamCipherState.prepare(-1999665777897915847L, input, seed)
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= buffer.size) {
                    break
                }
                // offset is the character's position in the decoded text and is passed to the char
                // helper as its second argument.
                val offset = index - 4
                state.offset = offset
                // Each character is first XORed with one of the four leading key characters chosen
                // by index % 4; index 9, for example, uses buffer[1].
                val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                val position = offset.toLong()
                val cache = ReflectionCache.methods
                // The mixed value, the offset and a constant go to the helper under charMethodKey,
                // and its result overwrites the same buffer slot.
                buffer[index] = try {
                    var method = cache[charMethodKey]
                    if (method == null) {
                        val nameLength = View.combineMeasuredStates(0, 0) + 13
                        val length = PointF.length(0.0f, 0.0f)
                        val flags = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.resolveClass(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21679).toChar(),
                            nameLength,
                            flags
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod("", longType, longType, longType)
                        cache[charMethodKey] = method
                    }
                    (method as Method).invoke(null, mixed, position, 759815780727055004L) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop never changes state.index itself, so ending the loop depends on this
                // helper advancing the shared state.
                try {
                    var method = cache[advanceMethodKey]
                    if (method == null) {
                        val nameLength = 13 - TextUtils.getOffsetBefore("", 0)
                        val flags = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            (21681 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            nameLength,
                            flags
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceMethodKey] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped; a buffer of 10 characters yields 6
            // decoded ones.
            val decoded = String(buffer, 4, buffer.size - 4)
            // The counter update happens only after the whole buffer is processed, just before the
            // result is stored in out[0].
            decodeState = (decodeSeed + 25) % 128
            out[0] = decoded
        }
    }
}
