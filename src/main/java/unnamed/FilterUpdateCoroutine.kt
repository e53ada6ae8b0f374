/*
 * Applies one incoming event to FilterViewModel state as a coroutine body. invoke builds a fresh
 * instance through create, stores the event, then runs invokeSuspend at once. Kind 0 records a
 * schedule result in the matching id-keyed map, merges it into the itinerary, posts the item id
 * and refreshes. Other kinds copy a new state onto the matching schedule item. Every write
 * publishes a new map or list through updateState and never changes the old one in place.
 */
package unnamed

class FilterUpdateCoroutine(
    val viewModel: FilterViewModel,
    completion: CoroutineContinuation?,
    // 0 handles schedule update results, any other value handles item change events
    val kind: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set by create from the incoming value and read once by invokeSuspend, which casts it to the
     * type its kind expects.
     */
    var event: Any? = null

    /**
     * Both branches copy viewModel and completion into a new instance so each run holds its own
     * event; the new instance gets kind 0 or 1 according to its branch.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            0 -> {
                val coroutine = FilterUpdateCoroutine(viewModel, completion, 0)
                coroutine.event = value
                return coroutine
            }
            else -> {
                val coroutine = FilterUpdateCoroutine(viewModel, completion, 1)
                coroutine.event = value
                return coroutine
            }
        }
    }

    /**
     * Casts p1 to the event type for this kind, then runs the new coroutine's body at once with
     * Unit as the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as ScheduleUpdateResult, p2 as CoroutineContinuation) as FilterUpdateCoroutine).invokeSuspend(Unit)
            else -> (create(p1 as ItemChangeEvent, p2 as CoroutineContinuation) as FilterUpdateCoroutine).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val update = event as ScheduleUpdateResult
                // Rethrows if the resumed result carries a failure, before any state is touched.
                ResultChecks.throwOnFailure(result)
                val merger = viewModel.itineraryList
                val itinerary = viewModel.itinerary
                val trip = viewModel.trip.value as Trip?
                if (trip != null) {
                    val scheduleResult = update.result
                    val updateKind = update.kind
                    // isSelf is passed on to the merger; syncExternal below runs only for EXTERNAL
                    // updates.
                    val isSelf = updateKind == UpdateKind.SELF
                    if (scheduleResult is AddPoiScheduleResult) {
                        val poiSchedules = viewModel.poiSchedules
                        // The map is copied, the id entry is set, and the copy is published, so a
                        // duplicate id replaces the older value.
                        val map = MapFactory.toMutableMap(poiSchedules.value as Map<String, Any?>)
                        map.put(scheduleResult.id as String, scheduleResult.value)
                        poiSchedules.updateState(null, map)
                        // Each handled branch merges the result into the current itinerary
                        // together with the trip and publishes the returned list.
                        val list = merger.merge(itinerary.value as List<ItineraryItem>, scheduleResult, trip, isSelf)
                        itinerary.updateState(null, list)
                    } else if (scheduleResult is AddFestaScheduleResult) {
                        val festaSchedules = viewModel.festaSchedules
                        val map = MapFactory.toMutableMap(festaSchedules.value as Map<String, Any?>)
                        map.put(scheduleResult.id as String, scheduleResult.value)
                        festaSchedules.updateState(null, map)
                        val list = merger.merge(itinerary.value as List<ItineraryItem>, scheduleResult, trip, isSelf)
                        itinerary.updateState(null, list)
                    } else if (scheduleResult is MemoResult) {
                        val memos = viewModel.memos
                        val map = MapFactory.toMutableMap(memos.value as Map<String, Any?>)
                        map.put(scheduleResult.id as String, scheduleResult.value)
                        memos.updateState(null, map)
                        val list = merger.merge(itinerary.value as List<ItineraryItem>, scheduleResult, trip, isSelf)
                        itinerary.updateState(null, list)
                    } else if (scheduleResult is NoopResult) {
                        val list = merger.merge(itinerary.value as List<ItineraryItem>, scheduleResult, trip, isSelf)
                        itinerary.updateState(null, list)
                    } else {
                        // A result of any type other than the five handled ones ends in
                        // ExhaustiveGuard.fail and returns null without touching state.
                        if (scheduleResult !is OtherResult) {
                            ExhaustiveGuard.fail()
                            return null
                        }
                        val list = merger.merge(itinerary.value as List<ItineraryItem>, scheduleResult, trip, isSelf)
                        itinerary.updateState(null, list)
                    }
                    // After the merge, the item id is posted to changes and then the view model
                    // refreshes.
                    viewModel.changes.post(scheduleResult.item().id)
                    viewModel.refresh()
                    if (updateKind == UpdateKind.EXTERNAL) {
                        viewModel.syncExternal()
                    }
                }
                return Unit
            }
            else -> {
                val changeEvent = event as ItemChangeEvent
                ResultChecks.throwOnFailure(result)
                val change = changeEvent.change
                val itinerary = viewModel.itinerary
                val items = itinerary.value as Iterable<ItineraryItem>
                // Only a ScheduleItem whose id equals the change target's id is copied with the
                // new state; every other item, including a non-schedule item with that id, passes
                // through unchanged.
                val list = items.map { item ->
                    if (item.id == change.target.id && item is ScheduleItem) {
                        item.copy(state = change.state.value)
                    } else {
                        item
                    }
                }
                // The mapped list replaces the itinerary even when no item matched.
                itinerary.updateState(null, list)
                return Unit
            }
        }
    }
}
