package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import kotlin.coroutines.Continuation

/**
 * The clearing steps of AuthSessionManager, chosen by [index]: 19 drops the account (the device id
 * stays), 20 resets the user settings, 21 drops the tokens only.
 */
@Suppress("UNCHECKED_CAST")
class StoreUpdateLambda<T>(
    private val arity: Int,
    private val index: Int,
    private val completion: Continuation<*>?,
) : suspend (T) -> T {
    override suspend fun invoke(value: T): T = when (index) {
        19 -> AuthInfo(deviceId = (value as AuthInfo).deviceId) as T
        20 -> UserSettings() as T
        21 -> (value as AuthInfo).copy(accessToken = "", refreshToken = "") as T
        else -> throw IllegalArgumentException("update $index")
    }
}
