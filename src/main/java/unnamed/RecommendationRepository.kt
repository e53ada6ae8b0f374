package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Binding 123: recommendations, with the app event stream [events] and the dispatcher they run on. */
class RecommendationRepository(
    @JvmField val dataSource: RecommendationDataSource,
    @JvmField val events: SourceFilterReceiver,
    @JvmField val dispatcher: CoroutineDispatcher,
)
