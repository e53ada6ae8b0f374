/*
 * Runs one action of the trip schedule screen through its SettingsHost, chosen by kind when the
 * Function0 is invoked. Some kinds build further TripCartAction instances and hand them on: kind 6
 * gives a kind 9 to the save job, which reloads the trip through TripCartJob on the IO dispatcher,
 * and kind 7 gives a kind 10, which opens search, to the authentication check. Kind 5 keeps a
 * snapshot of the places in originalPlaces, and kind 6 later compares the places with it.
 */
package unnamed

import com.bridero.kint5.feature.search.SearchActivity

import java.util.ArrayList
import java.util.HashSet

// Moved out of TripCartAction.kt (all of it now stands here): the schedule's actions; 8 and else close the schedule's
// host activity (the page's back), 5/2/3/6/0 are its edit mode (enter, delete the selected places, clear, save, leave).
class TripCartAction(
    val owner: SettingsHost,
    val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                owner.viewModel().setEditMode(false)
                owner.setDefaultUiVisible(true)
            }
            1 -> {
                owner.navigator().openWebView("/tna?with-header=", null)
                // The trip_id event is logged only when a trip is selected; the web view opens
                // either way.
                val trip = owner.viewModel().selectedTrip.state.value as Trip?
                if (trip != null) {
                    owner.logEvent("추천상품_더보기_선택", Pair("trip_id", trip.id))
                }
            }
            2 -> {
                val viewModel = owner.viewModel()
                val selectedIds = viewModel.selectedIds
                val selected = selectedIds.value as HashSet<*>
                // With an empty selection nothing is deleted, and the click is still logged below.
                if (selected.isNotEmpty()) {
                    val deletedIds = viewModel.deletedIds
                    // This retries until the current selection is added to whatever deletedIds
                    // held before.
                    while (true) {
                        val previous = deletedIds.value
                        val merged = HashSet<Any?>(previous as Collection<*>)
                        merged.addAll(selected)
                        if (deletedIds.compareAndSet(previous, merged)) break
                    }
                    val places = viewModel.places
                    val remaining = (places.value as Collection<*>).toMutableList()
                    // Removes from the copy the places that the filter matches against the
                    // selection; the view model's list is only replaced on the next line.
                    ListUtils.removeAll(remaining, PlaceSelectionFilter(selected, 0))
                    // The remaining places go through PlaceListMapper again before they are
                    // published, not as the raw filtered list.
                    places.updateState(null, PlaceListMapper.map(remaining, false))
                    // The selection is reset to a new empty set, so the deleted ids stay only in
                    // deletedIds.
                    selectedIds.updateState(null, HashSet<Any>())
                }
                EventLogging.logClick(owner, "장소_삭제")
            }
            3 -> {
                owner.viewModel().clearSelection()
            }
            4 -> {
                owner.navigator().navigateUp()
            }
            5 -> {
                val viewModel = owner.viewModel()
                viewModel.setMode(ScheduleMode.EDIT)
                // Keep a snapshot of the places to detect changes when editing ends
                viewModel.originalPlaces.tryEmit(viewModel.places.value)
                owner.setDefaultUiVisible(false)
                EventLogging.logClick(owner, "편집선택")
            }
            6 -> {
                val viewModel = owner.viewModel()
                // Kind 9 is passed to SaveEditJob as its refresh action; running it launches
                // TripCartJob on the lifecycle scope.
                val refreshAction = TripCartAction(owner, 9)
                val places = viewModel.places
                val trip = viewModel.trip.value as Trip?
                if (trip != null) {
                    val items = ArrayList<Any?>()
                    for (item in places.value as Iterable<*>) {
                        // Only PlaceItem entries go to the save job; any other entry in the list
                        // is skipped.
                        if (item is PlaceItem) {
                            items.add(item)
                        }
                    }
                    // Nothing is sent when there are no place items and no deletions.
                    if (items.isNotEmpty() || (viewModel.deletedIds.value as HashSet<*>).isNotEmpty()) {
                        // Compared with the snapshot from kind 5: if the user enters edit mode and
                        // changes nothing, the lists are equal, so edit mode just ends with no
                        // request.
                        if (places.value == viewModel.originalPlaces.value) {
                            viewModel.setEditMode(false)
                        } else {
                            val job = CommonUtils.launch(
                                ViewModelScopes.viewModelScope(viewModel),
                                EditErrorHandler(viewModel, 1),
                                null,
                                SaveEditJob(trip, viewModel, refreshAction, items, null, 1),
                                2
                            )
                            // Loading is set after the job is launched, and EditCompletionHandler
                            // is attached to the job's completion.
                            viewModel.loading.updateState(null, true)
                            job.invokeOnCompletion(EditCompletionHandler(viewModel, 2))
                        }
                    }
                }
                // The default UI comes back even when there is no trip or when the save is still
                // running.
                owner.setDefaultUiVisible(true)
                EventLogging.logClick(owner, "편집완료_선택")
            }
            7 -> {
                // Kind 10 runs only after withAuthentication passes it on.
                owner.requireAuthentication.withAuthentication(owner, ScreenType.내여행.value, TripCartAction(owner, 10))
                EventLogging.logClick(owner, "일정생성유도버튼_선택")
            }
            9 -> {
                CommonUtils.launch(LifecycleScopes.lifecycleScope(owner), DispatcherProvider.io(), null, TripCartJob(owner, null, 3), 2)
            }
            10 -> {
                val navigator = owner.navigator()
                navigator.startActivity(SearchActivity.newIntent(navigator.context, null, null, true))
            }
            8 -> {
                val activity = owner.hostActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
            else -> {
                val activity = owner.hostActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
        }
        return Unit
    }
}
