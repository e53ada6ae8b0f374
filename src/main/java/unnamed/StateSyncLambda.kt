/*
 * A suspending lambda that walks a list of items one at a time, fetches a value for each through a
 * ProgressSource store, and writes it back before moving on. caseIndex picks the input and the
 * write. Cases 2 and 3 take items from a ConsentRequest and set each item's stateHolder. Case 5
 * flattens a TicketSelection's groups, and any other case reads a ConsentRequest's items. These
 * last two keep only IdentifiedItem and pass the fetched Boolean to update. When a fetch suspends,
 * the iterator and current target are kept in fields so the loop continues where it stopped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function2

class StateSyncLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create and invokeSuspend. create passes it on unchanged, except that
     * any value other than 2, 3 or 5 becomes 6.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Copied from position before each fetch and read back into it on resume.
     */
    @JvmField
    var index = 0

    /**
     * Input for a fresh run: a SearchHolder or PoiViewModel in cases 2 and 3, a TicketSelection in
     * case 5, and a ConsentRequest otherwise.
     */
    @JvmField
    var current: Any? = null

    constructor(owner: ViewModel?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        source = owner
    }

    /**
     * Used for cases 5 and 6: the input goes to current and the store to scope.
     */
    constructor(value: Any?, store: FeatureStore?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        current = value
        scope = store
    }

    /**
     * Used for cases 2 and 3: the request goes to source and the holder to current.
     */
    constructor(request: ConsentRequest?, owner: ViewModel?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        source = request
        current = owner
    }

    /**
     * The iterator being walked. It is kept so that a resumed run continues with the next item
     * rather than starting over.
     */
    @JvmField
    var pending: Iterator<Any?>? = null

    /**
     * Holds the ConsentRequest in cases 2 and 3. In cases 5 and 6 it is overwritten with the item
     * whose fetch is pending.
     */
    @JvmField
    var source: Any? = null

    /**
     * Holds the FeatureStore in cases 5 and 6. Cases 2 and 3 overwrite it with the MutableState
     * awaiting the pending result.
     */
    @JvmField
    var scope: Any? = null

    /**
     * 0 means start from the inputs and 1 means resume after a suspended fetch. Any other value is
     * rejected with null.
     */
    @JvmField
    var state: Int = 0

    /**
     * The holder or store whose ProgressSource served the pending fetch, restored on resume.
     */
    @JvmField
    var owner: ViewModel? = null

    /**
     * Starts a fresh copy at label 0 and runs it until the first suspension or the end.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StateSyncLambda).invokeSuspend(Unit)

    /**
     * Builds a fresh instance from this one's inputs; the value argument is not used. The else
     * branch reads current as a ConsentRequest and fixes caseIndex at 6.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = when (caseIndex) {
        2 -> StateSyncLambda(source as ConsentRequest, current as SearchHolder, completion, 2)
        3 -> StateSyncLambda(source as ConsentRequest, current as PoiViewModel, completion, 3)
        5 -> StateSyncLambda(current as TicketSelection, scope as FeatureStore, completion, 5)
        else -> StateSyncLambda((current as ConsentRequest) as Any?, scope as FeatureStore, completion, 6)
    }

    // Label 1 resumes after a suspended fetch and stores its result before moving on.
    override fun invokeSuspend(result: Any?): Any? {
        // position starts at 0 and is only copied to and from index across suspensions.
        var position = 0
        when (caseIndex) {
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                val holder: SearchHolder
                // On resume, the saved iterator, holder and target are restored. The result then
                // passes throwIfFailed and is written to the target, before the loop picks up the
                // next item.
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val target = scope as MutableState<Any?>
                    iterator = pending!!
                    holder = owner as SearchHolder
                    ComposeHelpers2.throwIfFailed(result)
                    target.value = result
                } else {
                    ComposeHelpers2.throwIfFailed(result)
                    val items = (source as ConsentRequest).state().items
                    holder = current as SearchHolder
                    iterator = items.iterator()
                }
                while (iterator.hasNext()) {
                    // Every item must be a SettingsModel; any other type throws ClassCastException
                    // here.
                    val model = iterator.next() as SettingsModel
                    val target = model.stateHolder
                    val key = model.key
                    this.owner = holder
                    // All state the loop needs is saved and state is set to 1 before the fetch,
                    // because a suspended fetch comes back here with only the fields left.
                    // Example: with three items where only the second fetch suspends, the first
                    // value is written directly, the second on resume, and the third inside the
                    // resumed loop.
                    this.pending = iterator
                    this.scope = target
                    this.index = position
                    this.state = 1
                    val fetched = (holder.client as ProgressSource).store.fetch(key, this)
                    if (fetched == suspended) return suspended
                    // A fetch that completes without suspending is written at once and the loop
                    // goes on in the same call. An empty list returns Unit without fetching.
                    target.value = fetched
                }
                return Unit
            }
            // Same flow as case 2, except that items are SearchRequest2 and the store comes from
            // the holder's progressSource.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                val holder: PoiViewModel
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val target = scope as MutableState<Any?>
                    iterator = pending!!
                    holder = owner as PoiViewModel
                    ComposeHelpers2.throwIfFailed(result)
                    target.value = result
                } else {
                    ComposeHelpers2.throwIfFailed(result)
                    val items = (source as ConsentRequest).state().items
                    holder = current as PoiViewModel
                    iterator = items.iterator()
                }
                while (iterator.hasNext()) {
                    val request = iterator.next() as SearchRequest2
                    val target = request.stateHolder
                    val key = request.key
                    this.owner = holder
                    this.pending = iterator
                    this.scope = target
                    this.index = position
                    this.state = 1
                    val fetched = (holder.progressSource as ProgressSource).store.fetch(key, this)
                    if (fetched == suspended) return suspended
                    target.value = fetched
                }
                return Unit
            }
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                val store: FeatureStore
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val item = source as IdentifiedItem
                    iterator = pending!!
                    store = owner as FeatureStore
                    ComposeHelpers2.throwIfFailed(result)
                    // The result is cast to Boolean, so a fetch that yields anything else throws
                    // here.
                    item.update(result as Boolean)
                } else {
                    ComposeHelpers2.throwIfFailed(result)
                    val groups = (current as TicketSelection).groups
                    val list = ArrayList<Any?>()
                    // Every group's values are concatenated in the map's iteration order. Anything
                    // that is not an IdentifiedItem is then dropped, so the cast in the loop below
                    // cannot fail.
                    for (entry in groups.entries) {
                        ListUtils.addAllInto(entry.value as Iterable<Any?>, list)
                    }
                    val identified = ArrayList<Any?>()
                    val size = list.size
                    var i = 0
                    while (i < size) {
                        val candidate = list[i]
                        i++
                        if (candidate is IdentifiedItem) {
                            identified.add(candidate)
                        }
                    }
                    store = scope as FeatureStore
                    iterator = identified.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as IdentifiedItem
                    val id = item.getId()
                    this.owner = store
                    this.pending = iterator
                    this.source = item
                    this.index = position
                    this.state = 1
                    // The fetch is keyed by the item's id, using the store under the
                    // FeatureStore's repository.
                    val fetched = (store.repository as ProgressSource).store.fetch(id, this)
                    if (fetched == suspended) return suspended
                    item.update(fetched as Boolean)
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = state
                var iterator: Iterator<Any?>
                val store: FeatureStore
                if (label != 0) {
                    if (label != 1) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    position = index
                    val item = source as IdentifiedItem
                    iterator = pending!!
                    store = owner as FeatureStore
                    ComposeHelpers2.throwIfFailed(result)
                    item.update(result as Boolean)
                } else {
                    ComposeHelpers2.throwIfFailed(result)
                    val items = (current as ConsentRequest).state().items
                    val list = ArrayList<Any?>()
                    val size = items.size
                    var i = 0
                    while (i < size) {
                        val candidate = items[i]
                        i++
                        if (candidate is IdentifiedItem) list.add(candidate)
                    }
                    store = scope as FeatureStore
                    iterator = list.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as IdentifiedItem
                    val id = item.getId()
                    this.owner = store
                    this.pending = iterator
                    this.source = item
                    this.index = position
                    this.state = 1
                    val fetched = (store.repository as ProgressSource).store.fetch(id, this)
                    if (fetched == suspended) return suspended
                    item.update(fetched as Boolean)
                }
                return Unit
            }
        }
    }
}
