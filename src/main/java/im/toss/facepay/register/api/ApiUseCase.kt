package im.toss.facepay.register.api

import im.toss.facepay.JsonProvider
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.api.model.request.EncryptedRequest
import im.toss.facepay.register.api.model.request.InitRequest
import im.toss.facepay.register.api.model.request.RsaKeyRequest
import im.toss.facepay.register.api.model.response.EncryptedResponse
import im.toss.facepay.register.api.model.response.InitResponse
import im.toss.facepay.register.api.model.response.safeApiCall
import okhttp3.MultipartBody

/**
 * The register API as the SDK drives it: the session's key, the session's init policy and the step
 * logs, over the service FaceApiClient builds. The service's base URL and the session cipher are
 * hidden strings of the SDK; they are not decoded here, so a call stops there. Each call goes
 * through the SDK's safeApiCall: a failed response becomes an ApiException (ApiErrors), a transport
 * failure is rethrown as it is.
 */
internal class ApiUseCase {

    private val service by lazy { FaceApiClient.getNativeAccessor() }

    /** The merchant's public key for the current session; set by fetchSessionToken. */
    private var rsaKey: String? = null

    /**
     * Refreshes the transaction (and so the access token the client sends) from the SPI, then
     * fetches the merchant's public key for this session.
     */
    suspend fun fetchSessionToken(merchantCode: String) {
        TossFaceRegisterSdk.refreshAndGetRegisterTransaction()
        rsaKey = safeApiCall { service.fetchRsaPublicKey(RsaKeyRequest(merchantCode))!! }.getOrThrow().rsaKeyValue()
    }

    suspend fun initSession(merchantCode: String, request: InitRequest): InitResponse {
        val json = JsonProvider.getJson()
        val response = safeApiCall { service.initConfig(encrypt(json.encodeToString(InitRequest.serializer(), request)))!! }.getOrThrow()
        return json.decodeFromString(InitResponse.serializer(), decrypt(response))
    }

    suspend fun log(item: ExternalLogItem) {
        val json = JsonProvider.getJson()
        safeApiCall { service.postStepLog(encrypt(json.encodeToString(ExternalLogItem.serializer(), item)))!! }.getOrThrow()
    }

    /**
     * Uploads the captured face image of the transaction over the service's face-images call. The
     * service's base URL and the image part's name are hidden strings of the SDK: the call stops
     * at the first, when the service is built.
     */
    suspend fun register(transactionId: String, image: ByteArray): Boolean =
        safeApiCall { service.registerFaceImages(imagePart(image), null)!! }.getOrThrow()

    private fun imagePart(image: ByteArray): MultipartBody.Part =
        throw UnsupportedOperationException("hidden strings are not decoded here: the register API's image parts")

    // The request body is encrypted with a session key under the session's public key; the
    // cipher's names are hidden strings of the SDK.
    private fun encrypt(body: String): EncryptedRequest {
        checkNotNull(rsaKey) { "fetchSessionToken() must run before an encrypted call" }
        throw UnsupportedOperationException("hidden strings are not decoded here: the register API's session cipher")
    }

    private fun decrypt(response: EncryptedResponse): String {
        throw UnsupportedOperationException("hidden strings are not decoded here: the register API's session cipher")
    }
}
