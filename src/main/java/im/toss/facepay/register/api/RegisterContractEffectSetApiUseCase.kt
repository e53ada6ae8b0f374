package im.toss.facepay.register.api

import im.toss.facepay.register.api.model.request.AbuseInformationRequest
import im.toss.facepay.register.api.model.response.ApiException
import im.toss.facepay.register.api.model.response.FaceRegisteredAbuseResponse

internal class RegisterContractEffectSetApiUseCase(
    private val effect: RegisterContractEffect,
    private val event: AbuseInformationRequest,
) {
    suspend operator fun invoke(): FaceRegisteredAbuseResponse =
        with(effect) {
            val faceRegisterService = RegisterContractEvent.getFaceAccessService()
            val apiClient = createClient()
            val token = apiClient.fetchToken().token

            val result = faceRegisterService.getAbuseInformation(
                token,
                event,
            )
            if (!result.isSuccessful()) {
                throw ApiException.fromResponse(result)
            }
            // A missing body fails the cast and is reported as an API error
            try {
                result.body() as FaceRegisteredAbuseResponse
            } catch (e: NullPointerException) {
                // FaceRegisteredAbuseResponse is neither Any nor Unit, so this condition holds and
                // the null-body failure is rethrown as an ApiException.
                if (FaceRegisteredAbuseResponse::class.java != Any::class.java &&
                    FaceRegisteredAbuseResponse::class.java != Unit::class.java
                ) {
                    throw ApiException.fromError(e)
                }
                Unit as FaceRegisteredAbuseResponse
            }
        }
}
