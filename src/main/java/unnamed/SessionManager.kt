package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

/*
 * The end of a signed-in session, as the first commit's ContextHolder session role (kind 21: awaitUnregister) and
 * CoroutineTask2 body 14 use it. None of these classes is in the first commit; they are written from those callers.
 */

/** Why a session ends (CoroutineTask2 14): a sign-out, or the account's deletion. */
enum class LogoutReason { LOG_OUT, UNREGISTER }

/** LogoutReason under the name ContextHolder's session role performs it by. */
typealias SessionAction = LogoutReason

/** The signed-in session as ContextHolder kind 21 holds it: ending it for a reason. */
interface DeviceSession {
    fun perform(action: SessionAction)
}

/**
 * The signed-in session: its stored state, and its end (perform), which runs CoroutineTask2 body 14 once at a time on
 * the application's scope (the account call for the reason, the Firebase user signed out, the local store cleared,
 * the app restarted on StartActivity); logoutInProgress is set here and cleared by that body.
 */
class SessionManager(
    @JvmField val accountApi: ProfileRepository,
    @JvmField val localStore: AuthSessionManager,
    @JvmField val registration: FirebaseAuthWrapper,
    @JvmField val navigator: AppContextModule,
    private val scope: CoroutineScope,
) : DeviceSession {
    @JvmField val logoutInProgress = AtomicBoolean(false)

    /** The stored session; its snapshot before the end gives the ended session's summary. */
    val state: Flow<AuthInfo> get() = localStore.sessionFlow

    override fun perform(action: SessionAction) {
        if (logoutInProgress.compareAndSet(false, true)) {
            CommonUtils.launch(scope, null, null, CoroutineTask2(this, action, null, 14), 3)
        }
    }
}

/** SessionManager under the name ContextHolder's session role reads its state by. */
typealias DeviceSessionImpl = SessionManager

/** The stored session as it is now. */
suspend fun Flow<AuthInfo>.snapshot(): AuthInfo = first()

object SessionStates {
    /** The ended session's summary: whose it was (id and address). */
    @JvmStatic
    fun summarize(snapshot: AuthInfo): SessionSummary = SessionSummary(snapshot.userId, snapshot.email)
}

class SessionSummary(@JvmField val userId: String, @JvmField val email: String)

/** The ended account's summary, the event ContextHolder's session role sends once the account is deleted. */
class UnregisteredEvent(@JvmField val summary: SessionSummary)

/**
 * The app's HTTP client as a session end sees it (ContextHolder kind 21): the result still pending is dropped and the
 * client's open connections are closed, so nothing of the ended session is sent on them.
 */
class PollerImpl(@JvmField val client: OkHttpClient) {
    @JvmField var pendingResult: Any? = null
}

typealias Poller = PollerImpl
