package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.tasks.await

// androidx.activity under the account screens' names.

/** RegisterActivity's profile-photo picker (documentLauncher): the photo picker contract, a Uri back. */
typealias DocumentContract = ActivityResultContracts.PickVisualMedia

/** The activities' view-model event collector under the name ResetPasswordCoroutine and PoiEntryTracker give it. */
typealias ActivityFlowCollector = ActivityEventCollector

/** The e-mail sign-in's failure that asks for the e-mail verification: the backend doesn't know the account yet. */
typealias SignInException = UserNotFoundException

/** The session end's HTTP client joins (ContextHolder's session role): its connection pool, closed by evicting all. */
val okhttp3.OkHttpClient.connection: okhttp3.ConnectionPool get() = connectionPool

fun okhttp3.ConnectionPool.close() = evictAll()

/** CoroutineTask2 14's calls, as the state machine makes them: the account's deletion or the sign-out. */
fun ProfileRepository.unregister(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { deleteAccount() }

fun ProfileRepository.logout(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { logOut() }

/** CoroutineTask2 14's clearing of the local store: the signed-in user's data and settings. */
fun AuthSessionManager.clear(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { clearAuthData() }

/** CoroutineTask2 14's registration: the Firebase user, signed out (clear) at a session end. */
fun FirebaseAuthWrapper.clear() = client.signOut()

/** The Firebase client's sign-in still running (a provider's web sign-in), cancelled by signing out before the account call. */
fun com.google.firebase.auth.FirebaseAuth.current(): com.google.firebase.auth.FirebaseAuth = this

val com.google.firebase.auth.FirebaseAuth.pendingTask get() = pendingAuthResult

fun com.google.firebase.auth.FirebaseAuth.cancel() = signOut()

/** Timber under the name CoroutineTask2 14 logs a failed session end through (Logs.instance.error). */
typealias Logs = Logger

/** The app colors' local under the name the account deletion's bullet lists read it by (DialogContentLambda 11/12). */
val CommonUtils.localColors get() = ColorsKey.localColors

/** DispatchLambda2 under the name SignInActivity builds the "no account yet" step by (kind 15). */
typealias SettingsCoroutineContext = DispatchLambda2

/** DispatchLambda2 15's launchers: the register screen's result goes to the sign-in launcher (an OK one restarts). */
val com.bridero.kint5.feature.auth.SignInActivity.registerLauncher get() = signInLauncher

fun IntentNavigator.launch(launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>, intent: android.content.Intent) =
    launchForResult(launcher, intent)

/**
 * SuspendWorker 16's e-mail sign-in: Firebase checks the password (runWithTimeout), and the signed-in user's
 * Firebase ID token is the session the view model saves.
 */
suspend fun AuthRepositoryImpl.signIn(email: String, password: String): String {
    val result = runWithTimeout(email, password) as com.google.firebase.auth.AuthResult
    return firebaseComponents.authWrapper.getAuth().d(result.getUser(), false).await().token ?: ""
}
