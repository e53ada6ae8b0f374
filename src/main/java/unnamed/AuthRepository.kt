/*
 * Declares the sign-up, sign-in and token operations the app's auth code calls; every member
 * except getSignInProvider suspends, so each of those must be called from a coroutine.
 */
package unnamed

import com.bridero.kint5.model.auth.AuthToken
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import com.bridero.kint5.model.auth.request.WebAuthRefreshRequest
import com.bridero.kint5.model.request.RegisterByEmailRequest
import com.bridero.kint5.model.request.RegisterByOAuthRequest
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest

/** Sign-up, sign-in and the session's tokens (AuthRepositoryImpl). */
interface AuthRepository {
    suspend fun handleSessionExpiry(event: SessionEvent)
    suspend fun exchangeToken(requestToken: String): String
    fun getSignInProvider(): String?
    suspend fun getAccessToken(): String
    suspend fun isAuthenticated(): Boolean
    suspend fun loginWithApp(request: AppAuthLoginRequest): AuthToken
    suspend fun refreshAppToken(request: AppAuthRefreshRequest): AuthToken
    suspend fun refreshWebToken(request: WebAuthRefreshRequest): WebAuthToken
    suspend fun registerByEmail(request: RegisterByEmailRequest): SessionResult
    suspend fun registerByOAuth(request: RegisterByOAuthRequest): SessionResult
    suspend fun requestEmailVerification(email: String): String
    suspend fun requestUnder14EmailVerification(request: Under14EmailAuthenticationRequest): String
    /**
     * AuthRepositoryImpl.signIn passes an email and a password here and casts the result to a
     * Firebase AuthResult.
     */
    suspend fun runWithTimeout(subscription: String, topic: String): Any?
    suspend fun verifyEmail(email: String, code: String)
    suspend fun refreshFirebaseSession()
    suspend fun verifyAuthToken(authToken: String): Boolean
    suspend fun sendPasswordResetEmail(email: String)
}

/**
 * A second name for the same type, so an AuthProvider value is an AuthRepository with no
 * conversion.
 */
typealias AuthProvider = AuthRepository
