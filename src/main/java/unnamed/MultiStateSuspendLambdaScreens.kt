package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.room.util.performSuspending
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzaf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.tasks.await

// Moved out of MultiStateSuspendLambda.kt (R8-merged; the rest of its states stay there, out of the build): the
// class with the states the start chain's screens use (7: the in-app web's delete of one offline ticket;
// 11: the e-mail unregister's confirm, reauth then the account's deletion; 13: the Explore page's resume;
// 17: FindPasswordAction's reset mail).
// One suspend block per stateIndex; receiver and argument are the values it captured.
internal class MultiStateSuspendLambda(
    private val stateIndex: Int,
    private val receiver: Any?,
    private val argument: Any?
) : suspend (Any?) -> Any? {
    /** The (receiver, argument, continuation, stateIndex) order the Java callers use. */
    constructor(receiver: Any?, argument: Any?, continuation: Any?, stateIndex: Int) : this(stateIndex, receiver, argument)

    override suspend operator fun invoke(p1: Any?): Any? {
        when (stateIndex) {
            7 -> return runStateSeven()
            11 -> return runStateEleven()
            13 -> return runStateThirteen()
            17 -> return runStateSeventeen()
            else -> throw IllegalStateException("MultiStateSuspendLambda state $stateIndex is not in the build")
        }
    }

    private suspend fun runStateSeven(): Any? {
        val r = receiver as JsBridgeHandlerCore
        val r2 = r.target as OfflineTicketStore
        val r1 = argument as String
        performSuspending((r2.database as OfflineTicketDao).database, false, true, ErrorActionCore(r1, 14))
        return Unit
    }

    private suspend fun runStateEleven(): Any? {
        val r = receiver as ReauthController
        val password = (argument as StateFlow<*>).value as String
        val r1 = r.auth as AuthRepositoryImpl
        val f: FirebaseUser = r1.firebaseComponents.authWrapper.getAuth().currentUser
            ?: throw IllegalStateException("User must be authenticated for re-authentication.")
        val email: String = (f as zzaf).b.e
            ?: throw IllegalStateException("User email is null, cannot re-authenticate via email.")
        require(email.isNotEmpty()) { "Given String is empty or null" }
        require(password.isNotEmpty()) { "Given String is empty or null" }
        val task = f.y0(EmailAuthCredential(false, email, password, null, null))
        task.await()
        // This runs only after the re-authentication task completes.
        (r.settingsRepository as ProfileRepository).deleteAccount()
        return Unit
    }

    private suspend fun runStateThirteen(): Any? {
        val r = receiver as hn2
        if (r.growth.versionSource.b()) {
            val r1 = r.growth
            r1.launch(pj3(r1, null, 0))
            r.navigator.openLocationAccessRequest(argument as ActivityResultLauncher<Intent>)
        }
        return Unit
    }

    private suspend fun runStateSeventeen(): Any? {
        val r1 = receiver as PreferenceObserver
        val input = r1.input
        // The value is read before saving, and the callback re-reads input.value afterwards, so
        // the two can differ if the input changes in between.
        val value = input.value
        val r = r1.auth as AuthRepositoryImpl
        r.sendPasswordResetEmail(value)
        (argument as (String) -> Unit)(input.value)
        return Unit
    }
}
