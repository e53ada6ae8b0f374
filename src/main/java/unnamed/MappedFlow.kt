package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.bridero.kint5.data.database.entity.SearchHistoryEntity

/**
 * A flow mapped by [kind]: 20 turns the account store's AuthInfo into whether a user is signed in
 * (a user id and an access token both stored), as AuthSessionManager.isLoggedIn decides it.
 */
class MappedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val owner: Any?,
) : Flow<Any?> {
    constructor(upstream: Flow<*>, kind: Int) : this(kind, upstream, null)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // the search history's rows -> their keywords (the search screen's recent keywords)
            1 -> upstream.collect { rows -> collector.emit((rows as List<SearchHistoryEntity>).map { it.query }) }
            // the app's location bus -> its location signals (the map page's refresh, DispatchingSuspendLambda 21)
            19 -> locationSignals(upstream).collect(collector)
            20 -> upstream.collect {
                val info = it as AuthInfo
                collector.emit(info.userId.isNotEmpty() && info.accessToken.isNotEmpty())
            }
            else -> throw IllegalArgumentException("map $kind")
        }
    }
}
