/*
 * Keeps the app's sign-in state in step between a Firebase auth wrapper, a remote auth API and a
 * local token storage. The constructor registers an auth-state listener: a null current user
 * launches handleSessionExpiry on a private scope, and a signed-in user clears the expiry flag, so
 * exactly one session event is emitted per lost session. Login, app-token refresh and registration
 * calls save the returned tokens to tokenStorage before returning. Each API failure is either
 * mapped from its HTTP code or parsed error code to a specific exception, or rethrown unchanged.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.bridero.kint5.R
import com.bridero.kint5.model.Kint5ApiError
import com.bridero.kint5.model.auth.AuthToken
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import com.bridero.kint5.model.auth.request.WebAuthRefreshRequest
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.request.RegisterByEmailRequest
import com.bridero.kint5.model.request.RegisterByOAuthRequest
import com.bridero.kint5.model.request.TokenRequest
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest
import com.bridero.kint5.model.request.VerificationEmailAuthRequest
import com.bridero.kint5.model.request.VerifyTokenRequest
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class AuthRepositoryImpl(
    private val context: Context,
    private val dispatcher: ScopeProvider,
    val tokenStorage: RemoteDataHolder,
    private val sessionStore: ProgressHandler,
    val authApi: AuthApi,
    private val errorReporter: ErrorReporter2,
    val firebaseComponents: FirebaseComponents,
) : AuthRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later expiry launches
     * from the listener still run.
     */
    private val repositoryScope =
        CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Once set, later expiry events are dropped until the auth listener sees a signed-in user
     * again and clears the flag.
     */
    private val sessionExpiring = AtomicBoolean(false)

    init {
        // listen for Firebase auth state changes
        val onAuthStateChanged: (FirebaseAuth) -> Unit = { changedAuth ->
            if (changedAuth.currentUser == null) {
                // A launch is needed because the listener is a plain callback and
                // handleSessionExpiry suspends.
                repositoryScope.launch {
                    handleSessionExpiry(SessionEvent2.SESSION_EXPIRED)
                }
            } else {
                // Clearing the flag on sign-in lets the next sign-out or failed refresh emit an
                // event again.
                sessionExpiring.set(false)
            }
        }
        val auth = firebaseComponents.authWrapper.getAuth()
        val listener = AuthStateListenerAdapter { onAuthStateChanged(it) }
        auth.c.add(listener)
        auth.u.execute { listener.onAuthStateChanged(auth) }
    }

    override suspend fun handleSessionExpiry(event: SessionEvent2) {
        // only the first session expiry until the next sign-in is handled
        if (!sessionExpiring.compareAndSet(false, true)) return

        // Example: sign-out and a failed refresh both arrive. The first call flips the flag from
        // false to true and emits here. The second fails compareAndSet and returns without
        // emitting.
        withContext(dispatcher) {
            sessionStore.emitSessionEvent(event)
        }
    }

    override suspend fun exchangeToken(requestToken: String) =
        authApi.getToken(TokenRequest(requestToken)).token

    /**
     * Returns null when no user is signed in, or when no provider entry other than "firebase"
     * exists.
     */
    override fun getSignInProvider(): String? {
        val authWrapper = firebaseComponents.authWrapper
        // such sessions are reported as the custom provider
        if (authWrapper.isAnonymous) {
            return "custom"
        }

        // providerData includes an entry with id "firebase", so it is skipped and the first other
        // provider id is taken.
        return authWrapper.getAuth().currentUser?.providerData
            ?.find { it.providerId != "firebase" }?.providerId
    }

    /**
     * Callers get an exception, never null, when no token is stored.
     */
    override suspend fun getAccessToken(): String =
        tokenStorage.getString() ?: throw NullTokenException()

    /**
     * Both must hold: a live Firebase user and a stored login, so either side alone reports false.
     */
    override suspend fun isAuthenticated(): Boolean =
        firebaseComponents.authWrapper.getAuth().currentUser != null && tokenStorage.isLoggedIn()

    /**
     * Tokens are saved only after a successful response; a thrown call leaves storage untouched.
     */
    override suspend fun loginWithApp(request: AppAuthLoginRequest): AuthToken = try {
        authApi.loginWithApp(request)
            .let { AuthToken(it.accessToken, it.refreshToken) }
            .also { tokenStorage.saveAuthToken(it) }
    } catch (exception: Exception) {
        // A 404 means no account matches, so it becomes UserNotFoundException; any other failure
        // propagates as is.
        if (exception is HttpErrorException && exception.httpCode == 404) {
            throw UserNotFoundException()
        } else {
            throw exception
        }
    }

    override suspend fun refreshAppToken(request: AppAuthRefreshRequest) =
        authApi.refreshAppToken(request)
            .let { AuthToken(it.accessToken, it.refreshToken) }
            .also { tokenStorage.saveAuthToken(it) }

    /**
     * Unlike refreshAppToken, the web token is returned without being saved to tokenStorage.
     */
    override suspend fun refreshWebToken(request: WebAuthRefreshRequest) =
        authApi.refreshWebToken(request)
            .let { WebAuthToken(it.deviceId, it.accessToken, it.refreshToken) }

    override suspend fun registerByEmail(request: RegisterByEmailRequest) = try {
        authApi.registerByEmail(request).let { SessionResult(it.accessToken, it.refreshToken) }
            .also { tokenStorage.saveAuthToken(AuthToken(it.accessToken, it.refreshToken)) }
    } catch (exception: Exception) {
        // If the error cannot be parsed, errorCode is null and the else branch rethrows the
        // original exception.
        val apiError = Kint5ApiError.parseApiError(exception)
        val errorCode = apiError?.errorCode

        when (errorCode) {
            "INVALID_VERIFICATION" -> throw InvalidVerificationException(
                apiError?.message.orEmpty()
            )
            "EMAIL_ALREADY_EXISTS" -> throw ComposeStateException()
            else -> throw exception
        }
    }

    override suspend fun registerByOAuth(request: RegisterByOAuthRequest) =
        authApi.registerByOAuth(request)
            .let { SessionResult(it.accessToken, it.refreshToken) }
            .also { tokenStorage.saveAuthToken(AuthToken(it.accessToken, it.refreshToken)) }

    /**
     * Only HttpErrorException is caught, so network or parsing failures pass through unchanged.
     */
    override suspend fun requestEmailVerification(email: String): String = try {
        authApi.requestEmailAuthentication(EmailAuthenticationRequest(email)).emailVerificationToken
    } catch (exception: HttpErrorException) {
        // A 400 becomes EmailAlreadyUsedException carrying the server message, or an empty string
        // when none parses.
        if (exception.httpCode == 400) {
            val message =
                Kint5ApiError.parseApiError(exception)?.message.orEmpty()
            throw EmailAlreadyUsedException(message)
        } else {
            throw exception
        }
    }

    override suspend fun requestUnder14EmailVerification(
        request: Under14EmailAuthenticationRequest,
    ): String = try {
        authApi.requestUnder14EmailAuthentication(request).emailVerificationToken
    } catch (exception: HttpErrorException) {
        if (exception.httpCode == 400) {
            val message =
                Kint5ApiError.parseApiError(exception)?.message.orEmpty()
            throw EmailAlreadyUsedException(message)
        } else {
            throw exception
        }
    }

    /**
     * The lookup is awaited for at most 10 seconds (10000 ms); past that, withTimeout cancels it
     * and throws a timeout cancellation exception.
     */
    override suspend fun runWithTimeout(
        subscription: String,
        topic: String,
    ) = firebaseComponents.services.client.let { client ->
        withTimeout(Duration.ofSeconds(10).toMillis()) {
            client.lookup(subscription, topic).await()
        }
    }

    override suspend fun verifyEmail(email: String, code: String) {
        try {
            authApi.verifyEmailAuthentication(VerificationEmailAuthRequest(email, code))
        } catch (exception: HttpErrorException) {
            // A 400 maps to a failed verification and a 403 to a forbidden one, each carrying the
            // parsed message. Other codes propagate.
            when (exception.httpCode) {
                400 -> {
                    val message =
                        Kint5ApiError.parseApiError(exception)?.message.orEmpty()
                    throw VerificationFailedException(message)
                }
                403 -> {
                    val message =
                        Kint5ApiError.parseApiError(exception)?.message.orEmpty()
                    throw VerificationForbiddenException(message)
                }
                else -> throw exception
            }
        }
    }

    override suspend fun refreshFirebaseSession() {
        try {
            // A refresh failure only counts as expiry when it is a SessionRefreshException; other
            // exceptions reach the caller.
            firebaseComponents.authWrapper.refreshToken()
        } catch (exception: SessionRefreshException) {
            // A failed refresh counts as expiry and passes through the same guard.
            handleSessionExpiry(SessionEvent2.SESSION_EXPIRED)
        }
    }

    /**
     * The stored user id is sent with the token. With no user id, an AuthException with code 7 is
     * thrown instead of calling the API.
     */
    override suspend fun verifyAuthToken(authToken: String): Boolean =
        tokenStorage.getUserId()?.let {
            authApi.verifyToken(VerifyTokenRequest(it, authToken)).verified
        } ?: throw AuthException(context.getString(R.string.error_authenticate_user_is_not_authenticated), 7)

    /** Firebase mails the password-reset link to the address. */
    override suspend fun sendPasswordResetEmail(email: String) {
        // await suspends until the Firebase task finishes and rethrows its failure to the caller.
        firebaseComponents.services.client.sendPasswordResetEmail(email).await()
    }
}
