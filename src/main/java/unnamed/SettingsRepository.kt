/*
 * Declares suspend account operations that callers await from a coroutine: submitting an
 * agreement, loading the profile, verifying and updating the email, registering the device, and
 * editing the nickname and photos.
 */
package unnamed

import com.bridero.kint5.model.request.DeviceRequest

/** The signed-in user's profile, agreements, email and device, as ProfileRepository keeps them (binding 18). */
interface SettingsRepository {
    suspend fun submitAgreementResult(agreed: Boolean): UserAgreement

    suspend fun submitAgreementAsync(agreed: Boolean): UserAgreement

    suspend fun loadProfile(forceReload: Boolean): ProfileResult

    /**
     * The result is nullable, so callers must handle a null from a verification.
     */
    suspend fun authenticateEmail(email: String, code: String): String?

    suspend fun trackEvent(type: UserType)

    suspend fun registerDevice(request: DeviceRequest)

    suspend fun updateEmail(email: String)

    suspend fun syncProfileImages()

    suspend fun updateNickname(nickname: String)

    suspend fun uploadUserPhoto(uri: String)
}
