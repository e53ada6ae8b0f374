/*
 * Turns an encrypted model asset into a direct byte buffer, builds an interpreter over it
 * (optionally with a GPU delegate) and runs predictions against it. decodeAndLoad runs on ry1.c
 * and holds guard while it deletes matching cache files, rebuilds the model bytes and calls
 * dispatch, which closes the old interpreter and delegate before storing new ones. encodeToJpeg
 * takes the same lock, so a prediction cannot overlap a rebuild. The asset's first and last
 * SEGMENT_BYTE_COUNT bytes are decrypted together with one GCM tag, and the middle is copied as
 * is. The cipher name, key algorithm, key text, cache-file extension and EOF message are all
 * produced at run time by the companion's decode routines, which share the companion's counters
 * and cached reflective methods.
 */
package im.toss.facepay.validation.core.model.loader

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import decoding.runtime.state.ReverseCursor
import decoding.runtime.state.SeededCursor
import decoding.runtime.state.StepCursor

import im.toss.facepay.validation.core.model.loader.predictor.ModelPredictor

import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.opencv.core.Mat
import org.tensorflow.lite.a

import unnamed.RuntimeLinker
import unnamed.g14
import unnamed.hv2
import unnamed.l12
import unnamed.ry1

/**
 * Owns one interpreter and at most one GPU delegate per instance, and replaces both together;
 * metadataSerializer receives each new interpreter and is called for every prediction.
 */
class ModelLoader<T>(
    private val context: Context,
    private val metadataSerializer: ModelPredictor<T>,
) {
    /**
     * Null until the first successful load, and set back to null while a rebuild is in progress,
     * so a rebuild that fails leaves it null.
     */
    private var interpreter: a? = null
    /**
     * Delegate attached to the current interpreter; it is closed and replaced together with that
     * interpreter.
     */
    private var gpuDelegate: l12? = null
    /**
     * Serialises loading and prediction so predict never runs against an interpreter that dispatch
     * is closing.
     */
    private val guard = Mutex()

    /**
     * Reports whether an interpreter has been stored, reading the field without taking guard, so a
     * caller may see the value change while a load is running.
     */
    val isInterpreterReady: Boolean
        get() {
            var counter = guardCounter
            val next = counter + 109
            guardState = next % 128
            val parity = next % 2
            val current = interpreter
            if (parity != 0) {
                throw NullPointerException()
            }
            if (current != null) {
                counter += 109
                guardState = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            counter += 51
            guardState = counter % 128
            return false
        }

    /**
     * The selector for this call is -1303098000 + 1303098000 = 0, which makes dispatch return the
     * interpreter field.
     */
    private fun getInterpreterOrNull(): a? =
        dispatch(arrayOf<Any?>(this), -1303098000, 1303098000, System.identityHashCode(this)) as a?

    private fun createInterpreter(buffer: ByteBuffer, numWorkerThread: Int, useGpu: Boolean) {
        // The selector is -1830543615 + 1830543617 = 2, which rebuilds the interpreter from
        // buffer; numWorkerThread is passed as the salt, which does not affect which branch is
        // taken.
        dispatch(arrayOf<Any?>(this, buffer, numWorkerThread, useGpu), -1830543615, 1830543617, numWorkerThread)
    }

    /**
     * Builds an interpreter from a buffer that already holds the full plain model, using the same
     * lock and dispatcher as decodeAndLoad but without clearing the cache.
     */
    private suspend fun loadFromBuffer(buffer: ByteBuffer, numWorkerThread: Int, useGpu: Boolean) {
        withContext(ry1.c) {
            guard.withLock {
                createInterpreter(buffer, numWorkerThread, useGpu)
            }
        }
        guardState = (guardCounter + 77) % 128
    }

    suspend fun decodeAndLoad(
        assetPath: String,
        numWorkerThread: Int,
        useGpu: Boolean,
    ) {
        // Cache cleanup, asset decryption and the rebuild all run under one lock hold, so a
        // concurrent predict sees either the old interpreter or the new one. It never sees a
        // half-built one.
        withContext(ry1.c) {
            guard.withLock {
                freeCacheFiles(context)
                val modelBuffer = loadModelBuffer(context, assetPath)
                createInterpreter(modelBuffer, numWorkerThread, useGpu)
            }
        }
    }

    /**
     * Returns a direct, native-order buffer holding header plaintext, the plain body and trailer
     * plaintext, in that order. The IV and the tag bytes are dropped.
     */
    private fun loadModelBuffer(context: Context, assetPath: String): ByteBuffer {
        guardCounter = (guardState + 63) % 128
        val sessionKey = Base64.decode(
            getEncodedKey(),
            Base64.NO_WRAP,
        )

        // Asset layout: encrypted header, IV, tag, plain model body, encrypted trailer
        val directModelBuffer = context.assets.open(assetPath).use { input ->
            val totalAssetBytes = input.available()
            // The body is whatever is left after two segments, the IV and the tag. For an asset of
            // 1,000,000 bytes that is 1,000,000 - (20480 + 12 + 16) = 979,492 bytes.
            val plainModelByteCount = totalAssetBytes - (2 * SEGMENT_BYTE_COUNT + IV_BYTE_COUNT + TAG_BYTE_COUNT)
            // The output buffer leaves out only the IV and the tag. In the same example it is
            // 1,000,000 - 28 = 999,972 bytes, which is 20480 segment bytes plus 979,492 body
            // bytes.
            val modelBuffer = ByteBuffer.allocateDirect(totalAssetBytes - IV_BYTE_COUNT - TAG_BYTE_COUNT)
                .order(ByteOrder.nativeOrder())

            val ivBytes = ByteArray(IV_BYTE_COUNT)
            val tagBytes = ByteArray(TAG_BYTE_COUNT)
            val headerBytes = ByteArray(SEGMENT_BYTE_COUNT)
            val trailerBytes = ByteArray(SEGMENT_BYTE_COUNT)

            // Reads happen in the exact on-disk order, and each readAll fills its array completely
            // or throws EOFException, so a short asset fails before any decryption.
            input.readAll(headerBytes)
            input.readAll(ivBytes)
            input.readAll(tagBytes)

            val plainModelBytes = ByteArray(plainModelByteCount)
            input.readAll(plainModelBytes)
            input.readAll(trailerBytes)

            // One buffer receives both decrypted segments: bytes 0 to 10239 hold the header and
            // bytes 10240 to 20479 hold the trailer.
            val plainText = ByteArray(2 * SEGMENT_BYTE_COUNT)

            // Tag verification covers only the two segments, not the body. If the key, IV or tag
            // does not match, doFinal throws, and the exception ends decodeAndLoad before
            // createInterpreter runs, so the existing interpreter stays in place.
            decryptSegments(
                sessionKey,
                ivBytes,
                tagBytes,
                headerBytes,
                trailerBytes,
                plainText,
            )

            // Each put moves the buffer position forward, so the header, body and trailer end up
            // back to back; rewind then sets the position to 0 for the interpreter to read.
            modelBuffer.position(0)
            modelBuffer.put(plainText, 0, SEGMENT_BYTE_COUNT)
            modelBuffer.put(plainModelBytes)
            modelBuffer.put(
                plainText,
                SEGMENT_BYTE_COUNT,
                SEGMENT_BYTE_COUNT,
            )
            modelBuffer.rewind()

            // The key and the plaintext scratch arrays are zeroed once their bytes have been
            // copied, which leaves the direct buffer as the only place the rebuilt model lives.
            sessionKey.fill(0)
            plainText.fill(0)
            plainModelBytes.fill(0)
            headerBytes.fill(0)
            trailerBytes.fill(0)
            modelBuffer
        }
        val next = guardState + 91
        guardCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return directModelBuffer
    }

    suspend fun encodeToJpeg(
        mat: Mat,
    ): T {
        // Holding guard means dispatch cannot close or replace interpreter during predict. The
        // interpreter passed in is null if no load has succeeded yet.
        val result = guard.withLock {
            metadataSerializer.predict(
                interpreter,
                mat,
            )
        }
        val next = guardState + 81
        guardCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Decrypts the header and trailer as a single GCM message and returns the number of plaintext
     * bytes written into output. For the two 10240-byte segments that is 20480.
     */
    private fun decryptSegments(
        key: ByteArray,
        iv: ByteArray,
        tag: ByteArray,
        headerBytes: ByteArray,
        trailerBytes: ByteArray,
        output: ByteArray,
    ): Int {
        val transformation = arrayOfNulls<Any>(1)
        decodeTable(intArrayOf(), "", false, transformation)
        // The transformation string is produced by decodeTable and interned before it is handed to
        // Cipher.getInstance.
        val cipher = Cipher.getInstance((transformation[0] as String).intern())
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed is 61001.
        val seed = TextUtils.indexOf("", '0') + 61002
        val algorithm = arrayOfNulls<Any>(1)
        decodeSeeded("", seed, algorithm)
        val keyAlgorithm = (algorithm[0] as String).intern()
        // The 128-bit tag length matches the 16 tag bytes stored in the asset, and the 12 IV bytes
        // are used as the GCM nonce.
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, keyAlgorithm),
            GCMParameterSpec(GCM_TAG_SIZE_BITS, iv),
        )
        // GCM decryption expects the tag at the end of the ciphertext, so the header, trailer and
        // tag are joined in that order. The header and trailer must also stay in the same order
        // they had when encrypted.
        val cipherWithTag = headerBytes + trailerBytes + tag
        val written = cipher.doFinal(cipherWithTag, 0, cipherWithTag.size, output, 0)
        val next = guardCounter + 25
        guardState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return written
    }

    /**
     * Deletes files in the app cache directory whose hv2.e value equals a decoded string. Any
     * failure is swallowed, so cleanup problems never stop a model load.
     */
    private fun freeCacheFiles(context: Context) {
        try {
            val cacheFiles: Array<out File?> = context.cacheDir.listFiles() ?: run {
                val next = guardCounter + 79
                guardState = next % 128
                if (next % 2 != 0) arrayOfNulls<File>(1) else arrayOfNulls<File>(0)
            }
            val targets = ArrayList<File?>()
            // Matches are collected first and deleted afterwards, so nothing is deleted while the
            // array returned by listFiles is still being walked.
            for (file in cacheFiles) {
                val extension = hv2.e(file)
                val expected = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), "", false, expected)
                if (extension == (expected[0] as String).intern()) {
                    targets.add(file)
                }
            }
            for (target in targets) {
                guardCounter = (guardState + 17) % 128
                target!!.delete()
            }
        } catch (t: Throwable) {
            ViewConfiguration.getDoubleTapTimeout()
            t.message
        }
    }

    /**
     * Fills the whole array from the stream by delegating to the three-argument readAll with
     * offset 0 and the array's length.
     */
    private fun InputStream.readAll(buffer: ByteArray) {
        guardCounter = (guardState + 21) % 128
        readAll(buffer, 0, buffer.size)
        guardCounter = (guardState + 5) % 128
    }

    // Always fills from the start of the buffer; the offset is not used.
    private fun InputStream.readAll(buffer: ByteArray, offset: Int, length: Int) {
        guardCounter = (guardState + 91) % 128
        var position = 0
        var remaining = length
        // InputStream.read may return fewer bytes than asked for, so the loop keeps reading until
        // the requested count has arrived.
        while (remaining > 0) {
            val read = this.read(buffer, position, remaining)
            // A -1 here means the stream ended early. The message includes the requested length
            // and the count actually read: with length 10240 and 4000 bytes received, it holds
            // 10240 and 4000.
            if (read == -1) {
                val message = StringBuilder(69)
                val prefix = arrayOfNulls<Any>(1)
                decodeTable(intArrayOf(), "", false, prefix)
                val prefixText = (prefix[0] as String).intern()
                val seed = Color.red(0) + 53629
                val middle = arrayOfNulls<Any>(1)
                decodeSeeded("", seed, middle)
                val middleText = (middle[0] as String).intern()
                throw EOFException(
                    message.append(prefixText).append(length).append(middleText).append(length - remaining)
                        .toString(),
                )
            }
            position += read
            remaining -= read
            guardState = (guardCounter + 13) % 128
        }
    }

    companion object {
        /**
         * Size of both the encrypted header and the encrypted trailer. Only these 2 × 10240 =
         * 20480 bytes of the asset are ciphertext.
         */
        private const val SEGMENT_BYTE_COUNT = 10240
        private const val TAG_BYTE_COUNT = 16
        private const val IV_BYTE_COUNT = 12
        /**
         * 128 bits is 16 bytes, which matches TAG_BYTE_COUNT.
         */
        private const val GCM_TAG_SIZE_BITS = 128

        // Branch-guard counters; odd/even states select the live branches
        private var decodeCounter = 0
        private var decodeState = 1
        private var guardCounter = 1
        private var guardState = 0
        /**
         * Source characters for decodeTable. Each one is mapped through a resolved method before a
         * slice is taken.
         */
        private var alphabet: CharArray? = null
        /**
         * Mixed into every value decodeSeeded produces; it is set by initDecodeTables.
         */
        private var keyStreamSeed = 0L

        /**
         * Caches whether building a GPU delegate worked. Null means no attempt yet, true means an
         * attempt succeeded and false means one failed. It is volatile so other threads see the
         * result of a load.
         */
        @Volatile
        private var gpuDelegateSupported: Boolean? = null

        private var keyDecodeCounter = 0
        private var keyDecodeState = 1
        private var keyGuardCounter = 0
        private var keyGuardState = 1
        /**
         * Source characters for decodeIndexed. They are mapped through a resolved method before
         * being indexed.
         */
        private var keyAlphabet: CharArray? = charArrayOf()
        /**
         * Passed through a resolved method to get the shift that decodeIndexed subtracts from
         * every output character.
         */
        private var keyOffset = 771984766
        /**
         * These two flags choose which input decodeIndexed reads. While useByteInput is true, the
         * byte path runs and returns, and the later paths are not reached.
         */
        private var useCharInput = true
        private var useByteInput = true

        /**
         * Runs on first use of the companion, so the decode tables are set before any decode
         * routine reads them.
         */
        init {
            initDecodeTables()
            ExpandableListView.getPackedPositionGroup(0L)
            guardState = (guardCounter + 69) % 128
        }

        @JvmStatic
        fun initDecodeTables() {
            keyStreamSeed = -833635298503261750L
            alphabet = charArrayOf()
        }

        /**
         * Exposes gpuDelegateSupported through dispatch with selector 1089747262 + (-1089747261) =
         * 1. The time-based salt does not affect which branch is taken.
         */
        @JvmStatic
        fun isGpuDelegateSupported(): Boolean? =
            dispatch(arrayOf<Any?>(), 1089747262, -1089747261, System.currentTimeMillis().toInt()) as Boolean?

        @JvmStatic
        fun getEncodedKey(): String {
            // The result is the key text that loadModelBuffer Base64-decodes into the session key.
            val next = keyGuardCounter + 17
            keyGuardState = next % 128
            if (next % 2 == 0) {
                decodeKey()
                throw NullPointerException()
            }
            return decodeKey()
        }

        /**
         * Reads the same cached GPU flag as isGpuDelegateSupported, through the same selector-1
         * path.
         */
        private fun readGpuSupportFlag(): Boolean? {
            keyGuardCounter = (keyGuardState + 91) % 128
            val supported = dispatch(
                arrayOf<Any?>(), 1089747262, -1089747261,
                System.currentTimeMillis().toInt(),
            ) as Boolean?
            keyGuardCounter = (keyGuardState + 111) % 128
            return supported
        }

        /**
         * Builds the key text with decodeIndexed, passing an empty byteText so the byte path is
         * used.
         */
        private fun decodeKey(): String {
            val next = keyGuardCounter + 57
            keyGuardState = next % 128
            val out = arrayOfNulls<Any>(1)
            if (next % 2 == 0) {
                val offset = 20 % View.resolveSize(1, 0)
                decodeIndexed(null, null, offset, "", out)
            } else {
                // View.resolveSize with an unspecified measure spec returns the requested size, 0,
                // so the offset here is 127.
                val offset = View.resolveSize(0, 0) + 127
                decodeIndexed(null, null, offset, "", out)
            }
            return (out[0] as String).intern()
        }

        // Merged entry point: first + second selects the member (0 = current interpreter,
        // 1 = GPU support flag, 2 = build a new interpreter).
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The bitwise terms add up to 501 × (first xor second) + 1002 × (first and second) -
            // 500 × (first + second). Since xor plus twice and equals the sum, the selector
            // reduces to first + second whatever salt is. For example, -1830543615 + 1830543617 =
            // 2.
            val notSecond = second.inv()
            val notFirst = first.inv()
            val selector = (notFirst or salt.inv() or second).inv() * 501 +
                ((notSecond or notFirst).inv() * 1002 +
                    (((notSecond or first).inv() or (notFirst or second or salt).inv()) * 501 +
                        (second * -500 + first * -500)))
            if (selector != 1) {
                if (selector != 2) {
                    // Selector 0: returns the loader's interpreter field without locking. The
                    // callers that reach this path already hold guard.
                    val loader = args[0] as ModelLoader<*>
                    val state = guardState
                    guardCounter = (state + 125) % 128
                    val current = loader.interpreter
                    guardCounter = (state + 71) % 128
                    return current
                }
                // Selector 2: the arguments are unpacked in the order createInterpreter packs
                // them, namely loader, buffer, thread count and GPU flag.
                val loader = args[0] as ModelLoader<*>
                val buffer = args[1] as ByteBuffer
                val numWorkerThread = (args[2] as Number).toInt()
                val useGpu = args[3] as Boolean
                var state = (guardCounter + 113) % 128
                guardState = state
                // The old interpreter is closed before the delegate it may have been built with.
                // Both fields are cleared, so a failure while building leaves the loader with
                // neither.
                val previous = loader.interpreter
                if (previous != null) {
                    state += 107
                    guardCounter = state % 128
                    previous.close()
                }
                loader.interpreter = null
                val previousDelegate: Closeable? = loader.gpuDelegate
                if (previousDelegate != null) {
                    previousDelegate.close()
                } else {
                    guardState = (guardCounter + 41) % 128
                }
                loader.gpuDelegate = null
                // A delegate is requested only when useGpu is set. loadGpuDelegate may still
                // return null, and the interpreter is then built without one.
                val delegate = if (useGpu) loadGpuDelegate() else null
                val options = g14(0)
                options.a = numWorkerThread
                if (delegate != null) {
                    options.b.add(delegate)
                }
                // Construction failures propagate to decodeAndLoad's caller, and both fields stay
                // null.
                val created = a(buffer, options)
                created.b()
                // The predictor is notified before the interpreter is stored. Because this runs
                // under guard, it has seen the new interpreter before any predict call can receive
                // it.
                loader.metadataSerializer.onInterpreterCreated(created)
                loader.interpreter = created
                loader.gpuDelegate = delegate
                return null
            }
            guardState = (guardCounter + 97) % 128
            val supported = gpuDelegateSupported
            guardState = (guardCounter + 17) % 128
            return supported
        }

        /**
         * Builds a GPU delegate, or returns null when an earlier attempt already failed. A success
         * sets gpuDelegateSupported to true and a failure sets it to false.
         */
        private fun loadGpuDelegate(): l12? {
            if (gpuDelegateSupported == false) {
                guardCounter = (guardState + 51) % 128
                val next = guardCounter + 33
                guardState = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            // Any Throwable during construction is caught, so a device without GPU support falls
            // back to the CPU instead of failing the load.
            return try {
                val opts = org.tensorflow.lite.gpu.a.a_2()
                opts.b = 2
                opts.a = false
                val output: l12 = org.tensorflow.lite.gpu.a(opts).a()
                TextUtils.getOffsetBefore("", 0)
                gpuDelegateSupported = true
                output
            } catch (e: Throwable) {
                AudioTrack.getMinVolume()
                // Remembering the failure stops every later load from retrying a delegate that
                // cannot be built.
                gpuDelegateSupported = false
                null
            }
        }

        // Decodes an obfuscated string into out[0] using the table [start, length, shift, rotation].
        private fun decodeTable(table: IntArray, text: String?, reversed: Boolean, out: Array<Any?>) {
            val advanceKey = 1155297453
            val mixKey = -506018128
            val flaggedMixKey = 238934444
            val alphabetKey = -566087785
            val first = decodeState + 91
            decodeCounter = first % 128
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            // Bytes of text act as per-position flags that choose which of two mixing methods
            // handles each character. Without text, no mixing happens.
            var bytes: ByteArray? = null
            if (text != null) {
                bytes = (text as java.lang.String).getBytes("")
                decodeCounter = (decodeState + 115) % 128
            }
            val cursor = StepCursor()
            val start = table[0]
            val length = table[1]
            val shift = table[2]
            val rotation = table[3]
            // Every alphabet character is first mapped through a resolved one-argument method, and
            // the result replaces the source for this call only. The companion's alphabet is left
            // unchanged.
            var source = alphabet
            val intType = Int::class.java
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    decodeState = (decodeCounter + 27) % 128
                    val code = source[index]
                    decoded[index] = try {
                        // Each resolved Method is stored in RuntimeLinker.methodCache under its
                        // integer key, so the reflective lookup happens once per key.
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[alphabetKey]
                        if (method == null) {
                            method = (RuntimeLinker.resolveClass(
                                View.resolveSize(0, 0).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 29,
                                KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>).getMethod("", intType)
                            cache[alphabetKey] = method
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown to give callers the original error.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            // Takes length characters from the mapped alphabet, starting at start.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        chars = mixed
                        break
                    }
                    val step = decodeCounter + 63
                    decodeState = step % 128
                    // Each output character is computed from the current character and the
                    // previous output character, so every character depends on all the ones before
                    // it.
                    val flagged = if (step % 2 == 0) bytes[position].toInt() == 0 else bytes[position].toInt() == 1
                    if (flagged) {
                        val current = chars[position]
                        mixed[position] = try {
                            val cache = RuntimeLinker.methodCache
                            var method: Any? = cache[flaggedMixKey]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (RuntimeLinker.resolveClass(
                                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                                    29 - (android.os.Process.myTid() shr 22),
                                    1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[flaggedMixKey] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[position]
                        mixed[position] = try {
                            val cache = RuntimeLinker.methodCache
                            var method: Any? = cache[mixKey]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (RuntimeLinker.resolveClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    30 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    TextUtils.indexOf("", "", 0, 0),
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[mixKey] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeCounter = (decodeState + 1) % 128
                    }
                    previous = mixed[cursor.index]
                    // The cursor is advanced by a resolved method, not incremented in place, so
                    // the loop ends only when that method moves index to length or beyond.
                    try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[advanceKey]
                        if (method == null) {
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complexFloat = TypedValue.complexToFloat(0)
                            method = (RuntimeLinker.resolveClass(
                                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                                29 - (if (complexFloat > 0.0F) 1 else if (complexFloat == 0.0F) 0 else -1),
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation. With "abcde" and rotation 2, the first two characters move
            // to the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal walks from the last character to the first, writing into a fresh array.
            if (reversed) {
                val flipped = CharArray(length)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val step = decodeCounter + 19
                    var state = step % 128
                    decodeState = state
                    if (step % 2 == 0) {
                        flipped[position] = chars[length + position]
                        cursor.index = position % 0
                    } else {
                        flipped[position] = chars[length - position - 1]
                        position++
                        cursor.index = position
                    }
                    state++
                    decodeCounter = state % 128
                }
                chars = flipped
            }
            // Subtracts table[2] from every character code. With a shift of 4, 'e' (101) becomes
            // 'a' (97).
            if (shift > 0) {
                val step = decodeState + 95
                decodeCounter = step % 128
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    chars[position] = chars[position] - table[2]
                    position++
                    cursor.index = position
                }
            }
            out[0] = String(chars)
        }

        // Decodes an obfuscated string into out[0] from a seeded key stream.
        private fun decodeSeeded(text: String?, seed: Int, out: Array<Any?>) {
            val transformKey = 560254620
            val advanceKey = 1578944175
            var state = decodeState
            decodeCounter = (state + 51) % 128
            var chars: CharArray? = null
            if (text != null) {
                state += 5
                decodeCounter = state % 128
                if (state % 2 != 0) {
                    text.toCharArray()
                    throw NullPointerException()
                }
                chars = text.toCharArray()
            }
            // The cursor carries the seed into each resolved call, so the same text with a
            // different seed yields a different string.
            val cursor = SeededCursor()
            cursor.seed = seed
            val length = chars!!.size
            // Holds one value per input character. Each value is then xored with keyStreamSeed and
            // a fixed constant.
            val keyStream = LongArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val code = chars[position]
                val value = try {
                    val cache = RuntimeLinker.methodCache
                    var method: Any? = cache[transformKey]
                    if (method == null) {
                        method = (RuntimeLinker.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            28 - ExpandableListView.getPackedPositionChild(0L),
                            ExpandableListView.getPackedPositionType(0L),
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        cache[transformKey] = method
                    }
                    (method as Method).invoke(null, code.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyStream[position] = value xor (keyStreamSeed xor 0x237b0fbdf83bbb3cL)
                // The resolved advance method updates the cursor, including its index, between
                // characters.
                try {
                    val cache = RuntimeLinker.methodCache
                    var method: Any? = cache[advanceKey]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (RuntimeLinker.resolveClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            29 - View.getDefaultSize(0, 0),
                            ViewConfiguration.getLongPressTimeout() shr 16,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each output character is the low 16 bits of the matching key-stream value.
            val decoded = CharArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= chars.size) {
                    out[0] = String(decoded)
                    return
                }
                val step = decodeState + 101
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    decoded[position] = keyStream[position].toInt().toChar()
                    try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[advanceKey]
                        if (method == null) {
                            method = (RuntimeLinker.resolveClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                29 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                decoded[position] = keyStream[position].toInt().toChar()
                try {
                    val cache = RuntimeLinker.methodCache
                    var method: Any? = cache[advanceKey]
                    if (method == null) {
                        method = (RuntimeLinker.resolveClass(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
                            TextUtils.getTrimmedLength(""),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[advanceKey] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an obfuscated string into out[0] by indexing the key alphabet backwards.
        private fun decodeIndexed(
            text: String?,
            indices: IntArray?,
            offset: Int,
            byteText: String?,
            out: Array<Any?>,
        ) {
            val shiftKey = -566445277
            val alphabetKey = -566385695
            val advanceKey = -2051303000
            val first = keyDecodeCounter + 39
            var state = first % 128
            keyDecodeState = state
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            var bytes: ByteArray? = null
            if (byteText != null) {
                state += 7
                keyDecodeCounter = state % 128
                if (state % 2 != 0) {
                    (byteText as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                bytes = (byteText as java.lang.String).getBytes("")
                keyDecodeState = (keyDecodeCounter + 41) % 128
            }
            // Only the char path reads text. The byte path reads bytes and the index path reads
            // indices.
            val chars = text?.toCharArray()
            val cursor = ReverseCursor()
            var source = keyAlphabet
            val intType = Int::class.java
            if (source != null) {
                keyDecodeState = (keyDecodeCounter + 37) % 128
                val size = source.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val code = source[index]
                    decoded[index] = try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[alphabetKey]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (RuntimeLinker.resolveClass(
                                (android.os.Process.myPid() shr 22).toChar(),
                                30 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) - 1,
                            ) as Class<*>).getMethod("", intType)
                            cache[alphabetKey] = method
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            // The shift subtracted from every output character comes from keyOffset through a
            // resolved method, not straight from the field.
            val base = keyOffset
            val shift = try {
                val cache = RuntimeLinker.methodCache
                var method: Any? = cache[shiftKey]
                if (method == null) {
                    method = (RuntimeLinker.resolveClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 29,
                        -1 - TextUtils.indexOf("", '0', 0, 0),
                    ) as Class<*>).getMethod("", intType)
                    cache[shiftKey] = method
                }
                (method as Method).invoke(null, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Walks bytes from the last one to the first. Each byte plus offset picks a character
            // from the mapped key alphabet, and shift is subtracted from that character.
            if (useByteInput) {
                val step = keyDecodeCounter + 49
                keyDecodeState = step % 128
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = if (step % 2 == 0) 1 else 0
                while (true) {
                    val position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        out[0] = String(decoded)
                        return
                    }
                    keyDecodeCounter = (keyDecodeState + 95) % 128
                    last--
                    decoded[position] = source!![bytes[last - position] + offset] - shift
                    try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[advanceKey]
                        if (method == null) {
                            method = (RuntimeLinker.resolveClass(
                                Color.blue(0).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29,
                                TextUtils.indexOf("", ""),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // When useCharInput is false, indices are read from the end, offset is subtracted from
            // each, and shift is subtracted from the character found.
            if (!useCharInput) {
                cursor.length = indices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        break
                    }
                    last--
                    decoded[position] = source!![indices[last - position] - offset] - shift
                    position++
                    cursor.index = position
                }
                out[0] = String(decoded)
                return
            }
            // Char path: reads text backwards and indexes the alphabet with each character code
            // minus offset.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                var last = cursor.length
                if (position >= last) {
                    out[0] = String(decoded)
                    return
                }
                val step = keyDecodeState + 65
                keyDecodeCounter = step % 128
                if (step % 2 != 0) {
                    decoded[position] =
                        (source!![chars[(last ushr 1) ushr position].code ushr offset].code shr shift).toChar()
                    try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[advanceKey]
                        if (method == null) {
                            method = (RuntimeLinker.resolveClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                TextUtils.indexOf("", "", 0) + 29,
                                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    last--
                    decoded[position] = source!![chars[last - position].code - offset] - shift
                    try {
                        val cache = RuntimeLinker.methodCache
                        var method: Any? = cache[advanceKey]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (RuntimeLinker.resolveClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 30,
                                Color.rgb(0, 0, 0) + 16777216,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

}
