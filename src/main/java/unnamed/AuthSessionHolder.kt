package unnamed

/** Hands the stored access token to AuthHeaderInterceptor. */
class AuthSessionHolder(
    private val sessionManager: AuthSessionManager,
) {
    suspend fun getAccessToken(): String? = sessionManager.getAccessToken()
}

typealias TokenProvider = AuthSessionHolder
