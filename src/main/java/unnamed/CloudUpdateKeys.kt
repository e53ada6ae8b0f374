package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import kotlin.coroutines.Continuation

/**
 * ProfileRepository's store updates, chosen by [index]: 7 keeps the last sign-in method and 10 the
 * locale in the user settings; 9 keeps the user id and 11 the email in the account store. A null
 * [value] stores "".
 */
class CloudUpdateKeys(
    private val value: String?,
    private val completion: Continuation<*>?,
    private val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = when (index) {
        7 -> (current as UserSettings).copy(lastSignInMethod = value ?: "")
        9 -> (current as AuthInfo).copy(userId = value ?: "")
        10 -> (current as UserSettings).copy(locale = value ?: "")
        11 -> (current as AuthInfo).copy(email = value ?: "")
        else -> throw IllegalArgumentException("update $index")
    }
}
