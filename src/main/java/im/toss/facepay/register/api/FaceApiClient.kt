/*
 * Provides the Retrofit service for the face access API, backed by one OkHttpClient that adds an
 * install id header and a bearer token header to every request. When OkHttp's authenticator runs,
 * the request is rebuilt with a token taken from dw.U called with a new AccessTokenCoroutine.
 * Header names, the base URL and the media type are produced at run time by decodeXorBase64Manual
 * using key1 to key4, so initKeys must run before any of them; the first init block makes sure of
 * this. The service itself is built lazily on the first getNativeAccessor call.
 */
package im.toss.facepay.register.api

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import strings.cipher.state.CharCursor

import im.toss.facepay.JsonProvider
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.api.service.FaceAccessApi as RegisterApiService

import java.lang.reflect.Method
import java.util.Objects

import kotlin.coroutines.EmptyCoroutineContext

import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient

import unnamed.ReflectionCache
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.dw
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType

internal object FaceApiClient {

    // 0xc9215a243875fe3b as a signed long
    private const val KEY_MASK = -0x36dea5dbc78a01c5L

    private var stateA = 0
    private var stateB = 1
    /**
     * key1 and key3 are XORed with KEY_MASK and cut to a char before they are mixed in, while key2
     * and key4 go to the reflective round function as they are; all four are zero until initKeys
     * runs.
     */
    private var key1 = '\u0000'
    private var key2 = '\u0000'
    private var key3 = '\u0000'
    private var key4 = '\u0000'

    private var opCounter = 1
    private var opCounterAd2 = 0

    init {
        initKeys()
    }

    /**
     * Runs for every request and only reads the cached access token; refreshing the token is left
     * to tokenAuthenticator.
     */
    private val headerInterceptor = Interceptor { chain ->
        opCounter = (opCounterAd2 + 71) % 128
        val updatedReq = chain.request().newBuilder()
        updatedReq.addHeader("X-FaceAccessExt-Install-id", TossFaceRegisterSdk.getInstallId())
        val objArr = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so the length is 13 and the header name is the first 13 decoded
        // chars.
        decodeXorBase64Manual("", Color.red(0) + 13, objArr)
        val headerName = (objArr[0] as java.lang.String).intern()
        updatedReq.addHeader(headerName, "Bearer ${TossFaceRegisterSdk.getCachedAccessToken()}")
        val response = chain.proceed(updatedReq.build())
        opCounterAd2 = (opCounter + 49) % 128
        response
    }
    /**
     * OkHttp calls this when a response demands authentication and retries the request it returns.
     */
    private val tokenAuthenticator = Authenticator { _, response ->
        val updatedReq = response.request.newBuilder()
        val objArr = arrayOfNulls<Any>(1)
        decodeXorBase64Manual("", 13 - TextUtils.indexOf("", "", 0, 0), objArr)
        val headerName = (objArr[0] as java.lang.String).intern()
        // header() replaces any existing value under that name, so the stale bearer value is
        // overwritten instead of being sent twice.
        updatedReq.header(headerName, "Bearer ${dw.U(EmptyCoroutineContext, AccessTokenCoroutine(null))}")
        val request = updatedReq.build()
        opCounterAd2 = (opCounter + 51) % 128
        request
    }

    private val httpClient: OkHttpClient

    /**
     * This block must come after both lambdas are declared, because object properties initialise
     * in declaration order and would otherwise still be null here.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(headerInterceptor)
        builder.authenticator(tokenAuthenticator)
        httpClient = builder.build()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers build the service only
     * once.
     */
    private val serviceHolder: Lazy<RegisterApiService> = lazy { service() }

    init {
        opCounterAd2 = (opCounter + 111) % 128
    }

    private fun service(): RegisterApiService {
        val builder = Retrofit.Builder()
        val objArr = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so the base URL is the first 38 decoded chars; toHttpUrl throws
        // IllegalArgumentException if they do not form a valid http or https URL.
        decodeXorBase64Manual("", Color.alpha(0) + 38, objArr)
        val baseUrl = (objArr[0] as java.lang.String).intern()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        builder.baseUrl(baseUrl.toHttpUrl())
        val client = httpClient
        Objects.requireNonNull(client, "client == null")
        builder.client(client)
        val json = JsonProvider.getJson()
        val objArr1 = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is -16777200 +
        // 16777216 = 16.
        decodeXorBase64Manual("", -16777200 - Color.rgb(0, 0, 0), objArr1)
        val mediaTypeName = (objArr1[0] as java.lang.String).intern()
        val mediaType = mediaTypeName.toMediaType()
        builder.addConverterFactory(json.asConverterFactory(mediaType))
        val apiService = builder.build().create(RegisterApiService::class.java) as RegisterApiService
        val i = opCounter + 61
        opCounterAd2 = i % 128
        if (i % 2 != 0) {
            val trap = 16 / 0
        }
        return apiService
    }

    fun getNativeAccessor(): RegisterApiService {
        val i = opCounter + 47
        opCounterAd2 = i % 128
        if (i % 2 != 0) {
            serviceHolder.value
            throw NullPointerException()
        }
        val apiService = serviceHolder.value
        val i1 = opCounter + 29
        opCounterAd2 = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return apiService
    }

    /**
     * Sets the four chars that decodeXorBase64Manual mixes in; calling it again just restores the
     * same values.
     */
    fun initKeys() {
        key3 = '\u52c8'
        key4 = '\ue34d'
        key1 = '\u6bba'
        key2 = '\u45e5'
    }

    // Decodes [encoded] two chars at a time over 16 rounds whose steps are resolved
    // reflectively, then stores the first [index] chars in dest[0].
    private fun decodeXorBase64Manual(encoded: String?, index: Int, dest: Array<Any?>) {
        val advanceKey = -1868729677
        val methodKey = -299757932
        val buffer: CharArray?
        if (encoded != null) {
            val i = stateA + 67
            stateB = i % 128
            if (i % 2 == 0) {
                buffer = encoded.toCharArray()
                val trap = 97 / 0
            } else {
                buffer = encoded.toCharArray()
            }
        } else {
            buffer = null
        }
        // A null encoded fails here with NullPointerException, and an odd-length input fails on
        // the read of pos0 + 1, so input must hold whole pairs.
        val input = buffer!!
        val cursor = CharCursor()
        val outChars = CharArray(input.size)
        cursor.position = 0
        val pairBuf = CharArray(2)
        while (cursor.position < input.size) {
            val pos0 = cursor.position
            pairBuf[0] = input[pos0]
            pairBuf[1] = input[pos0 + 1]
            // mask starts at 58224 and drops by 40503 after each of the 16 rounds, so rounds 0, 1
            // and 2 use 58224, 17721 and -22782; both half-rounds of a round use the same value.
            var mask = 58224
            for (i in 0 until 16) {
                stateB = (stateA + 53) % 128

                val c2 = pairBuf[1]
                val c1 = pairBuf[0]
                // The first half-round replaces the second char with a reflective function of that
                // char, of a value combining the first char with mask and the adjusted key1, of
                // the first char shifted right by 5, and of key2.
                val encBits = (c1.code + mask) xor ((c1.code shl 4) + (key1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val obfBits = c1.code ushr 5
                val vals = arrayOf<Any?>(c2.code, encBits, obfBits, key2.code)
                pairBuf[1] = try {
                    // The resolved Method is cached under methodKey, so the class load and
                    // getMethod run only once. Both half-rounds share that key, so whichever
                    // half-round runs first fills the cache for the other.
                    var function = ReflectionCache.methodCache[methodKey]
                    if (function == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val classKey = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar()
                        val nameLength = 28 - MotionEvent.axisFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        function = (ReflectionCache.loadClass(classKey, nameLength, if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[methodKey] = function
                    }
                    (function as Method).invoke(null, *vals) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause hands callers the underlying exception.
                    throw e.cause ?: e
                }

                val c4 = pairBuf[0]
                val decoded = pairBuf[1]
                // The second half-round uses the second char that was just updated, with key3 and
                // key4, to replace the first char, so swapping the two halves would give different
                // output.
                val encBits2 = (decoded.code + mask) xor ((decoded.code shl 4) + (key3.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val obfBits2 = decoded.code ushr 5
                val vals5 = arrayOf<Any?>(c4.code, encBits2, obfBits2, key4.code)
                pairBuf[0] = try {
                    var function2 = ReflectionCache.methodCache[methodKey]
                    if (function2 == null) {
                        val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val nameLength = 29 - View.resolveSize(0, 0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        function2 = (ReflectionCache.loadClass(classKey, nameLength, (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 1) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[methodKey] = function2
                    }
                    (function2 as Method).invoke(null, *vals5) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mask -= 40503
                stateB = (stateA + 97) % 128
            }
            // The finished pair is written at the cursor's current position before the advance
            // call moves it.
            val counter = cursor.position
            outChars[counter] = pairBuf[0]
            outChars[counter + 1] = pairBuf[1]
            // advances the cursor to the next pair
            try {
                // The loop ends only if this reflective call, given the cursor twice, moves
                // position forward.
                val params = arrayOf<Any?>(cursor, cursor)
                var advance = ReflectionCache.methodCache[advanceKey]
                if (advance == null) {
                    val classKey = (android.os.Process.getGidForName("") + 1).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    advance = (ReflectionCache.loadClass(classKey, (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 28, ViewConfiguration.getLongPressTimeout() shr 16) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[advanceKey] = advance
                }
                (advance as Method).invoke(null, *params)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first index chars are kept; index larger than the input length makes the String
        // constructor throw.
        dest[0] = String(outChars, 0, index)
    }
}
