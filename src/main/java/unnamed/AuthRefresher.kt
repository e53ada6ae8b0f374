package unnamed

import com.bridero.kint5.BuildConfig
import com.bridero.kint5.model.auth.AuthToken
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Refreshes tokens one at a time under a mutex and turns refresh failures into logout or
 * monitoring events.
 */
class AuthRefresher(
    private val sessionManager: AuthSessionManager,
    private val eventLogger: AnalyticsTracker2,
    private val authSource: AuthProvider,
    private val tokenStore: TokenStore
) {
    private val mutex = Mutex()
    private val clientId by lazy { BuildConfig.CLIENT_ID }

    suspend fun handleException(e: Exception) {
        // Only the first matching branch runs; an exception that matches no branch is dropped
        // without logging.
        when {
            // 세션 만료
            e is HttpErrorException || e.cause is HttpErrorException -> {
                val httpException = e as? HttpErrorException ?: e.cause as? HttpErrorException
                // Only 401, 403 and 404 log the user out; any other HTTP code is ignored here.
                if (httpException?.code() == 401 || httpException?.code() == 403 || httpException?.code() == 404) {
                    // 로그아웃: 세션 만료 알림
                    authSource.handleSessionExpiry(SessionEvent.SESSION_EXPIRED)
                    val message = e.describeException()
                    eventLogger.log(FunEvent.ErrorInfo("모니터링", "인증토큰_갱신_실패_로그아웃", message))
                }
            }

            // null 체크
            e is NullTokenException -> {
                // 따로 error 표시는 없지만 로그 남김
                eventLogger.log(FunEvent.ErrorInfo("모니터링", "인증토큰_갱신_빈값"))
            }

            // 세션 만료
            e is SessionExpiredException || e.cause is SessionExpiredException -> {
                // 로그아웃: 세션 만료 알림
                authSource.handleSessionExpiry(SessionEvent.SESSION_EXPIRED)
            }

            // 토큰 갱신 실패
            e.cause is ApiException -> {
                // Only a cause whose message contains USER_NOT_FOUND logs out; other API failures
                // are ignored.
                if (e.cause?.message?.contains("USER_NOT_FOUND") == true) {
                    // 로그아웃: 세션 만료 알림
                    authSource.handleSessionExpiry(SessionEvent.SESSION_EXPIRED)
                }
            }
        }
    }

    suspend fun refreshToken(): AuthToken? {
        // After acquiring mutex, compare with stored access token to detect if
        // another coroutine completed a refresh while we were waiting — skip redundant network call
        val storedAccessToken = sessionManager.getAccessToken()
        // The token read before locking is compared inside the lock, so waiters that arrive during
        // a refresh reuse its result.
        return mutex.withLock {
            val accessToken = sessionManager.getAccessToken()
            val refreshToken = sessionManager.getRefreshToken()

            // A missing token ends the call with null and no network request.
            if (accessToken == null || refreshToken == null) {
                handleException(NullTokenException())
                return null
            }

            // If another thread already refreshed (access token changed), return current tokens
            if (storedAccessToken != accessToken) {
                return AuthToken(accessToken, refreshToken)
            }

            try {
                val request = AppAuthRefreshRequest(
                    deviceId = clientId,
                    refreshToken = refreshToken
                )
                val response = authSource.refreshAppToken(request)
                eventLogger.log(FunEvent.ErrorInfo("모니터링", "인증토큰_갱신_성공"))
                return response
            } catch (e: Exception) {
                // Runs before the failure event, so a logout may already have happened when that
                // event is logged.
                handleException(e)
                eventLogger.log(FunEvent.ErrorInfo("모니터링", "인증토큰_갱신_실패", e.describeException()))
                return null
            }
        }
    }
}
