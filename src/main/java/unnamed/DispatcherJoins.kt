package unnamed

// kotlinx.coroutines: the dispatcher that repositories are given to run on.
typealias ScopeProvider = kotlinx.coroutines.CoroutineDispatcher
