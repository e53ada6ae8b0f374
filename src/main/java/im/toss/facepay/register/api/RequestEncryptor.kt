/*
 * Encrypts outgoing requests and decrypts responses for the register API. A request is serialized
 * to JSON, encrypted with a session cipher leased from a pool, and Base64-encoded. The cipher's
 * key, encrypted with the public key held in `helper`, travels with the body together with the
 * cipher's IV. Responses are decrypted by the same session cipher. The public key is supplied
 * through `append`, and each cipher lease is closed once its work is done.
 */
package im.toss.facepay.register.api

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import im.toss.facepay.defaultJson
import im.toss.facepay.image.pool.ObjectPool
import im.toss.facepay.image.pool.PooledHandle
import im.toss.facepay.register.api.crypto.EncodedKeyPair
import im.toss.facepay.register.api.crypto.cipher.SessionCipher
import im.toss.facepay.register.api.crypto.key.PublicKeyStore
import im.toss.facepay.register.api.crypto.key.SessionCipherFactory
import im.toss.facepay.register.api.model.request.EncryptedRequest
import im.toss.facepay.register.api.model.response.EncryptedResponse
import im.toss.facepay.register.encoding.BytesEncoder
import java.lang.reflect.Method
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import strings.decode.state.CipherState
import unnamed.ReflectionCache

class RequestEncryptor {

    /**
     * Holds the public key that `append` updates; `buildConverter` acquires a handle from it on
     * every call and closes it afterwards.
     */
    private var helper = PublicKeyStore()

    /**
     * Pool of session ciphers made by `SessionCipherFactory`; its first argument is produced by
     * `decryptString` when the encryptor is constructed.
     */
    private val pool: ObjectPool<SessionCipher> = ObjectPool(
        decryptString("", View.combineMeasuredStates(0, 0) + 27509).intern(),
        SessionCipherFactory()
    )

    /**
     * Reified so the serializer for `T` is resolved at the call site. The key material comes from
     * the same cipher that encrypted the body, so the receiver can rebuild that cipher to decrypt
     * it.
     */
    private inline fun <reified T> encryptRequest(
        encoder: SessionCipher,
        request: T
    ): EncryptedRequest {
        // Kotlin's `toByteArray()` uses UTF-8; `NO_WRAP` keeps the Base64 output on one line so it
        // fits in a JSON field.
        val body = Base64.encodeToString(
            encoder.encrypt(defaultJson().encodeToString(request).toByteArray()),
            Base64.NO_WRAP
        )
        val keyPair = buildConverter(encoder)

        return EncryptedRequest(body, keyPair.primary, keyPair.secondary)
    }

    /**
     * Same steps as `encryptRequest`, but it returns the envelope already serialized as a JSON
     * string rather than as an object.
     */
    private inline fun <reified T> encodeRequest(
        encoder: SessionCipher,
        request: T
    ): String {
        val body = Base64.encodeToString(
            encoder.encrypt(defaultJson().encodeToString(request).toByteArray()),
            Base64.NO_WRAP
        )

        val keyPair = buildConverter(encoder)

        val encryptedRequest = EncryptedRequest(body, keyPair.primary, keyPair.secondary)

        return defaultJson().encodeToString(encryptedRequest)
    }

    /**
     * Reverses the request path: Base64-decode, decrypt, then parse the UTF-8 text as `T`. The
     * cipher must carry the same key and IV that encrypted the matching request, or the output
     * will not parse.
     */
    private inline fun <reified T> decryptResponse(
        encoder: SessionCipher,
        response: EncryptedResponse
    ): T {
        val decrypted = encoder.decrypt(Base64.decode(response.value, Base64.NO_WRAP))
        val json = defaultJson()
        return json.decodeFromString(String(decrypted, Charsets.UTF_8))
    }

    /**
     * Forwards the new value to `helper`; later calls to `buildConverter` use whatever the store
     * holds at that point.
     */
    fun append(tg: String) {
        helper.update(tg)
    }

    /**
     * Encrypts the raw session key with the public key from `helper`, then encodes both the
     * encrypted key and the cipher's IV with `BytesEncoder`. The IV is sent as it is; only the key
     * is wrapped.
     */
    fun buildConverter(encoder: SessionCipher): EncodedKeyPair {
        val h = helper.acquire()
        val sessionEncoder2 = h.get().encrypt(encoder.key())
        val d = BytesEncoder.encode(sessionEncoder2)
        val e = BytesEncoder.encode(encoder.iv())
        h.close()
        val converter = EncodedKeyPair(d, e)
        return converter
    }

    /**
     * Routes through `dispatchAcquire`, which ignores its numeric arguments and leases from this
     * instance's pool; the caller owns the returned handle and must close it.
     */
    @Suppress("UNCHECKED_CAST")
    fun acquireCipher(): PooledHandle<SessionCipher> =
        dispatchAcquire(
            arrayOf<Any?>(this),
            -923066310,
            923066310,
            System.identityHashCode(this)
        ) as PooledHandle<SessionCipher>

    /**
     * Leases a cipher, uses it for one request, then closes the handle.
     */
    private inline fun <reified T> encrypt(request: T): EncryptedRequest {
        val handle = acquireCipher()
        val encryptedRequest = encryptRequest(handle.get(), request)
        handle.close()
        return encryptedRequest
    }

    companion object {
        /**
         * XORed with a second constant to form the mask applied to every transformed character in
         * `decryptString`.
         */
        private const val STRING_KEY = -6655704807018637081L
        /**
         * Keys in `ReflectionCache.methodCache` under which the two reflective methods are stored
         * after their first load.
         */
        private const val TRANSFORM_METHOD_ID = 560254620
        private const val ADVANCE_METHOD_ID = 1578944175

        /** Static entry point that leases a session cipher for the converter passed in [args]. */
        @JvmStatic
        fun dispatchAcquire(args: Array<Any?>, tag: Int, check: Int, identity: Int): Any? =
            acquireFromPool(args)

        /**
         * `args[0]` must be a `RequestEncryptor`; any other value throws `ClassCastException`.
         * Only its pool is passed on.
         */
        private fun acquireFromPool(args: Array<Any?>): Any? {
            val poolArgs = arrayOfNulls<Any>(1)
            val converter = args[0] as RequestEncryptor
            poolArgs[0] = converter.pool
            return ObjectPool.acquireHandle(
                poolArgs,
                -1652173961,
                1652173962,
                System.identityHashCode(poolArgs[0])
            ) as PooledHandle<*>
        }

        /**
         * Decodes an encoded string constant: every character is mixed by a reflectively
         * loaded transform, and the cipher state is advanced after each step.
         */
        private fun decryptString(encrypted: String, seed: Int): String {
            try {
                val chars = encrypted.toCharArray()
                val state = CipherState()
                state.key = seed
                val length = chars.size
                val mixed = LongArray(length)
                state.index = 0
                // First pass: each character code goes through the reflective transform together
                // with the shared state, and the result is masked. The loop ends only if the
                // advance call moves `state.index` forward.
                while (state.index < chars.size) {
                    val position = state.index
                    val cache = ReflectionCache.methodCache
                    var transform = cache[TRANSFORM_METHOD_ID]
                    // The method is loaded once and cached, so later characters and later calls
                    // reuse it.
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 29,
                            View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        cache[TRANSFORM_METHOD_ID] = transform
                    }
                    val transformed = (transform as Method).invoke(null, chars[position].code, state, state) as Long
                    mixed[position] = transformed xor (STRING_KEY xor 0x237b0fbdf83bbb3cL)

                    var advance = cache[ADVANCE_METHOD_ID]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            TextUtils.indexOf("", "", 0) + 29,
                            (Process.getThreadPriority(0) + 20) shr 6
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[ADVANCE_METHOD_ID] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // Second pass: each masked long is cut to an `Int` and then to a `Char`, keeping
                // the low 16 bits. The state is advanced again for each character, so it steps
                // twice per character in total.
                val output = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    output[position] = mixed[position].toInt().toChar()
                    val cache = ReflectionCache.methodCache
                    var advance = cache[ADVANCE_METHOD_ID]
                    if (advance == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        advance = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            28 - packed.compareTo(0L),
                            Color.blue(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[ADVANCE_METHOD_ID] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(output)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; rethrow the underlying cause when present.
                throw e.cause ?: e
            }
        }
    }
}
