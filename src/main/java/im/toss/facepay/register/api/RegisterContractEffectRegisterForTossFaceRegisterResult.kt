/*
 * Uploads a list of multipart image parts plus one extra part to the face service and returns the
 * Boolean the server answers. Inside the effect's scope it creates a client, fetches a token and
 * passes it with the parts to sendSideImages. A failed status or an absent body is turned into an
 * ApiException.
 */
package im.toss.facepay.register.api

import im.toss.facepay.register.api.model.response.ApiException
import okhttp3.MultipartBody

internal class RegisterContractEffectRegisterForTossFaceRegisterResult(
    private val effect: RegisterContractEffect,
    private val list: List<MultipartBody.Part>,
    private val part: MultipartBody.Part,
) {
    suspend operator fun invoke(): Boolean =
        with(effect) {
            val faceRegisterService = RegisterContractEvent.getFaceAccessService()
            val apiClient = createClient()
            val token = apiClient.fetchToken().token

            val result = faceRegisterService.sendSideImages(
                token,
                list,
                part,
            )
            // A failed status is thrown before the body is read, so the cast below only runs on
            // successful replies.
            if (!result.isSuccessful()) {
                throw ApiException.fromResponse(result)
            }
            // A missing body fails the cast and is reported as an API error
            try {
                result.body() as Boolean
            } catch (e: NullPointerException) {
                if (Boolean::class.javaObjectType != Any::class.java &&
                    Boolean::class.javaObjectType != Unit::class.java
                ) {
                    throw ApiException.fromError(e)
                }
                Unit as Boolean
            }
        }
}
