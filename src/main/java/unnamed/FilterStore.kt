package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store FilterApplySuspendLambda applies a filter to (declared nowhere; written from its one call, applyFilter with
 * two options, the first possibly null): it holds the options last applied. GUESS: nothing in either commit constructs
 * the lambda or reads the store, so what the options filter is in no file. Its suspend function is Kotlin's, so the
 * first commit's StateMachineContinuation2 (the hand-held continuation of applyFilter) is not built beside it.
 */
class FilterStore {
    @JvmField val applied = MutableStateFlow<List<FilterOption?>>(emptyList())

    suspend fun applyFilter(first: FilterOption?, second: FilterOption?) {
        applied.value = listOf(first, second)
    }
}
