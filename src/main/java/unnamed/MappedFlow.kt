package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped by [kind]: 20 turns the account store's AuthInfo into whether a user is signed in
 * (a user id and an access token both stored), as AuthSessionManager.isLoggedIn decides it.
 */
class MappedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            20 -> upstream.collect {
                val info = it as AuthInfo
                collector.emit(info.userId.isNotEmpty() && info.accessToken.isNotEmpty())
            }
            else -> throw IllegalArgumentException("map $kind")
        }
    }
}
