/*
 * A store-update transform that returns a copy of the AuthInfo with only deviceId replaced;
 * completion and index are never read.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Stores the device id. */
class DeviceIdUpdateLambda(
    private val deviceId: String,
    private val completion: Continuation<*>?,
    private val index: Int,
) : suspend (AuthInfo) -> AuthInfo {
    override suspend fun invoke(info: AuthInfo): AuthInfo = info.copy(deviceId = deviceId)
}
