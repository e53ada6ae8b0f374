package unnamed

import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.auth.SignInActivity
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs and
 * [label] holds the resume point of its state machine.
 */
class SuspendStateLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Zero means not started. Each body accepts only the labels it assigns, and any other value
     * throws an illegal-state error.
     */
    var label = 0
    val kind: Int
    var savedE: Any? = null
    var savedF: Any? = null
    val savedI: Any?
    val savedV: Any?
    var savedD: Any? = null
    var savedB: Any? = null

    constructor(
        stream: KotlinCoroutineStream,
        collector: ItemCollector,
        first: MutableValueHolder,
        second: MutableValueHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        savedE = stream
        savedF = collector
        savedI = first
        savedV = second
    }

    constructor(
        userInfo: UserInfo,
        action: Function1<Any?, Any?>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 3
        savedI = userInfo
        savedV = action
    }

    constructor(
        holder: ScopeHolder,
        inputState: InputState,
        first: Function1<Any?, Any?>,
        second: Function1<Any?, Any?>,
        third: Function1<Any?, Any?>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 5
        savedD = holder
        savedE = inputState
        savedF = first
        savedI = second
        savedV = third
    }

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
     * Copies the captured values into a fresh instance so each invocation has its own label and
     * saved fields. The incoming value goes to savedB for kinds 0, 2 and 5, to savedF for kinds 1
     * and 3, and is ignored for kind 4.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            0 -> {
                val next = SuspendStateLambda(
                    savedE as KotlinCoroutineStream,
                    savedF as ItemCollector,
                    savedI as MutableValueHolder,
                    savedV as MutableValueHolder,
                    completion,
                )
                next.savedB = value
                return next
            }
            1 -> {
                val next = SuspendStateLambda(savedI as List<*>, savedV as ArrayList<*>, completion, 1)
                next.savedF = value
                return next
            }
            2 -> {
                val next = SuspendStateLambda(savedI as PreferenceViewModel, savedV as LatLng, completion, 2)
                next.savedB = value
                return next
            }
            3 -> {
                val next = SuspendStateLambda(savedI as UserInfo, savedV as Function1<Any?, Any?>, completion)
                next.savedF = value
                return next
            }
            else -> {
                val next = SuspendStateLambda(
                    savedD as ScopeHolder,
                    savedE as InputState,
                    savedF as Function1<Any?, Any?>,
                    savedI as Function1<Any?, Any?>,
                    savedV as Function1<Any?, Any?>,
                    completion,
                )
                next.savedB = value
                return next
            }
        }
    }

    /**
     * Always builds a new instance through create and starts it at label 0. This instance is used
     * only as a template.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            1 -> return (create(value, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            2 -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            3 -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            else -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val stream = savedE as KotlinCoroutineStream
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val iterator: ChannelIteratorHandle
                val scope: CoroutineScopeHandle
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        // A label this body never sets means resume was called without a prior
                        // start.
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = savedD as ChannelIteratorHandle
                    scope = savedB as CoroutineScopeHandle
                    // Rethrows a failure delivered by the suspended hasNext, so an error from the
                    // channel ends the loop.
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = savedB as CoroutineScopeHandle
                    iterator = stream.iterator()
                    savedB = scope
                    savedD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = iterator.next()
                    // Prefer the newest pending element over the one just received
                    val latest = ChannelResults.getOrNull(stream.tryReceive())
                    val chosen = latest ?: received
                    val collector = savedF as ItemCollector
                    val first = savedI as MutableValueHolder
                    val second = savedV as MutableValueHolder
                    // The launched work is not joined. The loop goes straight back to receiving,
                    // so several launches may run at once.
                    CoroutineBuilders.launch(scope, null, null, MultiStepCoroutine(chosen, collector, first, second, null, 1), 3)
                    // Scope and iterator are stored before every hasNext, because hasNext may
                    // suspend and label 1 restores them from these fields.
                    savedB = scope
                    savedD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                var migration: PreferencesMigration
                var shouldRun: Any?
                if (label == 1) {
                    data = savedB
                    migration = savedE as PreferencesMigration
                    iterator = savedD as Iterator<*>
                    cleanups = savedF as MutableList<Any?>
                    ResultChecks.throwOnFailure(result)
                    shouldRun = result
                } else {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        data = savedF
                        cleanups = savedV as ArrayList<Any?>
                        iterator = (savedI as List<*>).iterator()
                    } else if (label == 2) {
                        iterator = savedD as Iterator<*>
                        cleanups = savedF as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        data = result
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration
                    savedF = cleanups
                    savedD = iterator
                    savedE = migration
                    savedB = data
                    label = 1
                    shouldRun = migration.shouldMigrate(data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                do {
                    if (shouldRun as Boolean) {
                        // The cleanup for a migration is queued before its migrate step runs. A
                        // migration that throws midway still leaves its cleanup in the list.
                        cleanups.add(SuspendAction(migration, null, 0))
                        savedF = cleanups
                        savedD = iterator
                        // Label 2 reads only the iterator, the cleanup list and the new data, so
                        // the migration and old data are dropped before suspending.
                        savedE = null
                        savedB = null
                        label = 2
                        val migrate = migration.migrate
                        val preferences = migration.preferences.value as SharedPreferences
                        val keys = migration.keySet
                        // Each migrate result replaces data, so the next migration's shouldMigrate
                        // sees the output of the previous one. With no migrations, the initial
                        // data is returned unchanged.
                        data = migrate.invoke(PreferencesView(preferences, keys), data, this)
                        if (data === suspended) {
                            break
                        }
                    }
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration
                    savedF = cleanups
                    savedD = iterator
                    savedE = migration
                    savedB = data
                    label = 1
                    shouldRun = migration.shouldMigrate(data, this)
                } while (shouldRun !== suspended)
                return suspended
            }
            2 -> {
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
                var placeResults: Any? = null
                var spotResults: Any? = null
                var spotsResult: Any? = null
                // 1: places only, 2: spots only, 3: places loaded and spots pending, 4: both loaded
                val step: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedB as CoroutineScopeHandle
                        while (true) {
                            val current = placeListState.value
                            // Retries until the swap succeeds, so the list always shows Loading
                            // before any request starts, whatever another writer stored meanwhile.
                            if (placeListState.compareAndSet(current, LoadingPlaceListState)) {
                                break
                            }
                        }
                        // Only the first selected tab counts. When none is selected, the type is
                        // null and both places and spots are loaded.
                        val selectedTab = (vm.tabs.value as Iterable<CategoryTab>)
                            .firstOrNull { it.selected.value as Boolean }
                        // One timestamp is taken before the requests, so every place card is built
                        // against the same moment.
                        time = LocalDateTime.now()
                        when (selectedTab?.type) {
                            null -> {
                                // Places and spots are requested in parallel, then awaited in
                                // order: places at label 3, spots at label 4.
                                val placesDeferred =
                                    CoroutineBuilders.async(scope, null, NearbySearchLambda(vm, latLng, null, 1), 3)
                                spotsDeferred =
                                    CoroutineBuilders.async(scope, null, NearbySearchLambda(vm, latLng, null, 0), 3)
                                savedB = null
                                savedD = time
                                savedE = spotsDeferred
                                label = 3
                                val loaded = placesDeferred.awaitValue(this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                places = loaded as List<Place>
                                step = 3
                            }
                            TabType.PLACE -> {
                                val useCase = vm.placeUseCase
                                val filterIds = (filterState.value as Iterable<FilterItem>).map { it.id }
                                // Non-null here, because a null tab gives a null type, which is
                                // handled by the first branch.
                                val tabId = selectedTab!!.id
                                val latitude = latLng.latitude
                                val longitude = latLng.longitude
                                // The radius is truncated, not rounded; for example 1500.9 becomes
                                // 1500.
                                val radius = (radiusState.value as Number).toInt()
                                savedB = null
                                savedD = time
                                label = 1
                                val repository = useCase.repository as PlaceRepositoryImpl
                                val categories = listOf(PlaceCategory.ATTRACTION, PlaceCategory.RESTAURANT)
                                placeResults = PlaceRepositoryImpl.searchPlaces(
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
                        spotsDeferred = savedE as DeferredValueImpl
                        time = savedD as LocalDateTime
                        ResultChecks.throwOnFailure(result)
                        places = result as List<Place>
                        step = 3
                    }
                    4 -> {
                        places = savedF as List<Place>
                        time = savedD as LocalDateTime
                        ResultChecks.throwOnFailure(result)
                        spotsResult = result
                        step = 4
                    }
                    else -> {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                when (step) {
                    1 -> {
                        val found = placeResults as List<Place>
                        // mapNotNull drops entries that give no marker or no card, so the marker
                        // and card lists may differ in length.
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
                        // Step 3 still has to wait for the spots; step 4 resumed with them already
                        // loaded.
                        if (step == 3) {
                            savedB = null
                            savedD = time
                            savedE = null
                            // Places are kept in savedF so label 4 can combine them with the spots
                            // after resuming.
                            savedF = places
                            label = 4
                            spotsResult = spotsDeferred.await(this)
                            if (spotsResult === suspended) {
                                return suspended
                            }
                        }
                        val spots = spotsResult as List<Spot>
                        // Place entries always come before spot entries, in both cards and
                        // markers.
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
                // Loading is cleared only when every request succeeded. An exception from any of
                // them leaves it as it was.
                val loadingState = vm.loading
                while (true) {
                    val current = loadingState.value
                    if (loadingState.compareAndSet(current, false)) {
                        break
                    }
                }
                return Unit
            }
            3 -> {
                var userInfo = savedI as UserInfo
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                lateinit var mutex: AsyncLock
                lateinit var mutation: Mutation
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2 resumes after the action itself suspended. A failure it delivers is kept
                // in failure so the release-and-unlock path below still runs.
                if (label == 2) {
                    userInfo = savedB as UserInfo
                    mutex = savedD as AsyncLock
                    mutation = savedF as Mutation
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    lateinit var action: Function1<Any?, Any?>
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedF as CoroutineScopeHandle
                        // The launching scope must carry a Job. The mutation records it so a later
                        // mutation can cancel this one, and a context without a Job fails here
                        // with a null error.
                        val element = scope.coroutineContext[JobKey]!!
                        mutation = Mutation(element as JobHandle)
                        val ref = userInfo.currentMutation
                        // Install this mutation, interrupting the one that was running
                        acquire@ while (true) {
                            val previous = ref.get() as Mutation?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The compare-and-set is retried only while the reference still holds
                            // the same previous value. If another mutation slipped in, the outer
                            // loop reads it again, so the job that gets cancelled is always the
                            // one actually replaced.
                            do {
                                if (ref.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        // The old job is cancelled only after the new mutation is
                                        // installed. Its own cleanup then finds the slot taken and
                                        // leaves it alone.
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted", 1))
                                    }
                                    val lockImpl = userInfo.mutex
                                    action = savedV as Function1<Any?, Any?>
                                    savedF = mutation
                                    savedD = lockImpl
                                    savedB = action
                                    savedE = userInfo
                                    label = 1
                                    // The mutex is taken after the previous job has been told to
                                    // cancel. It is held until the action finishes, so two actions
                                    // never run their bodies at the same time.
                                    if (lockImpl.lock(this) === suspended) {
                                        return suspended
                                    }
                                    mutex = lockImpl
                                    break@acquire
                                }
                            } while (ref.get() === previous)
                        }
                    } else if (label == 1) {
                        userInfo = savedE as UserInfo
                        action = savedB as Function1<Any?, Any?>
                        mutex = savedD as AsyncLock
                        mutation = savedF as Mutation
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        savedF = mutation
                        savedD = mutex
                        savedB = userInfo
                        savedE = null
                        label = 2
                        outcome = action.invoke(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The action threw. The mutation slot is released first and the failure is
                // rethrown, and the catch unlocks the mutex on the way out. This path and the
                // success path each unlock exactly once.
                if (failure != null) {
                    try {
                        val current = userInfo.currentMutation
                        // Clears the current mutation only while it is still this one. If a newer
                        // mutation has already replaced it, the loop stops without touching it, so
                        // a later mutation is never unregistered by an earlier one finishing.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw failure
                    } catch (t: Throwable) {
                        mutex.unlock(null)
                        throw t
                    }
                }
                // Success path: the slot is released before unlocking, and an error while
                // releasing still unlocks before it propagates.
                try {
                    val current = userInfo.currentMutation
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (t: Throwable) {
                    mutex.unlock(null)
                    throw t
                }
                mutex.unlock(null)
                return outcome
            }
            else -> {
                val holder = savedD as ScopeHolder
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = savedB as CoroutineScopeHandle
                    val adapter = ScopeHolderAdapter(holder)
                    val inputState = savedE as InputState
                    val first = savedF as Function1<Any?, Any?>
                    val second = savedI as Function1<Any?, Any?>
                    val third = savedV as Function1<Any?, Any?>
                    val handler = InputHandlingLambda(scope, inputState, first, second, third, adapter, null)
                    label = 1
                    // Label 1 resumes after the handler has run, and it has nothing left to do.
                    if (ScopeHolderExtensions.runWithHandler(holder, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
