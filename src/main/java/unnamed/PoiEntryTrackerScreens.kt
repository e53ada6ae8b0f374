package unnamed

import com.bridero.kint5.feature.poi.PoiListActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Moved out of PoiEntryTracker.kt (mode 0, the entry event with the view type, stays there, out of the build: nothing
 * in the build sets a view type): [PoiListActivity]'s coroutine that collects the list's query (its view model's
 * uiState) for as long as the activity lives.
 */
class PoiEntryTracker(
    private val activity: PoiListActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            else -> {
                // Collection continues until the flow completes or the surrounding coroutine is
                // cancelled.
                activity.viewModel.uiState.collect(ActivityFlowCollector(activity, 26))
            }
        }
    }
}
