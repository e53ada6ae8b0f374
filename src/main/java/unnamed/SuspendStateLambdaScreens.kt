/*
 * Runs the nearby search for one map point as a coroutine state machine that can be suspended and
 * resumed. It first marks the place list as loading and checks which category tab is selected. It
 * then fetches places, spots, or both for that point. The results become map markers in
 * markerState and cards in placeListState, and the view model's loading flag is cleared at the
 * end. Before each suspending call, values needed afterwards are parked in savedB, savedD, savedE
 * and savedF, and the branch for the matching label reads them back. create copies the view model
 * and point into a fresh instance, and invoke starts that copy at label 0.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import java.time.LocalDateTime

// Moved out of SuspendStateLambda.kt (R8-merged; its other bodies stay there, out of the build): body 2, the
// Explore tab's nearby search (PreferenceViewModel: the places and spots around a point become the map's markers
// and the card list).

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs and
 * [label] holds the resume point of its state machine.
 */
class SuspendStateLambdaScreens : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, and 1 to 4 for whichever suspending call was pending;
     * any other value reaches the illegal-state branch.
     */
    var label = 0
    /**
     * Chooses the body, but each when here has only an else branch, so every kind runs the same
     * nearby-search body.
     */
    val kind: Int
    /**
     * Keeps the spots Deferred across the suspension on the places await (label 3); it is cleared
     * before label 4 because the await that follows no longer needs it stored.
     */
    var savedE: Any? = null
    /**
     * Keeps the loaded places across the suspension on the spots await (label 4), so they can be
     * merged with the spots afterwards.
     */
    var savedF: Any? = null
    /**
     * The PreferenceViewModel passed as first; it is cast back on every entry into the body.
     */
    val savedI: Any?
    val savedV: Any?
    var savedD: Any? = null
    /**
     * Keeps the coroutine scope given to create, which label 0 needs for its async loads; it is
     * cleared before the first suspension.
     */
    var savedB: Any? = null

    /**
     * The arity 2 passed to the base matches invoke's two parameters; first and second are stored
     * unchanged for the body to cast.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        savedI = first
        savedV = second
    }

    /**
     * Builds a fresh kind-2 instance from the stored view model and point, and puts value, the
     * coroutine scope, into savedB so that label 0 can start the concurrent loads.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            else -> {
                val next = SuspendStateLambdaScreens(savedI as PreferenceViewModel, savedV as LatLng, completion, 2)
                next.savedB = value
                return next
            }
        }
    }

    /**
     * Each call builds a new instance bound to the given scope and completion, then starts it at
     * label 0 by resuming it with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            else -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambdaScreens)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Works in two halves: the first when starts or resumes the pending call and sets step, and
     * the second turns the loaded lists into markers and cards. For example, a resume at label 3
     * restores the deferred and the time and takes the result as the places; step 3 then awaits
     * the spots before merging.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            else -> {
                val latLng = savedV as LatLng
                val vm = savedI as PreferenceViewModel
                val radiusState = vm.radius
                val filterState = vm.selectedFilters
                val markerState = vm.markers
                val placeListState = vm.placeList
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                lateinit var time: LocalDateTime
                lateinit var places: List<Place>
                lateinit var spotsDeferred: DeferredValue
                // Stays null until the PLACE branch or the label 1 resume fills it; it is read
                // only when step is 1.
                var placeResults: Any? = null
                var spotResults: Any? = null
                var spotsResult: Any? = null
                // 1: places only, 2: spots only, 3: places loaded and spots pending, 4: both loaded
                val step: Int
                when (label) {
                    0 -> {
                        // Rethrows a failure passed in before any state is touched, so a failed
                        // start leaves the place list as it was.
                        ResultChecks.throwOnFailure(result)
                        val scope = savedB as CoroutineScopeHandle
                        // Retries compareAndSet until it wins, so the loading marker replaces
                        // whatever value another writer set in between.
                        while (true) {
                            val current = placeListState.value
                            if (placeListState.compareAndSet(current, LoadingPlaceListState)) {
                                break
                            }
                        }
                        // The first tab whose selected value is true decides what is searched;
                        // with no tab selected, type is null and both places and spots are loaded.
                        val selectedTab = (vm.tabs.value as Iterable<CategoryTab>)
                            .firstOrNull { it.selected.value as Boolean }
                        // Taken once, so that every card of one search gets the same time.
                        time = LocalDateTime.now()
                        when (selectedTab?.type) {
                            null -> {
                                // Both loads are started before the first await, so they run
                                // concurrently in the scope; the spots deferred waits in savedE
                                // until the places have arrived.
                                val placesDeferred =
                                    CoroutineBuilders.async(scope, null, NearbySearchLambda(vm, latLng, null, 1), 3)
                                spotsDeferred =
                                    CoroutineBuilders.async(scope, null, NearbySearchLambda(vm, latLng, null, 0), 3)
                                savedB = null
                                savedD = time
                                savedE = spotsDeferred
                                label = 3
                                // If this await suspends, the body returns and is later resumed at
                                // label 3 with the places list as its result.
                                val loaded = placesDeferred.awaitValue(this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                places = loaded as List<Place>
                                step = 3
                            }
                            TabType.PLACE -> {
                                val useCase = vm.placeUseCase
                                // Passes the ids of the selected filters on; an empty selection
                                // gives an empty list.
                                val filterIds = (filterState.value as Iterable<FilterItem>).map { it.id }
                                val tabId = selectedTab!!.id
                                val latitude = latLng.latitude
                                val longitude = latLng.longitude
                                // The radius is read as a Number and truncated to Int, so a value
                                // of 1.9 becomes 1.
                                val radius = (radiusState.value as Number).toInt()
                                savedB = null
                                savedD = time
                                label = 1
                                // Fetches recommended POIs around the point for the attraction and
                                // restaurant categories; if the call suspends, the body resumes at
                                // label 1 with the list.
                                val repository = useCase.repository as PlaceRepositoryImpl
                                val categories = listOf(CategoryType.ATTRACTION, CategoryType.RESTAURANT)
                                placeResults = PoiRepository.fetchRecommendedPois(
                                    repository, filterIds, categories, tabId, 50, latitude, longitude, radius, this,
                                )
                                if (placeResults === suspended) {
                                    return suspended
                                }
                                step = 1
                            }
                            TabType.SPOT -> {
                                val spotRepository = vm.spotRepository
                                val tabId = selectedTab!!.id
                                val filterIds = (filterState.value as Iterable<FilterItem>).map { it.id }
                                val latitude = latLng.latitude
                                val longitude = latLng.longitude
                                val coordinate = Coordinate(latitude, longitude)
                                val radius = (radiusState.value as Number).toInt()
                                savedB = null
                                // Spot cards take no time, so only the label has to survive this
                                // suspension.
                                savedD = null
                                label = 2
                                spotResults = spotRepository.searchNearby(tabId, filterIds, 30, coordinate, radius, this)
                                if (spotResults === suspended) {
                                    return suspended
                                }
                                step = 2
                            }
                        }
                    }
                    // Resumed after fetchRecommendedPois: the stored time comes back for the
                    // cards, and the result is the list of places.
                    1 -> {
                        time = savedD as LocalDateTime
                        ResultChecks.throwOnFailure(result)
                        placeResults = result
                        step = 1
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        spotResults = result
                        step = 2
                    }
                    3 -> {
                        // Resumed after the places await: the spots deferred and the time are
                        // restored before the result is checked.
                        spotsDeferred = savedE as DeferredValueImpl
                        time = savedD as LocalDateTime
                        ResultChecks.throwOnFailure(result)
                        places = result as List<Place>
                        step = 3
                    }
                    4 -> {
                        // Resumed after the spots await: the places come back from savedF, and the
                        // result is the list of spots.
                        places = savedF as List<Place>
                        time = savedD as LocalDateTime
                        ResultChecks.throwOnFailure(result)
                        spotsResult = result
                        step = 4
                    }
                    else -> {
                        // Any other label means the object was resumed without a valid pending
                        // call.
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps 1 and 2 each publish one kind of result; steps 3 and 4 share the merge
                // branch, where step 3 still has to await the spots.
                when (step) {
                    1 -> {
                        val found = placeResults as List<Place>
                        // Places that MapMarker.fromPlace maps to null are dropped, so there may
                        // be fewer markers than places.
                        val markers = found.mapNotNull { MapMarker.fromPlace(it) }
                        markerState.updateState(null, markers)
                        val cards = found.mapNotNull { PlaceCard.from(it, time) }
                        while (true) {
                            val current = placeListState.value
                            if (placeListState.compareAndSet(current, PlaceListState.fromItems(cards))) {
                                break
                            }
                        }
                    }
                    2 -> {
                        val found = spotResults as List<Spot>
                        val markers = found.mapNotNull { MapMarker.fromSpot(it) }
                        markerState.updateState(null, markers)
                        val cards = found.mapNotNull { SpotCard.from(it) }
                        while (true) {
                            val current = placeListState.value
                            if (placeListState.compareAndSet(current, PlaceListState.fromItems(cards))) {
                                break
                            }
                        }
                    }
                    else -> {
                        // Only step 3 awaits here; step 4 arrives with spotsResult already set by
                        // the label 4 resume.
                        if (step == 3) {
                            // The places and the time must survive this await, while the deferred
                            // itself is being awaited and need not stay stored.
                            savedB = null
                            savedD = time
                            savedE = null
                            savedF = places
                            label = 4
                            spotsResult = spotsDeferred.await(this)
                            if (spotsResult === suspended) {
                                return suspended
                            }
                        }
                        val spots = spotsResult as List<Spot>
                        // Place cards come first, then spot cards; for example, 3 places and 2
                        // spots that all map give 5 cards in that order.
                        val cards = places.mapNotNull { PlaceCard.from(it, time) } +
                            spots.mapNotNull { SpotCard.from(it) }
                        val markers = places.mapNotNull { MapMarker.fromPlace(it) } +
                            spots.mapNotNull { MapMarker.fromSpot(it) }
                        markerState.updateState(null, markers)
                        while (true) {
                            val current = placeListState.value
                            if (placeListState.compareAndSet(current, PlaceListState.fromItems(cards))) {
                                break
                            }
                        }
                    }
                }
                // Reached on every path that completes; a thrown failure skips this step and
                // leaves the loading flag unchanged.
                val loadingState = vm.loading
                while (true) {
                    val current = loadingState.value
                    if (loadingState.compareAndSet(current, false)) {
                        break
                    }
                }
                return Unit
            }
        }
    }
}
