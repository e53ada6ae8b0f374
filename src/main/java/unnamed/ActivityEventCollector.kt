package unnamed

import com.bridero.kint5.feature.poi.PoiListActivity

import com.bridero.kint5.feature.auth.UnregisterActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of the activities' view-model events sharing one class; [kind] selects the body. Kind 19:
 * LocationAccessRequestActivity collects StateHolder2.selected. Nothing in the app sets that state, so the
 * collector only ever sees its initial null, which leaves the screen as it is.
 * Kind 14 is UnregisterActivity's: once the account is deleted (UnregisteredEvent) the screen closes, while the
 * session end restarts the app on StartActivity. Kind 7 (SettingsStateCollector) is SettingsActivity's: its view model's
 * NavigateBack closes the screen. The trip action sheet (12) is added by whoever brings it in.
 */
class ActivityEventCollector(@JvmField val activity: Any, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // SettingsActivity's events loop (moved from the first commit's SettingsActivity.onCreate; its
            // selector and web-url branches went: the pickers are the screen's own sheets, and nothing sends those).
            7 -> {
                val event = value
                when (event) {
                    is SettingsEvent.NavigateBack -> (activity as SettingsActivity).finish()
                }
            }
            14 -> if (value is UnregisteredEvent) (activity as UnregisterActivity).finish()
            // PoiListActivity's query (category, areas): a changed query reloads the list from its start.
            26 -> (activity as PoiListActivity).viewModel.pageSource?.let { if (it.query != value) it.pagingSource?.invalidate() }
        }
    }
}
