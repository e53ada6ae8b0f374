package unnamed

import com.bridero.kint5.data.network.model.user.AgreementApiModel
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.user.request.AgreementRequest

/** Binding 22: the user API (binding 23), with the calls whose answers ProfileRepository maps. */
class UserRemoteSource(@JvmField val service: UserApi) {

    suspend fun fetchProfile(): ProfileResult = ProfileResult(service.getMe())

    /** The location-use agreement. */
    suspend fun submitAgreementResult(request: AgreementRequest): UserAgreement =
        toUserAgreement(service.updateLocationAgreement(request))

    /** The marketing agreement. */
    suspend fun submitAgreementAsync(request: AgreementRequest): UserAgreement =
        toUserAgreement(service.updateMarketingAgreement(request))

    /** Adds an email to an account signed in through [providerId]; answers the verification token. */
    suspend fun authenticateEmail(providerId: String, request: EmailAuthenticationRequest): String? =
        service.verifyMissingEmail(providerId, request).emailVerificationToken

    private fun toUserAgreement(model: AgreementApiModel): UserAgreement =
        UserAgreement(model.agreement, model.message ?: "")
}
