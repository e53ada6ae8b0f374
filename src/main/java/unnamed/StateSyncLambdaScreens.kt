package unnamed

import androidx.lifecycle.ViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Moved out of StateSyncLambda.kt (R8-merged; its other variants stay there, out of the build): the class with the
// scrap-sync collectors of the built view models: once the scrap sync has loaded, each loaded item takes its scrapped
// flag from the local scrap table: variant 0 the content map's (MapViewModel), 1 the Explore tab's nearby cards
// (PreferenceViewModel), 4 the cards under the search map (PageViewModel). The names they read are joined below.

/**
 * Serves variants 0, 1 and 4 here: walks the loaded items and calls fetch once per key through ProgressSource.store.
 * It suspends at most once per item, and the fields below carry the loop across that suspension.
 */
class StateSyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    var index = 0

    @JvmField
    var current: Any? = null

    /**
     * Used by variants 0, 1 and 4. The owner becomes source, and create later puts the incoming
     * event in scope.
     */
    constructor(owner: ViewModel?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        source = owner
    }

    @JvmField
    var pending: Iterator<Any?>? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var scope: Any? = null

    @JvmField
    var state: Int = 0

    @JvmField
    var owner: ViewModel? = null

    /**
     * Every call runs a fresh copy from create at state 0, so separate invocations never share
     * loop fields.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StateSyncLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (caseIndex) {
        0 -> StateSyncLambda(source as MapViewModel, completion, 0).also { copy ->
            copy.scope = value
        }
        1 -> StateSyncLambda(source as PreferenceViewModel, completion, 1).also { copy ->
            copy.scope = value
        }
        4 -> StateSyncLambda(source as PageViewModel, completion, 4).also { copy ->
            copy.scope = value
        }
        else -> throw IllegalStateException("StateSyncLambda variant $caseIndex is not in the build")
    }

    // Label 1 resumes after a suspended fetch and stores its result before moving on.
    override fun invokeSuspend(result: Any?): Any? {
        var position = 0
        when (caseIndex) {
            0 -> {
                var viewModel = source as MapViewModel
                val event = scope as FlowEvent
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                // Only states 0 and 1 exist. Any other state logs and returns null.
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val item = current as ItemUiModel
                    // The saved iterator resumes after the item just fetched, so earlier keys are
                    // not fetched again.
                    iterator = pending!!
                    viewModel = owner as MapViewModel
                    // A failed fetch is rethrown here before updateState, so that item keeps its
                    // old state and the remaining items are skipped.
                    ResultChecks.throwIfFailed(result)
                    item.updateState(result as Boolean)
                } else {
                    ResultChecks.throwIfFailed(result)
                    // Only a LoadedEvent whose items are in ReadySuccess starts the walk. Any
                    // other event or state returns at once with no fetch, and an empty item list
                    // fetches nothing.
                    if (event !is LoadedEvent) return Unit
                    val value = viewModel.itemsState.value as UiState
                    if (value !is ReadySuccess) return Unit
                    iterator = value.items.iterator()
                    position = 0
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as ItemUiModel
                    val controller = viewModel.preferences
                    val key = item.getKey()
                    // Every field read under state 1 is stored before fetch is called, because a
                    // suspended fetch later re-enters here and restores the loop from them. The
                    // event in scope is not read on resume, so it is cleared.
                    this.scope = null
                    this.owner = viewModel
                    this.pending = iterator
                    this.current = item
                    this.index = position
                    this.state = 1
                    val fetched = (controller as ProgressSource).store.fetch(key, this)
                    // A result returned without suspending is applied at once, and the loop
                    // continues inside the same call.
                    if (fetched == suspended) return suspended
                    item.updateState(fetched as Boolean)
                }
                return Unit
            }
            1 -> {
                var viewModel = source as PreferenceViewModel
                val event = scope as FlowEvent
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val item = current as SelectableItem
                    iterator = pending!!
                    viewModel = owner as PreferenceViewModel
                    ResultChecks.throwIfFailed(result)
                    item.updateState(result as Boolean)
                } else {
                    ResultChecks.throwIfFailed(result)
                    if (event !is LoadedEvent) return Unit
                    val value = viewModel.itemsState.value as UiState
                    if (value !is ReadySuccess) return Unit
                    iterator = value.items.iterator()
                    position = 0
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as SelectableItem
                    val controller = viewModel.searchController as ProgressSource
                    val key = item.getKey()
                    this.scope = null
                    this.owner = viewModel
                    this.pending = iterator
                    this.current = item
                    this.index = position
                    this.state = 1
                    val fetched = controller.store.fetch(key, this)
                    if (fetched == suspended) return suspended
                    item.updateState(fetched as Boolean)
                }
                return Unit
            }
            4 -> {
                var viewModel = source as PageViewModel
                val event = scope as FlowEvent
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val item = current as SelectableItem
                    iterator = pending!!
                    viewModel = owner as PageViewModel
                    ResultChecks.throwIfFailed(result)
                    item.updateState(result as Boolean)
                } else {
                    ResultChecks.throwIfFailed(result)
                    if (event !is LoadedEvent) return Unit
                    val value = viewModel.listState.value as UiState
                    if (value !is ReadySuccess) return Unit
                    iterator = value.items.iterator()
                    position = 0
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as SelectableItem
                    val session = viewModel.session as ProgressSource
                    val key = item.getKey()
                    this.scope = null
                    this.owner = viewModel
                    this.pending = iterator
                    this.current = item
                    this.index = position
                    this.state = 1
                    val fetched = session.store.fetch(key, this)
                    if (fetched == suspended) return suspended
                    item.updateState(fetched as Boolean)
                }
                return Unit
            }
        }
        throw IllegalStateException("StateSyncLambda variant $caseIndex is not in the build")
    }
}

// The names the variants read: the sync's states (RouteSource.updates: null, SyncSucceeded, ErrorState) are their
// events, a succeeded sync the loaded one; a view model's list is its load state, a ready one the items loaded (the
// search map's and Explore's cards, the content map's contents); each view model's scrap repository is its own.
typealias FlowEvent = FeedItem?
typealias LoadedEvent = SyncSucceeded
typealias UiState = Any?

interface ReadySuccess {
    val items: List<Any?>
}

val PageViewModel.listState get() = cards
val MapViewModel.itemsState get() = uiState
val MapViewModel.preferences get() = progress
val PreferenceViewModel.itemsState get() = placeList
