/*
 * Wraps four face-access API calls so each runs on the IO dispatcher and returns a plain value
 * instead of an ApiResult. Every method gets the service from RegisterContractEvent, requests a
 * fresh challenge token from the shared ChallengeClient, sends it with the arguments, then unwraps
 * the result, so failures surface as ErrorMapper exceptions.
 */
package im.toss.facepay.register.api

import im.toss.facepay.register.api.challenge.ChallengeClient
import im.toss.facepay.register.api.model.response.AllTermsResponse
import im.toss.facepay.register.api.model.response.ApiResult
import im.toss.facepay.register.api.model.response.EncryptedResponse
import im.toss.facepay.register.api.model.response.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal class RegisterContractEffect(private val challengeClient: ChallengeClient) {

    suspend fun registerFace(
        jws: MultipartBody.Part,
        images: MultipartBody.Part
    ): Boolean = withContext(Dispatchers.IO) {
        val service = RegisterContractEvent.faceAccessService()
        // The token is fetched first because it is the service call's first argument, and no token
        // is reused between calls.
        val token = challengeClient.requestChallenge().token
        service.registerFace(token, jws, images).unwrap<Boolean>()
    }

    suspend fun sdkLogging(
        event: im.toss.facepay.register.api.model.request.RegisterContractEvent
    ): Unit = withContext(Dispatchers.IO) {
        val service = RegisterContractEvent.faceAccessService()
        val token = challengeClient.requestChallenge().token
        // A successful logging result with a null body still returns normally.
        service.sdkLogging(token, event).unwrap<Unit>()
    }

    suspend fun getTerms(
        event: im.toss.facepay.register.api.model.request.RegisterContractEvent
    ): AllTermsResponse = withContext(Dispatchers.IO) {
        val service = RegisterContractEvent.faceAccessService()
        val token = challengeClient.requestChallenge().token
        service.getTerms(token, event).unwrap<AllTermsResponse>()
    }

    suspend fun initConfig(
        event: im.toss.facepay.register.api.model.request.RegisterContractEvent
    ): EncryptedResponse = withContext(Dispatchers.IO) {
        val service = RegisterContractEvent.faceAccessService()
        val token = challengeClient.requestChallenge().token
        service.initConfig(token, event).unwrap<EncryptedResponse>()
    }

    // Throws on a failed result; a missing body is only accepted when no value is expected.
    private inline fun <reified T> ApiResult<*>.unwrap(): T {
        if (!isSuccess) {
            throw ErrorMapper.fromResult(this)
        }
        // Casting null to a non-null reified T throws NullPointerException, which is how a missing
        // body is detected here.
        return try {
            data as T
        } catch (e: NullPointerException) {
            // For example, getTerms with a null body throws the mapped error for AllTermsResponse,
            // while sdkLogging falls through with Unit and returns Unit.
            if (T::class.java != Any::class.java && T::class.java != Unit::class.java) {
                throw ErrorMapper.fromException(e)
            }
            Unit as T
        }
    }
}
