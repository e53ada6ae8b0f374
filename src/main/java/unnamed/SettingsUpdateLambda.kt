package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import kotlin.coroutines.Continuation

/** The settings step of AuthSessionManager.clearSessions ([index] 7): forgets the last sign-in method. */
class SettingsUpdateLambda(
    private val arity: Int,
    private val index: Int,
    private val completion: Continuation<*>?,
) : suspend (UserSettings) -> UserSettings {
    override suspend fun invoke(settings: UserSettings): UserSettings = settings.copy(lastSignInMethod = "")
}
