package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

// Moved out of StateSyncLambda.kt (R8-merged; its other variants stay there, out of the build): the class with
// variant 4, PageViewModel's route collector: once the scrap sync has loaded, each card under the search map takes
// its scrapped flag from the local scrap table. The names it reads on the page are joined below.

/**
 * Serves variant 4 here: walks the page's loaded cards and calls fetch once per key through ProgressSource.store.
 * It suspends at most once per item, and the fields below carry the loop across that suspension.
 */
class StateSyncLambda : b98, Function2<Any?, Any?, Any?> {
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
    constructor(owner: od9?, completion: yf1?, caseIndex: Int) : super(2, completion) {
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
    var owner: od9? = null

    /**
     * Every call runs a fresh copy from create at state 0, so separate invocations never share
     * loop fields.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as yf1) as StateSyncLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: yf1?): yf1 = when (caseIndex) {
        4 -> StateSyncLambda(source as PageViewModel, completion, 4).also { copy ->
            copy.scope = value
        }
        else -> throw IllegalStateException("StateSyncLambda variant $caseIndex is not in the build")
    }

    // Label 1 resumes after a suspended fetch and stores its result before moving on.
    override fun invokeSuspend(result: Any?): Any? {
        var position = 0
        when (caseIndex) {
            4 -> {
                var viewModel = source as PageViewModel
                val event = scope as FlowEvent
                val suspended = bi1.COROUTINE_SUSPENDED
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

// Variant 4's names on the search map's page: the sync's states (RouteSource.updates: null, SyncSucceeded, ErrorState)
// are its events, a succeeded sync the loaded one; the page's list is its cards' state, a ready one the cards found.
typealias FlowEvent = FeedItem?
typealias LoadedEvent = SyncSucceeded
typealias UiState = CardListState?
typealias ReadySuccess = CardListState.Cards
val PageViewModel.listState get() = cards
