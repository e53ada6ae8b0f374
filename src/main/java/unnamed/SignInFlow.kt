package unnamed

import android.app.Activity
import com.bridero.kint5.feature.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.tasks.await

/** The provider a SignInFlow signs in with (APPLE, GOOGLE and LINE start one). */
typealias AuthType = SignInProvider2

/** The "no account yet" step, handed the provider account's address (SettingsCoroutineContext 15). */
typealias MessageCallback = (Any?) -> Any?

/**
 * SignInActivity's provider sign-in (moved out of SuspendStateLambda, where it was kind 4): the
 * provider's Firebase sign-in, then the app login with the Firebase ID token (onSuccess); a user the
 * backend doesn't know goes on to the register screen (onError).
 */
class SignInFlow : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    var label = 0
    var savedE: Any? = null
    var savedF: Any? = null
    val savedI: Any?
    val savedV: Any?
    var savedD: Any? = null
    var savedB: Any? = null

    constructor(
        authType: AuthType,
        provider: SettingsViewModel,
        activity: SignInActivity,
        signInCallback: Function0<*>,
        onSuccess: Function0<*>,
        onError: MessageCallback,
        completion: CoroutineContinuation? = null,
    ) : super(2, completion) {
        savedD = authType
        savedB = provider
        savedE = activity
        savedF = signInCallback
        savedI = onSuccess
        savedV = onError
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return SignInFlow(
                savedD as AuthType,
                savedB as SettingsViewModel,
                savedE as SignInActivity,
                savedF as Function0<*>,
                savedI as Function0<*>,
                savedV as MessageCallback,
                completion,
            )
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as CoroutineContinuation) as SignInFlow)
                .invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
                val activity = savedE as SignInActivity
                val provider = savedB as SettingsViewModel
                val client = provider.authClient
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                var errorInfo: Any? = null
                if (label < 0 || label > 5) {
                    StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 5 resumes after fetching the error details and goes straight to onError.
                if (label == 5) {
                    ResultChecks.throwOnFailure(result)
                    errorInfo = result
                } else {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                    }
                    try {
                        if (label == 4) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val authResult: Any?
                            if (label == 0) {
                                // Only ordinals 0, 2 and 3 start a sign-in. Any other one throws
                                // IllegalArgumentException, which the catch below does not handle,
                                // so it propagates.
                                val ordinal = (savedD as AuthType).ordinal
                                if (ordinal == 0) {
                                    val signInCallback = savedF as Function0<*>
                                    label = 1
                                    authResult = client.signInWithCallback(activity, signInCallback, this)
                                } else if (ordinal == 2) {
                                    label = 2
                                    authResult = client.providers.webProvider.signIn(activity, this)
                                } else if (ordinal == 3) {
                                    val handler = SignInLambda(provider, null, 21)
                                    label = 3
                                    authResult = client.signInWithHandler(activity, handler, this)
                                } else {
                                    throw IllegalArgumentException("Invalid authentication type")
                                }
                                if (authResult === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                authResult = result
                            }
                            // Labels 1 to 3 resume here with the sign-in result, and the
                            // credentials are saved before success is reported.
                            val credentials = authResult as String
                            val store = provider.credentialStore
                            label = 4
                            if (store.save(credentials, this) === suspended) {
                                return suspended
                            }
                        }
                        (savedI as Function0<*>).invoke()
                        return Unit
                    } catch (w: UserNotFoundException) {
                        label = 5
                        errorInfo = client.fetchError(this)
                        if (errorInfo === suspended) {
                            return suspended
                        }
                    }
                }
                val message = (errorInfo as SignInErrorInfo).message
                (savedV as MessageCallback).invoke(message)
                return Unit
    }
}

/**
 * Apple's sign-in (Firebase's "apple.com" web sign-in): [callback] opens the guard screen first,
 * then the Firebase ID token of the signed-in user.
 */
fun SignInCoordinator.signInWithCallback(activity: Activity, callback: Function0<*>, completion: CoroutineContinuation): Any? =
    callSuspending(completion) {
        callback.invoke()
        val auth = FirebaseAuth.getInstance()
        val authResult = auth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder("apple.com").build()).await()
        auth.d(authResult.user, false).await().token
    }

/**
 * LINE's sign-in: its result comes back through [handler] (the view model's activity-result relay) as the access
 * token; the provider's login then gives the LINE user with the ID token of that login, and both tokens sign in to
 * Firebase (OpenID Connect provider "oidc.line"), whose ID token is handed back.
 */
fun SignInCoordinator.signInWithHandler(activity: Activity, handler: SignInLambda, completion: CoroutineContinuation): Any? =
    callSuspending(completion) {
        val line = lineLoginHandler
        handler.invoke(line)
        val success = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            line.startLogin(activity, object : InterceptingContinuation(continuation) {
                override fun invokeSuspend(result: Any?): Any? {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
            })
        } as SignInSuccess
        val (_, _, idToken) = line.login() as UserInfo
        val auth = FirebaseAuth.getInstance()
        val credential = OAuthProvider.newCredentialBuilder("oidc.line").setIdToken(idToken).setAccessToken(success.token).build()
        val authResult = auth.a(credential).await()
        auth.d(authResult.user, false).await().token
    }

/**
 * SignInFlow's LINE step's handler (kind 21; the class's other kinds exist nowhere): the view model's activity-result
 * relay hands the provider's sign-in screen result back to the provider.
 */
class SignInLambda(private val viewModel: SettingsViewModel, completion: CoroutineContinuation?, private val kind: Int) : suspend (SignInProvider) -> Unit {
    override suspend fun invoke(provider: SignInProvider) {
        viewModel.handler.register(provider.requestCode()) { _, data -> provider.handleLoginResult(data) }
    }
}

/** SignInFlow's provider sign-ins (the view model's sign-in coordinator) and where their token is saved (the app login). */
val SettingsViewModel.authClient: SignInCoordinator get() = firebaseComponents.signInCoordinator as SignInCoordinator

val SettingsViewModel.credentialStore: SettingsViewModel get() = this

fun SettingsViewModel.save(credentials: String, completion: CoroutineContinuation): Any? = callSuspending(completion) { logIn(credentials) }

/** The sign-in coordinator's providers, as SignInFlow reaches Google's (client.providers.webProvider). */
val SignInCoordinator.providers: SignInCoordinator get() = this

val SignInCoordinator.webProvider: GoogleAuthenticator get() = googleAuthenticator

/** Google's sign-in as the state machine calls it: the Firebase ID token, or COROUTINE_SUSPENDED. */
fun GoogleAuthenticator.signIn(activity: Activity, completion: CoroutineContinuation): Any? = callSuspending(completion) { signIn(activity) }

/** What a sign-in the backend refused tells the next step (ErrorInfo where SignInFlow reads it; the analytics ErrorInfo is another class): the provider account's address, none when it gave none. */
class SignInErrorInfo(@JvmField val message: String?)

/** The provider account's details after the backend didn't know it (SignInFlow's error step). */
fun SignInCoordinator.fetchError(completion: CoroutineContinuation): Any? = SignInErrorInfo(FirebaseAuth.getInstance().currentUser?.email)
