package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import com.bridero.kint5.model.auth.AuthToken
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * 인증/세션 관리 클래스
 *
 * @param dataStore 인증 정보 데이터스토어
 * @param settingsStore 사용자 설정 데이터스토어
 */
class AuthSessionManager(
    private val dataStore: AppInfoDataStore<AuthInfo>,
    val settingsStore: AppInfoDataStore<UserSettings>,
) {

    companion object {
        /**
         * 랜덤 디바이스 ID 생성.
         * UUID를 우선 사용하며, 실패 시 시간/나노초 조합으로 대체.
         */
        @JvmStatic
        fun randomId(): String = try {
            UUID.randomUUID().toString()
        } catch (_: Throwable) {
            "${System.currentTimeMillis()}-${System.nanoTime()}"
        }

    }

    private val dataFlow: Flow<AuthInfo> =
        TransformedFlow(3, dataStore.data, AuthSessionFlowLambda(3, 0, null))
    val accountStore: AppInfoDataStore<AuthInfo> get() = dataStore
    val sessionFlow: Flow<AuthInfo> get() = dataFlow
    private val settingsFlow: Flow<UserSettings> =
        TransformedFlow(3, settingsStore.data, AuthSessionFlowLambda(3, 1, null))

    // 로그인 상태 조회
    suspend fun isLoggedIn(): Boolean {
        // 로그인 여부는 유저ID/토큰 존재로 판단
        val authInfo = dataFlow.first()
        val userId = authInfo.userId
        if (userId.isEmpty()) return false
        val accessToken = authInfo.accessToken
        return accessToken.isNotEmpty()
    }

    // 마지막 로그인 수단 조회
    suspend fun getLastSignInMethod2(): String? {
        // This reads the raw settings data, not settingsFlow.
        val last = settingsStore.data.first()
            .lastSignInMethod
        // An empty stored value is returned as null, here and in the getters below.
        return if (last.isEmpty()) null else last
    }

    // 토큰 저장
    suspend fun saveAuthToken(token: AuthToken) {
        dataStore.updateData(TokenUpdateLambda(token, this, null, 10))
    }

    // 사용자 ID 조회
    suspend fun getUserId(): String? {
        val userId = dataFlow.first().userId
        return if (userId.isEmpty()) null else userId
    }

    // 액세스 토큰 조회
    suspend fun getAccessToken(): String? {
        val accessToken = dataFlow.first().accessToken
        return if (accessToken.isEmpty()) null else accessToken
    }

    // 리프레시 토큰 조회
    suspend fun getRefreshToken(): String? {
        val refreshToken = dataFlow.first().refreshToken
        return if (refreshToken.isEmpty()) null else refreshToken
    }

    // 디바이스 ID 조회(미존재 시 생성 후 저장)
    suspend fun getOrCreateDeviceId(): String {
        val existing = dataFlow.first().deviceId
        // The ID is read first so an existing ID is never overwritten.
        if (existing.isNotEmpty()) return existing
        val deviceId = randomId()
        dataStore.updateData(DeviceIdUpdateLambda(deviceId, null, 5))
        // The generated value is returned directly, not read back from the store.
        return deviceId
    }

    // 인증 데이터 정리
    suspend fun clearAuthData() {
        // The updates run in sequence. If the first one throws, settings are left untouched.
        dataStore.updateData(StoreUpdateLambda(2, 19, null))
        settingsStore.updateData(StoreUpdateLambda(2, 20, null))
    }

    // 세션 정리
    suspend fun clearSessions() {
        // The same order applies here: auth data first, then settings.
        dataStore.updateData(StoreUpdateLambda(2, 21, null))
        settingsStore.updateData(SettingsUpdateLambda(2, 7, null))
    }
}
