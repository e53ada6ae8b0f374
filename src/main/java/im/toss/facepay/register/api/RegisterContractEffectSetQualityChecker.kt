package im.toss.facepay.register.api

import im.toss.facepay.register.api.a.b.TossFaceRegisterSdk
import im.toss.facepay.register.api.model.response.ApiException
import im.toss.facepay.register.api.model.response.RsaKeyResponse

internal class RegisterContractEffectSetQualityChecker(
    private val effect: RegisterContractEffect,
    private val sdk: TossFaceRegisterSdk
) {
    suspend operator fun invoke(): RsaKeyResponse =
        with(effect) {
            val faceRegisterService = RegisterContractEvent.getFaceAccessService()
            val apiClient = createClient()
            val token = apiClient.fetchToken().token

            val result = faceRegisterService.getRsaPublicKey(
                token,
                sdk
            )
            // This check comes before the body is touched, so an error reply is never returned as
            // a key.
            if (!result.isSuccessful()) {
                throw ApiException.fromResponse(result)
            }
            // A missing body fails the cast and is reported as an API error
            try {
                result.body() as RsaKeyResponse
            } catch (e: NullPointerException) {
                if (RsaKeyResponse::class.java != Any::class.java &&
                    RsaKeyResponse::class.java != Unit::class.java
                ) {
                    throw ApiException.fromError(e)
                }
                Unit as RsaKeyResponse
            }
        }
}
