package unnamed

import android.content.Context

/** The signed-in user as a sign-in provider reports them. */
data class UserInfo(
    val displayName: String?,
    val profilePath: String?,
    val email: String?,
)

/** The tokens a provider's sign-in handed back. */
data class AuthTokens(
    val accessToken: String?,
    val idToken: String?,
)

/** Binding 46: the sign-in options of SignInCoordinator (nothing reads a member of it yet). */
class AuthOptions

/** Binding 47: the saved-credentials helper of SignInCoordinator, on the app context. */
class CredentialsHelper(@JvmField val context: Context)

/** What LINE's login resumes its caller with (LineLoginHandler.handleLoginResult): the LINE access token. */
class SignInSuccess(@JvmField val token: String)
