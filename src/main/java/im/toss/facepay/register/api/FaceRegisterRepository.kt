/*
 * Wraps the face-registration backend calls behind suspend functions that return parsed responses
 * or throw FaceRegisterApiException. Most calls first make sure a session token exists, then build
 * a request through SecureRequestFactory and run the service call on Dispatchers.IO. Coroutine
 * timeouts are treated as ordinary failures, while other cancellations are rethrown. The token is
 * shared state: sessionToken holds it for this class, and it is copied into the request factory
 * after each successful initialization. The secure and multipart calls open a crypto session from
 * the factory, use it to encrypt or decrypt, and close it after the service answers; multipart
 * field names and media types come from two companion decoding routines.
 */
package im.toss.facepay.register.api

import cipher.runtime.state.BlockCipherState
import cipher.runtime.state.DecodeState
import com.google.gson.Gson
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.api.model.request.ConfirmRequest
import im.toss.facepay.register.api.model.request.ContractStateRequest
import im.toss.facepay.register.api.model.request.DetectionRequest
import im.toss.facepay.register.api.model.request.EventLogRequest
import im.toss.facepay.register.api.model.request.InitRequest
import im.toss.facepay.register.api.model.request.SecureRequest
import im.toss.facepay.register.api.model.request.VerificationRequest
import im.toss.facepay.register.api.model.request.register.FramesMetadata
import im.toss.facepay.register.api.model.request.register.SnapshotMetadata
import im.toss.facepay.register.api.model.response.ContractStateResponse
import im.toss.facepay.register.api.model.response.DetectionResponse
import im.toss.facepay.register.api.model.response.DetectionResultResponse
import im.toss.facepay.register.api.model.response.EncryptedResponse
import im.toss.facepay.register.api.model.response.FaceRegisterApiException
import im.toss.facepay.register.api.model.response.InitResponse
import im.toss.facepay.register.api.model.response.SecureResponse
import im.toss.facepay.register.api.security.crypto.CryptoSession
import im.toss.facepay.register.api.service.FaceRegisterService
import im.toss.facepay.register.error.InitializationFailedException
import im.toss.facepay.register.external.ServiceCredential
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.Resolver

/**
 * One instance holds a single session token and init counter, so every call made through it shares
 * that state. The credential is used only to build the service.
 */
class FaceRegisterRepository(credential: ServiceCredential) {

    /**
     * Counts initialize calls made by ensureInitialized. It is reset to 0 by a successful
     * initialize and by the public initialize, and it is compared against MAX_INIT_ATTEMPTS.
     */
    private val initAttempts = AtomicInteger(0)
    /**
     * An empty string means there is no usable session. ensureInitialized and sendEvent both
     * branch on isEmpty/isNotEmpty.
     */
    private val sessionToken = AtomicReference("")
    private val service: FaceRegisterService = FaceRegisterService(credential)
    /**
     * Receives the token on each successful initialize, so requests it creates after that carry
     * the current session.
     */
    private val requestFactory: SecureRequestFactory = SecureRequestFactory()
    private val gson = Gson()

    // Retries initialization until a session token is present or the attempt limit is reached.
    private suspend fun ensureInitialized(contract: String) {
        // Worked case starting from 0 attempts: each failed initialize leaves the token empty, the
        // counter goes 1, 2, 3, and the fourth entry throws InitializationFailedException. At most
        // three network attempts are made per budget. After a success the counter is set to 0 and
        // then incremented to 1, but the next call returns here early.
        if (sessionToken.get().isNotEmpty()) return
        if (initAttempts.get() >= MAX_INIT_ATTEMPTS) throw InitializationFailedException()
        initialize(contract, false)
        // The increment happens after initialize returns, so an exception other than a handled
        // failure (such as a rethrown cancellation) leaves the counter unchanged.
        initAttempts.incrementAndGet()
        // The recursion is a suspend tail call. Its depth is bounded by MAX_INIT_ATTEMPTS because
        // the counter only grows until success.
        ensureInitialized(contract)
    }

    /**
     * resetAttempts is true only on the public path, which gives an explicit initialize a fresh
     * retry budget before the request is sent.
     */
    private suspend fun initialize(contract: String, resetAttempts: Boolean) {
        if (resetAttempts) initAttempts.set(0)
        val request = InitRequest(contract)

        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first to become a plain failure. Any other cancellation is rethrown so structured
        // concurrency still stops the caller.
        val result: Result<InitResponse> = try {
            Result.success(withContext(Dispatchers.IO) { service.initialize(request) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // On success the token goes to both holders and the attempt counter is cleared. Later
        // calls then skip initialization.
        result.onSuccess { response ->
            sessionToken.set(response.token)
            requestFactory.updateToken(response.token)
            initAttempts.set(0)
        }
        // A failure clears the token, so the next ensureInitialized call retries instead of
        // reusing a stale session.
        if (result.exceptionOrNull() != null) {
            sessionToken.set("")
        }
    }

    /**
     * Always starts a fresh attempt budget. Unlike ensureInitialized, it runs even if a token is
     * already present and replaces it on success.
     */
    suspend fun initialize(contract: String) {
        initialize(contract, true)
    }

    /**
     * The response is returned as the service produced it. Any service failure, including a
     * timeout, is rethrown wrapped by FaceRegisterApiException.from.
     */
    suspend fun requestDetection(contract: String, request: DetectionRequest): DetectionResponse {
        ensureInitialized(contract)
        val apiRequest = requestFactory.createRequest(contract, request)
        val result: Result<DetectionResponse> = try {
            Result.success(withContext(Dispatchers.IO) { service.requestDetection(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The lambda is inline, so return exits requestDetection itself with the parsed response.
        result.onSuccess { return it }
        // Only a failed Result gets past the onSuccess return, and a failed Result carries its
        // exception here.
        val error = result.exceptionOrNull()
        if (error != null) throw FaceRegisterApiException.from(error)
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", messageOut)
        throw FaceRegisterApiException.from(NullPointerException((messageOut[0] as String).intern()))
    }

    /**
     * Follows the same sequence as requestDetection: ensure a token, build the request, call on
     * IO, then return the response or throw the wrapped failure.
     */
    suspend fun requestContractState(contract: String, request: ContractStateRequest): ContractStateResponse {
        ensureInitialized(contract)
        val apiRequest = requestFactory.createRequest(contract, request)
        val result: Result<ContractStateResponse> = try {
            Result.success(withContext(Dispatchers.IO) { service.requestContractState(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { return it }
        val error = result.exceptionOrNull()
        if (error != null) throw FaceRegisterApiException.from(error)
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", messageOut)
        throw FaceRegisterApiException.from(NullPointerException((messageOut[0] as String).intern()))
    }

    /**
     * The request is logged before initialization, so it is logged even when initialization then
     * fails. One crypto session both encrypts the outgoing request and decrypts the reply, which
     * means it must stay open until decryptResponse has run.
     */
    suspend fun requestSecure(contract: String, request: SecureRequest): SecureResponse {
        TossFaceRegisterSdk.logger.logRequest(request)
        ensureInitialized(contract)
        val session = requestFactory.openSession() as cv.c
        // The session's CryptoSession is passed to createEncryptedRequest, and the same object is
        // passed again in decryptResponse below.
        val apiRequest = requestFactory.createEncryptedRequest(session.b() as CryptoSession, contract, request)
        val result: Result<EncryptedResponse> = try {
            Result.success(withContext(Dispatchers.IO) { service.requestSecure(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Decryption, logging and close all happen before the non-local return. An exception
        // thrown by decryptResponse leaves this block before close is reached.
        result.onSuccess { encrypted ->
            val response = requestFactory.decryptResponse(
                session.b() as CryptoSession,
                encrypted,
                SecureResponse::class.java
            )
            TossFaceRegisterSdk.logger.logResponse(response)
            session.close()
            return response
        }
        // On failure, logResponse(null) marks the missing response, and the session is closed
        // before the wrapped error is thrown.
        val error = result.exceptionOrNull() ?: throw FaceRegisterApiException.from(NullPointerException())
        TossFaceRegisterSdk.logger.logResponse(null)
        session.close()
        throw FaceRegisterApiException.from(error)
    }

    /**
     * This method is fire-and-forget. It does nothing without a token and never triggers
     * initialization itself, so events sent before the first successful initialize are dropped.
     */
    suspend fun sendEvent(contract: String, event: Any) {
        if (sessionToken.get().isEmpty()) return
        // The event of any type is serialized with Gson and sent as the JSON payload of an
        // EventLogRequest.
        val json = gson.toJson(event)
        val eventRequest = EventLogRequest(json)
        val apiRequest = requestFactory.createRequest(contract, eventRequest)
        // Failures are swallowed so that logging cannot break the registration flow. Non-timeout
        // cancellation still propagates.
        try {
            withContext(Dispatchers.IO) { service.sendEvent(apiRequest) }
        } catch (e: TimeoutCancellationException) {
            // Event delivery failures are ignored.
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Event delivery failures are ignored.
        }
    }

    /**
     * Returns the Boolean the service produced. A failed call throws rather than returning false.
     */
    suspend fun verify(contract: String, request: VerificationRequest): Boolean {
        ensureInitialized(contract)
        val apiRequest = requestFactory.createRequest(contract, request)
        val result: Result<Boolean> = try {
            Result.success(withContext(Dispatchers.IO) { service.verify(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { return it }
        val error = result.exceptionOrNull()
        if (error != null) throw FaceRegisterApiException.from(error)
        return false
    }

    /**
     * Makes no ensureInitialized call. It relies on the session opened from the request factory
     * and sends two multipart parts: the encoded metadata and the encrypted frame.
     */
    suspend fun registerSnapshot(
        faceRegisterContract: String,
        registrySnapFrame: ByteArray,
        metadata: SnapshotMetadata
    ): Boolean {
        val session = requestFactory.openSession() as cv.c
        // The metadata is encoded with the same CryptoSession that later encrypts the frame, so
        // both parts belong to one session.
        val encodedMetadata = requestFactory.encodeMetadata(session.b() as CryptoSession, faceRegisterContract, metadata)

        // Each form-data name, file name and media type is produced at runtime into a one-element
        // out array and interned. The second argument of decodeBlocks is how many decoded
        // characters are kept.
        val metadataNameOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", metadataNameOut)
        val metadataName = (metadataNameOut[0] as String).intern()
        val metadataFileNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16, metadataFileNameOut)
        val metadataFileName = (metadataFileNameOut[0] as String).intern()
        val metadataMediaTypeOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16, metadataMediaTypeOut)
        val metadataMediaType = (metadataMediaTypeOut[0] as String).intern()
        // toMediaTypeOrNull yields null for a string it cannot parse, and the body is then sent
        // without a content type.
        val metadataPart = MultipartBody.Part.createFormData(
            metadataName,
            metadataFileName,
            encodedMetadata.toRequestBody(metadataMediaType.toMediaTypeOrNull())
        )

        (session.b() as CryptoSession).prepare()
        // prepare is called once, before the first encrypt on this session. registerFrames keeps
        // the same order before encrypting its list.
        val encryptedFrame = (session.b() as CryptoSession).encrypt(registrySnapFrame)

        val frameNameOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", frameNameOut)
        val frameName = (frameNameOut[0] as String).intern()
        val frameFileNameOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", frameFileNameOut)
        val frameFileName = (frameFileNameOut[0] as String).intern()
        val frameMediaTypeOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 10, frameMediaTypeOut)
        val frameMediaType = (frameMediaTypeOut[0] as String).intern()
        val framePart = MultipartBody.Part.createFormData(
            frameName,
            frameFileName,
            encryptedFrame.toRequestBody(frameMediaType.toMediaTypeOrNull())
        )

        // The Boolean the service returns is ignored. Any successful call makes this method return
        // true.
        val result: Result<Boolean> = try {
            Result.success(withContext(Dispatchers.IO) { service.registerSnapshot(framePart, metadataPart) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The session is closed on the success path and on the failure path, in both cases after
        // the service has answered.
        result.onSuccess {
            session.close()
            return true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            session.close()
            throw FaceRegisterApiException.from(error)
        }
        return false
    }

    /**
     * Uses the same DetectionRequest type as requestDetection but calls a different service method
     * and parses a DetectionResultResponse.
     */
    suspend fun requestDetectionResult(contract: String, request: DetectionRequest): DetectionResultResponse {
        ensureInitialized(contract)
        val apiRequest = requestFactory.createRequest(contract, request)
        val result: Result<DetectionResultResponse> = try {
            Result.success(withContext(Dispatchers.IO) { service.requestDetectionResult(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { return it }
        val error = result.exceptionOrNull()
        if (error != null) throw FaceRegisterApiException.from(error)
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", messageOut)
        throw FaceRegisterApiException.from(NullPointerException((messageOut[0] as String).intern()))
    }

    /**
     * Mirrors verify: ensure a token, send the request, and return the service's Boolean, or throw
     * the wrapped failure.
     */
    suspend fun confirm(contract: String, request: ConfirmRequest): Boolean {
        ensureInitialized(contract)
        val apiRequest = requestFactory.createRequest(contract, request)
        val result: Result<Boolean> = try {
            Result.success(withContext(Dispatchers.IO) { service.confirm(apiRequest) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { return it }
        val error = result.exceptionOrNull()
        if (error != null) throw FaceRegisterApiException.from(error)
        return false
    }

    /**
     * Like registerSnapshot, but sends a list of encrypted frames in place of one frame. All
     * frames share one metadata part and one crypto session.
     */
    suspend fun registerFrames(
        faceRegisterContract: String,
        qualityCheckFrames: List<ByteArray>,
        metadata: FramesMetadata
    ): Boolean {
        val session = requestFactory.openSession() as cv.c
        val encodedMetadata = requestFactory.encodeMetadata(session.b() as CryptoSession, faceRegisterContract, metadata)

        val metadataNameOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, "", metadataNameOut)
        val metadataName = (metadataNameOut[0] as String).intern()
        val metadataFileNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16, metadataFileNameOut)
        val metadataFileName = (metadataFileNameOut[0] as String).intern()
        val metadataMediaTypeOut = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 16, metadataMediaTypeOut)
        val metadataMediaType = (metadataMediaTypeOut[0] as String).intern()
        val metadataPart = MultipartBody.Part.createFormData(
            metadataName,
            metadataFileName,
            encodedMetadata.toRequestBody(metadataMediaType.toMediaTypeOrNull())
        )

        (session.b() as CryptoSession).prepare()
        // The sequence is lazy, so each frame is encrypted and wrapped in turn, and toList forces
        // it before the network call. Order is kept, and an empty list yields no frame parts.
        val frameParts = qualityCheckFrames.asSequence()
            .map { encryptFrame(session, it) }
            .map { createFramePart(it) }
            .toList()

        val result: Result<Boolean> = try {
            Result.success(withContext(Dispatchers.IO) { service.registerFrames(frameParts, metadataPart) })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Success returns true no matter what Boolean the service sent. The session is closed on
        // both outcomes.
        result.onSuccess {
            session.close()
            return true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            session.close()
            throw FaceRegisterApiException.from(error)
        }
        return false
    }

    companion object {
        /**
         * Three initialize attempts per budget, as traced in ensureInitialized.
         */
        private const val MAX_INIT_ATTEMPTS = 3

        // Cache keys of the reflectively resolved decoding methods.
        private const val CHAR_DECODE_KEY = 1430227304
        private const val KEY_DECODE_KEY = 1430286886
        private const val DECODE_STEP_KEY = -1218100864
        private const val BLOCK_KEY_DECODE_KEY = 1429780439
        private const val BLOCK_ROUND_KEY = 1235485222
        private const val BLOCK_STEP_KEY = 111339378

        /**
         * Shared by decodeString and decodeBlocks. These values are set only by initTables, which
         * runs when the companion is first loaded and may be run again through the public static
         * entry.
         */
        private var charTable: CharArray? = null
        private var charKeySeed = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false
        private var blockKeys: IntArray? = null

        /**
         * Fills the tables before any decode call can read them.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            charTable = charArrayOf()
            charKeySeed = 545685873
            // decodeString checks decodeFromBytes first, so while it is true the chars branch is
            // never reached.
            decodeFromChars = true
            decodeFromBytes = true
            blockKeys = intArrayOf()
        }

        /**
         * Encrypts one frame with the CryptoSession reached through the session object. The caller
         * must already have called prepare on that session.
         */
        private fun encryptFrame(session: cv.b, frame: ByteArray): ByteArray {
            return ((session as cv.c).b() as CryptoSession).encrypt(frame)
        }

        /**
         * Builds one form-data part from an encrypted frame. Its name, file name and media type
         * are decoded on every call, so each frame part gets the same three values.
         */
        private fun createFramePart(frame: ByteArray): MultipartBody.Part {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, "", nameOut)
            val name = (nameOut[0] as String).intern()
            val fileNameOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 19, fileNameOut)
            val fileName = (fileNameOut[0] as String).intern()
            val mediaTypeOut = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 16, mediaTypeOut)
            val mediaType = (mediaTypeOut[0] as String).intern()
            val body = frame.toRequestBody(mediaType.toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(name, fileName, body)
        }

        // Decodes a protected string by table lookup; the result is stored in out[0].
        private fun decodeString(chars: String?, offset: Int, codes: IntArray?, encoded: String?, out: Array<Any?>) {
            // The encoded string is turned into bytes and chars is turned into a char array, so
            // callers choose the input by which argument is non-null and by the flags set in
            // initTables.
            val bytes = encoded?.toByteArray(charset(""))
            val input = chars?.toCharArray()
            val state = DecodeState()
            var table = charTable
            val intType = Int::class.javaPrimitiveType
            // Each table char is passed through a reflectively resolved int-to-char method into a
            // copy. The stored table is never changed, so every call decodes it again.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val decodedChar = try {
                        val cache = Resolver.methodCache
                        var method = cache[CHAR_DECODE_KEY]
                        if (method == null) {
                            // The resolved Method is cached under its key in Resolver.methodCache,
                            // so reflection lookup runs only on the first call for that key.
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>).getMethod("", intType)
                            cache[CHAR_DECODE_KEY] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target
                        // (InvocationTargetException), so the cause is rethrown to surface the
                        // real error.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            // The key is derived from charKeySeed by another resolved method. It is subtracted
            // from every looked-up char below.
            val keySeed = charKeySeed
            val key = try {
                val cache = Resolver.methodCache
                var method = cache[KEY_DECODE_KEY]
                if (method == null) {
                    method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>).getMethod("", intType)
                    cache[KEY_DECODE_KEY] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    // Input is read backwards and the offset is added to each byte. For length 3,
                    // output index 0 reads bytes[2], and a byte value of 5 with offset 127 selects
                    // table index 132.
                    result[index] = (table!![bytes[state.length - 1 - index] + offset].code - key).toChar()
                    // The resolved step method advances state.index.
                    try {
                        val cache = Resolver.methodCache
                        var method = cache[DECODE_STEP_KEY]
                        if (method == null) {
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[DECODE_STEP_KEY] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This branch also reads backwards, but subtracts the offset from each char code
            // instead of adding it.
            if (decodeFromChars) {
                state.length = input!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    result[index] = (table!![input[state.length - 1 - index].code - offset].code - key).toChar()
                    try {
                        val cache = Resolver.methodCache
                        var method = cache[DECODE_STEP_KEY]
                        if (method == null) {
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[DECODE_STEP_KEY] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This fallback is used when neither flag is set. It needs a non-null codes array and
            // moves its own index forward one at a time instead of calling the step method.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                result[index] = (table!![codes[state.length - 1 - index] - offset].code - key).toChar()
                state.index = index + 1
            }
            out[0] = String(result)
        }

        // Decodes a protected string with a 16-round block cipher; the result is stored in out[0].
        private fun decodeBlocks(codes: IntArray, length: Int, out: Array<Any?>) {
            // Works on pairs of ints, each int holding two chars, so codes must have an even size.
            // Output holds two chars per int and is truncated to length.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(codes.size * 2)
            val intType = Int::class.javaPrimitiveType
            // blockKeys is decoded element by element through a resolved method. The first pass
            // only fixes keyCount, and the second pass provides the values copied into roundKeys.
            var keys = blockKeys
            if (keys != null) {
                val decodedKeys = IntArray(keys.size)
                for (index in keys.indices) {
                    val decodedKey = try {
                        val cache = Resolver.methodCache
                        var method = cache[BLOCK_KEY_DECODE_KEY]
                        if (method == null) {
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>).getMethod("", intType)
                            cache[BLOCK_KEY_DECODE_KEY] = method
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decodedKey
                }
                keys = decodedKeys
            }
            // At least 18 keys are needed, because the rounds read indices 0 to 15 and the finish
            // reads 16 and 17.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val decodedKeys = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val decodedKey = try {
                        val cache = Resolver.methodCache
                        var method = cache[BLOCK_KEY_DECODE_KEY]
                        if (method == null) {
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>).getMethod("", intType)
                            cache[BLOCK_KEY_DECODE_KEY] = method
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decodedKey
                }
                sourceKeys = decodedKeys
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < codes.size) {
                var position = state.index
                // Each int is split into a high and a low 16-bit char, and then rejoined into the
                // 32-bit left and right halves.
                val first = codes[position]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                position++
                val second = codes[position]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is applied before the rounds and again after them for every block.
                // That keeps the key array in step from one block to the next.
                BlockCipherState.reverseKeys(roundKeys)
                // Sixteen Feistel-style rounds: left is mixed with the round key and substituted,
                // a resolved method combines the result with the state, and the halves are
                // swapped.
                for (round in 0 until 16) {
                    state.left = roundKeys[round] xor state.left
                    val substituted = BlockCipherState.substitute(state.left)
                    val mixed = try {
                        val cache = Resolver.methodCache
                        var method = cache[BLOCK_ROUND_KEY]
                        if (method == null) {
                            method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>)
                                .getMethod("", Any::class.java, intType, Any::class.java, Any::class.java)
                            cache[BLOCK_ROUND_KEY] = method
                        }
                        (method as Method).invoke(null, state, substituted, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                // The final swap is undone, and keys 16 and 17 are xored into the halves before
                // they are split back into four chars.
                val lastLeft = state.left
                state.left = state.right
                state.right = lastLeft
                state.right = lastLeft xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // state.index counts ints, and each int becomes two chars. The block starting at
                // int index 2 is therefore written to output positions 4 to 7.
                val target = state.index * 2
                output[target] = block[0]
                output[target + 1] = block[1]
                output[target + 2] = block[2]
                output[target + 3] = block[3]
                // The resolved step method advances state.index.
                try {
                    val cache = Resolver.methodCache
                    var method = cache[BLOCK_STEP_KEY]
                    if (method == null) {
                        method = (Resolver.resolveClass(21680.toChar(), 13, 0) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        cache[BLOCK_STEP_KEY] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed codes.size * 2 or the
            // String constructor throws.
            out[0] = String(output, 0, length)
        }
    }
}
