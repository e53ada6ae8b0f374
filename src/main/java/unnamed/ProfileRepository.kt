/*
 * Handles the signed-in user's profile through a remote user API and keeps local session stores in
 * step with it. loadProfile keeps the fetched profile in memory and writes its upload and image
 * keys to the account store. Calls that change data on the server clear that cache, so the next
 * loadProfile fetches the profile again. Logout and push-preference reads take the refresh token
 * from the session manager. A photo upload goes through the uploader under a size limit from
 * remote config, and the resulting large URL is then sent to the server.
 */
package unnamed

import android.net.Uri

import com.bridero.kint5.model.Kint5ApiError
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.user.request.AgreementRequest
import com.bridero.kint5.model.user.request.LogOutRequest
import com.bridero.kint5.model.user.request.UpdateEmailRequest
import com.bridero.kint5.model.user.request.UserNicknameRequest
import com.bridero.kint5.model.user.request.UserPhotoRequest

/**
 * registerDevice casts session to DeviceInfoRepository, so a session that does not implement it
 * makes that call throw ClassCastException.
 */
class ProfileRepository(
    val session: TokenStore,
    private val userStore: AuthSessionManager,
    private val api: UserRemoteSource,
    val tokenStore: MediaUploadRepository,
    private val photoUploader: ConfigRepository,
    private val remoteConfig: RemoteConfig,
) : SettingsRepository {

    /* ---------- cached profile ---------- */
    private var cachedProfile: ProfileResult? = null

    val sessionFlow = MappedFlow(20, userStore.sessionFlow, this)

    // -------------------------------------------------
    // agreement
    // -------------------------------------------------

    suspend fun submitAgreement(agreed: Boolean): Unit =
        api.service.updateAlarmAgreement(AgreementRequest(agreed))
            .also { cachedProfile = null }

    /** The push (alarm) preferences, which submitAgreement changes; null while no one is signed in. */
    suspend fun fetchPushPreferences(): com.bridero.kint5.data.network.model.user.PushPreferences? =
        if (userStore.getRefreshToken() == null) null else api.service.getAlarmAgreementStatus().pushPreferences ?: com.bridero.kint5.data.network.model.user.PushPreferences(false)

    /**
     * The cache is cleared inside also, which runs only after the call returns. A failed call
     * therefore leaves the cached profile in place.
     */
    override suspend fun submitAgreementResult(agreed: Boolean): UserAgreement =
        api.submitAgreementResult(AgreementRequest(agreed))
            .also { cachedProfile = null }

    override suspend fun submitAgreementAsync(agreed: Boolean): UserAgreement =
        api.submitAgreementAsync(AgreementRequest(agreed))
            .also { cachedProfile = null }

    // -------------------------------------------------
    // last sign-in method
    // -------------------------------------------------

    suspend fun getUserType(): UserType? =
        userStore.getLastSignInMethod2()
            ?.let { runCatching { UserType.valueOf(it) }.getOrNull() }

    // -------------------------------------------------
    // logout
    // -------------------------------------------------

    suspend fun logOut() {
        try {
            // A missing refresh token throws NullTokenException inside the try, so it reaches the
            // same catch as a failed network call.
            val refreshToken = userStore.getRefreshToken() ?: throw NullTokenException()
            api.service.logOut(LogOutRequest(refreshToken))
        } catch (e: Exception) {
            // An unauthorized response is ignored; any other failure is rethrown
            val apiError = ApiErrorParser.parseApiError(Kint5ApiError.Companion, e)
            // A null parse result has a null status, which is not 401, so that error is rethrown.
            // Only a parsed 401 lets logout finish quietly.
            if (apiError?.status != 401) throw e
        }
    }

    /** Deletes the signed-in account (SessionManager's unregister). */
    suspend fun deleteAccount() = api.service.deleteUser()

    // -------------------------------------------------
    // profile cache
    // -------------------------------------------------

    override suspend fun loadProfile(forceReload: Boolean): ProfileResult {
        // The cached profile is returned only when one exists and forceReload is false. Otherwise
        // the method fetches from the server.
        cachedProfile?.takeIf { !forceReload }?.let { return it }

        // If the fetch throws, the cache and both store updates are skipped, so the previous state
        // stays as it was.
        return api.fetchProfile().also {
            cachedProfile = it
            userStore.accountStore.update(CloudUpdateKeys(it.uploadKey, null, 9))
            userStore.accountStore.update(CloudUpdateKeys(it.imageKey, null, 11))
        }
    }

    // -------------------------------------------------
    // email auth
    // -------------------------------------------------

    override suspend fun authenticateEmail(email: String, code: String): String? =
        try {
            api.authenticateEmail(email, EmailAuthenticationRequest(code))
        } catch (e: HttpErrorException) {
            // Only a 400 becomes EmailAlreadyUsedException, carrying the parsed message or an
            // empty string. Other HTTP errors are rethrown unchanged, and exceptions that are not
            // HttpErrorException are never caught here.
            if (e.status == 400) {
                val msg = ApiErrorParser.parseApiError(Kint5ApiError.Companion, e)?.message ?: ""
                throw EmailAlreadyUsedException(msg)
            }
            throw e
        }

    // -------------------------------------------------
    // user type / device
    // -------------------------------------------------

    override suspend fun trackEvent(type: UserType) {
        // The enum constant's name is stored. getUserType turns its stored string back with
        // valueOf and returns null for a string that matches no constant.
        userStore.settingsStore.update(CloudUpdateKeys(type.name, null, 7))
    }

    override suspend fun registerDevice(request: DeviceRequest) {
        // Registration with the server comes first. If it throws, the push token is not synced.
        api.service.registerDevice(request)
        (session as DeviceInfoRepository) .syncPushToken(request)
    }

    // -------------------------------------------------
    // email / nickname / photo
    // -------------------------------------------------

    override suspend fun updateEmail(email: String) {
        api.service.updateEmail(UpdateEmailRequest(email))
        cachedProfile = null
    }

    override suspend fun syncProfileImages() {
        // forceReload skips the cache, so the profile always comes fresh from the server.
        val profile = loadProfile(forceReload = true)

        userStore.accountStore.update(CloudUpdateKeys(profile.uploadKey, null, 9))
        userStore.accountStore.update(CloudUpdateKeys(profile.imageKey, null, 11))

        // The settings key is written only when both baseKey and variant are non-null. For
        // example, base "a" with variant "b" stores "a-b".
        profile.baseKey?.let { base ->
            profile.variant?.let { variant ->
                val key = "$base-$variant"
                userStore.settingsStore.update(CloudUpdateKeys(key, null, 10))
            }
        }
    }

    override suspend fun updateNickname(nickname: String) {
        api.service.updateNickname(UserNicknameRequest(nickname))
        cachedProfile = null
    }

    override suspend fun uploadUserPhoto(uri: String) {
        // The long from remote config is narrowed with toInt, so a value outside the Int range
        // would wrap.
        val maxSize = remoteConfig.config.getLong("max_profile_image_pixel_size").toInt()
        val parsed = Uri.parse(uri)

        val media = photoUploader.upload(
            parsed,
            PhotoSizeLimit(maxSize),
            { metadata -> tokenStore.createMediaModel(metadata) },
        )

        // The cache is cleared only after the upload and the updatePhoto call both succeed.
        api.service.updatePhoto(UserPhotoRequest(media.largeUrl))
        cachedProfile = null
    }
}
