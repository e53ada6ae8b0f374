package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import com.bridero.kint5.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Signs in with a Google ID token from the Credential Manager and hands it to Firebase Auth as a
 * GoogleAuthCredential.
 */
class GoogleAuthenticator(
    private val context: Context,
    private val serverClientId: String,
) : SignInProvider {
    override fun getProvider() = SignInProvider2.GOOGLE

    /**
     * Lazy, so the CredentialManager is created from the constructor context only when the first
     * credential request runs.
     */
    private val credentialManager = lazy {
        val context = this@GoogleAuthenticator.context
        CredentialManager.create(context)
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun launchSignIn() {
        scope.launch {
            // The account picker needs an Activity, so with any other context this returns without
            // starting sign-in.
            val activity = context as? Activity ?: return@launch
            try {
                signIn(activity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.instance.error("Google Sign In failed: ${e.message}")
            }
        }
    }

    override fun getGoogleUserInfo(tokens: AuthTokens): UserInfo {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // Only the Google provider entry of the current Firebase user is read; profilePath is
        // always empty.
        val googleUserInfo = firebaseUser?.providerData?.firstOrNull { it.providerId == "google.com" }
        return if (googleUserInfo != null) {
            UserInfo(
                displayName = googleUserInfo.displayName,
                profilePath = "",
                email = googleUserInfo.email,
            )
        } else {
            // Reached when no user is signed in or the user has no Google provider entry.
            UserInfo("", "", "")
        }
    }

    /**
     * Initiates the Google Sign-In process and signs in with Firebase services.
     *
     * This method displays a Google account selection dialog to the user.
     * The credential of the picked account is used to sign in with Firebase services.
     *
     * @param activityContext The Activity context for displaying authentication UI.
     * @return The Firebase ID token (not the Google ID token).
     * @throws AuthException if no usable Google credential could be obtained.
     */
    /**
     * 구글 로그인을 진행하고 Firebase 서비스 로그인을 진행한다.
     * 사용자에게 구글 계정 선택 다이얼로그를 보여주고, 선택된 구글 계정의 인증 정보로 Firebase 서비스에 로그인한다.
     * 에러가 일어날 경우에는 AuthException이 발생한다.
     *
     * @param activityContext 구글 로그인 다이얼로그를 보여줄 액티비티의 컨텍스트
     * @return Firebase ID **토큰**. Google ID 토큰이 아님에 유의할 것.
     * @throws AuthException 인증 과정에서 발생한 오류를 나타내는 예외
     */
    suspend
    fun signIn(activityContext: Activity): Any? {
        // False offers every Google account on the device, not only accounts already authorized
        // for this app.
        val credential = requestCredential(activityContext, filterByAuthorizedAccounts = false)
        val firebaseAuth = FirebaseAuth.getInstance()
        val authResult = firebaseAuth.a(credential).await()
        // The signed-in user's Firebase ID token; an empty one counts as no sign-in.
        val token = firebaseAuth.d(authResult.user, false).await().token
        return token?.takeIf { it.isNotEmpty() }
            ?: throw AuthException(context.getString(R.string.error_authenticate_user_is_not_authenticated), 7)
    }

    /**
     * 현재 로그인한 Google 계정을 재인증합니다.
     * 사용자가 이미 로그인한 상태에서 계정을 다시 한 번 더 선택/확인할 때 사용합니다.
     *
     * @param activityContext 현재 Activity 컨텍스트
     * @throws Exception credentialManager 계정 선택 실패 또는 재인증 실패 시
     */
    suspend
    fun reauthenticate(activityContext: Activity) {
        // True limits the picker to accounts already authorized for this app.
        val credential = requestCredential(activityContext, filterByAuthorizedAccounts = true)
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser = firebaseAuth.currentUser
        // With no signed-in user this returns quietly, after the picker has already been shown.
        val task = currentUser?.y0(credential) ?: return
        task.await()
    }

    private
    suspend fun requestCredential(activityContext: Activity, filterByAuthorizedAccounts: Boolean): AuthCredential {
        try {
            val credentialOptions = ArrayList<GetGoogleIdOption>()
            // This is caught by the generic handler below, logged, and turned into an
            // AuthException.
            if (serverClientId.isEmpty()) {
                throw IllegalArgumentException("serverClientId should not be empty")
            }
            val googleIdTokenRequestOption = GetGoogleIdOption(
                serverClientId = serverClientId,
                filterByAuthorizedAccounts = filterByAuthorizedAccounts
            )
            credentialOptions.add(googleIdTokenRequestOption)
            val credentialRequest = GetCredentialRequest(
                    credentialOptions.toList()
            )
            val result = credentialManager.value.getCredential(
                activityContext,
                credentialRequest,
            )
            val credential = result.route
            // Only Google ID token credentials are accepted; any other type is logged and falls
            // through to the AuthException.
            if (credential is CustomCredential &&
                credential.route == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                val tokenCredential = GoogleIdTokenCredential.createFrom(credential.args)
                // Only the ID token is passed; the access token is null.
                return GoogleAuthCredential(
                    tokenCredential.idToken,
                    null,
                )}
            Logger2.instance.error("Unsupported Credential Type : ${credential.route}" )
        } catch (cancellation: GetCredentialCancellationException) {
            // A user cancel becomes a CancellationException, so coroutine callers see cancellation
            // rather than an authentication error.
            throw CancellationException("Google Sign User Cancelled")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.instance.error("Google Sign In failed: ${e.message}")
        }
        // Reached for an unsupported credential type or any failure other than cancellation.
        throw AuthException(
            context.getString(R.string.error_authenticate_user_is_not_authenticated),
            7
        )
    }
    override fun onResult(intent: Intent?) {
    }
}
