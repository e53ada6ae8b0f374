@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import androidx.compose.runtime.snapshotFlow
import com.bridero.kint5.R
import com.bridero.kint5.data.network.model.voucher.RedeemVoucherRequest
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

// The class line, its fields (label, caseId, firstArg, secondArg, thirdArg), its three constructors and cases 8, 10,
// 13, 25, 27 and 28 were moved to SuspendStateMachine3Screens.kt.

    /**
     * Steps 1 and 2 apply an insert and then fix up access hints; steps 3 and 4 do the same for a
     * drop. Step 0 ends in the listener notification.
     */
    private fun handleLoadStates(result: Result<Any?>): Any? {
        // 0: notify listeners, 1: apply insert, 2: insert applied, 3: apply drop, 4: drop applied
        var step: Int
        when (label) {
            0 -> {
                result.getOrThrow()
                val event = firstArg as PageEvent
                val isInsert = event is PageInsert
                // A REFRESH insert replaces the whole list through presentNewList. Other inserts
                // are applied on top of the current pages.
                if (isInsert && (event as PageInsert).loadType == LoadKind.REFRESH) {
                    val presenter = secondArg as PagingPresenter
                    val pages = event.pages
                    val placeholdersBefore = event.placeholdersBefore
                    val placeholdersAfter = event.placeholdersAfter
                    val sourceStates = event.sourceStates
                    val mediatorStates = event.mediatorStates
                    val hintReceiver = (thirdArg as PagingDataWrapper).hintReceiver
                    // The resume at label 2 goes straight to notifying listeners, because
                    // presentNewList already did the apply work.
                    label = 2
                    if (PagingPresenter.presentNewList(
                            presenter,
                            pages,
                            placeholdersBefore,
                            placeholdersAfter,
                            true,
                            sourceStates,
                            mediatorStates,
                            hintReceiver,
                            this,
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 0
                } else if (isInsert) {
                    // This yields once while the presenter is busy. It does not wait until the
                    // presenter is idle; the event is applied after a single yield either way.
                    if ((secondArg as PagingPresenter).busy.value as Boolean) {
                        label = 3
                        if (Yielding.yieldNow(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    step = 1
                } else if (event is PageDrop) {
                    if ((secondArg as PagingPresenter).busy.value as Boolean) {
                        label = 5
                        if (Yielding.yieldNow(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    step = 3
                } else {
                    if (event is LoadStateUpdate) {
                        val loadStates = (secondArg as PagingPresenter).loadStates
                        loadStates.set(event.source, event.mediator)
                    }
                    step = 0
                }
            }
            1, 2 -> {
                result.getOrThrow()
                step = 0
            }
            3 -> {
                result.getOrThrow()
                step = 1
            }
            4 -> {
                result.getOrThrow()
                step = 2
            }
            5 -> {
                result.getOrThrow()
                step = 3
            }
            6 -> {
                result.getOrThrow()
                step = 4
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 1) {
            val presenter = secondArg as PagingPresenter
            presenter.pageStore.processEvent(firstArg as PageEvent)
            label = 4
            val items = presenter.items
            val snapshot = items.presenter.snapshot()
            (items.snapshotState as MutableStateCell).value = snapshot
            step = 2
        }
        if (step == 2) {
            val loadStates = (secondArg as PagingPresenter).loadStates
            val insert = firstArg as PageInsert
            loadStates.set(insert.sourceStates, insert.mediatorStates)
            // The load states were just set from this insert, so a null here breaks that rule and
            // is reported as an error.
            val combined = (secondArg as PagingPresenter).loadStates.holder.flow.value as CombinedStates?
            val sourceStates = combined?.source
                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEndReached = sourceStates.prepend.endReached
            val appendEndReached = sourceStates.append.endReached
            val current = firstArg as PageInsert
            val loadType = current.loadType
            // The end only counts in the direction this insert loaded. A PREPEND insert ignores
            // whether APPEND has reached its end, and the reverse is also true.
            val endReached = loadType == LoadKind.PREPEND && prependEndReached ||
                loadType == LoadKind.APPEND && appendEndReached
            val allEmpty = current.pages.all { (it as TransformedPage).data.isEmpty() }
            val presenter = secondArg as PagingPresenter
            // Once the end is reached in this direction, no hint is re-sent, even if the last
            // access was never served.
            if (endReached) {
                presenter.lastAccessUnfulfilled = false
            } else if (presenter.lastAccessUnfulfilled || allEmpty) {
                var fulfilled = false
                if (!allEmpty) {
                    val pageStore = presenter.pageStore
                    // The access counts as fulfilled when the last accessed index lies inside the
                    // loaded range, bounds included. For example, 10 placeholders before and 20
                    // loaded items accept indices 10 through 30.
                    if (presenter.lastAccessedIndex >= pageStore.placeholdersBefore &&
                        presenter.lastAccessedIndex <= pageStore.placeholdersBefore + pageStore.dataCount
                    ) {
                        presenter.lastAccessUnfulfilled = false
                        fulfilled = true
                    }
                }
                // The hint is re-sent when every inserted page was empty, or when the last access
                // is still outside the loaded range. This lets loading continue past empty pages.
                if (!fulfilled) {
                    val hintReceiver = presenter.hintReceiver
                    hintReceiver?.accessHint(presenter.pageStore.accessHintFor(presenter.lastAccessedIndex))
                }
            }
            step = 0
        }
        if (step == 3) {
            val presenter = secondArg as PagingPresenter
            presenter.pageStore.processEvent(firstArg as PageEvent)
            label = 6
            val items = presenter.items
            val snapshot = items.presenter.snapshot()
            (items.snapshotState as MutableStateCell).value = snapshot
            step = 4
        }
        if (step == 4) {
            val loadStates = (secondArg as PagingPresenter).loadStates
            firstArg as PageDrop
            throw NullPointerException()
        }
        val event = firstArg as PageEvent
        // Only inserts and drops notify listeners. Load state updates change the states without
        // any listener call.
        if (event is PageInsert || event is PageDrop) {
            for (listener in (secondArg as PagingPresenter).listeners as Iterable<Function0<*>>) {
                listener.invoke()
            }
        }
        return Unit
    }

    private fun invokeWithArgs(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = firstArg as TaskScope
                val handler = secondArg as ScopedHandler
                val input = thirdArg as HandlerInput
                label = 1
                handler.invoke(scope, input, this)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as TaskScope
                        val model = secondArg as PagedListModel
                        val pagingFlow = model.pagingFlow
                        val collector = CollectorLambda(scope, thirdArg as LazyPagedItems, model, null, 2)
                        // firstArg is cleared before collecting, so the scope is not held in this
                        // field while the long collection is suspended.
                        firstArg = null
                        label = 1
                        if (Streams.collectLatest(pagingFlow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as TaskScope
                        val action = secondArg as ScopeAction
                        val input = thirdArg as ActionInput
                        label = 1
                        if (action.invoke(scope, input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val target = thirdArg as SendTarget
                val upstream = secondArg as Stream
                val context = firstArg as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With an empty context, the upstream is collected directly with no
                        // context switch. Otherwise collection is wrapped in withContext.
                        if (context == EmptyCoroutineContext) {
                            val collector = ForwardingCollector(target, 0)
                            label = 1
                            if (upstream.collect(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val forwarding = ForwardingLambda(upstream, target, null, 0)
                            label = 2
                            if (CoroutineBuilders.withContext(context, forwarding, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = firstArg
                        val transform = secondArg as TransformAction
                        val collector = thirdArg as SendingCollector
                        label = 1
                        if (transform.invoke(collector, value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as EmitterScope
                        val upstream = secondArg as Stream
                        val collector = SendingCollector(scope)
                        val transform = SuspendStateMachine3(thirdArg as TransformAction, collector, null, 3)
                        label = 1
                        if (Streams.collectLatest(upstream, transform, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = firstArg as TargetHandler
                        val target = secondArg as HandlerTarget
                        label = 1
                        if (handler.handle(target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listener = thirdArg as CompletionListener?
                listener?.onComplete()
                return Unit
            }
            6 -> {
                val channel: CancellableChannel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        channel = thirdArg as SignalChannel
                    }
                    1 -> channel = firstArg as CancellableChannel
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: SignalIterator
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = SignalIterator(channel as SignalChannel)
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                    } else {
                        iterator = secondArg as SignalIterator
                        hasNext = result.getOrThrow()
                    }
                    while (hasNext !== COROUTINE_SUSPENDED) {
                        if (!(hasNext as Boolean)) break
                        iterator.next() as Unit
                        // The pending flag is reset before the notifications are sent, so a change
                        // made during the send is not cleared along with the handled one.
                        SnapshotApplier.pending.set(false)
                        SnapshotManager.sendApplyNotifications()
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                    }
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        ChannelUtils.cancelConsumed(channel, e)
                    }
                }
                channel.cancel(null)
                return Unit
            }
            7 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val loader = firstArg as ItemLoader
                        val request = secondArg as LoadRequest
                        val items = thirdArg as List<*>
                        label = 1
                        ItemLoader.load(loader, request, items, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store = (firstArg as PreferenceStore).store
                        val update = UpdateLambda(secondArg as PrefKey, thirdArg as Long?, null, 3)
                        label = 1
                        // The store's update result is returned as the result of this case.
                        store.update(TransformLambda(update, null, 2), this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val state = firstArg as AnimatedPanelState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val offset = state.offset
                            val target = 0.0f
                            val spec = secondArg as MotionSpec
                            val listener = thirdArg as FrameListener
                            val callback = FrameCallback(listener, state, 1)
                            label = 1
                            if (AnimatedValue.animateTo(offset, target, spec, callback, this, 4) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // setAnimating(false) runs on every exit path: thrown setup, failed
                            // animation, failed state write, and normal completion.
                            state.setAnimating(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            state.setAnimating(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val settled = state.settled
                    (settled as MutableStateCell).value = true
                } catch (e: Throwable) {
                    state.setAnimating(false)
                    throw e
                }
                state.setAnimating(false)
                return Unit
            }
            12 -> {
                val completer = thirdArg as FutureCompleter
                var scope: TaskScope? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = firstArg as TaskScope
                    }
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        value = result.getOrThrow()
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other failure completes the future exceptionally. A normal result
                    // completes it with the value returned by the block.
                    completer.setException(e)
                }
                return Unit
            }
            14 -> {
                val node = thirdArg as MarqueeNode
                val offset = node.offset
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val target: Float
                        val spec: DurationSpec
                        if (label == 0) {
                            result.getOrThrow()
                            target = firstArg as Float? ?: return Unit
                            val delayMillis = node.initialDelayMillis
                            val velocity = node.velocity
                            val pixelsPerSecond = Math.abs(NodeUtils.requireLayoutNode(node).density.dpToPx(velocity))
                            // The duration is the distance divided by the speed in pixels per
                            // millisecond, rounded up. For example, a target of 300 px at 60 px/s
                            // (0.06 px/ms) gives 5000 ms. A speed of zero divides by zero here.
                            val durationMillis = Math.ceil((target / (pixelsPerSecond / 1000.0f)).toDouble()).toFloat().toInt()
                            val easing = Easings.LINEAR
                            val tween = TweenMotion(durationMillis, 1200, easing)
                            // The delay passed is 1200 - initialDelayMillis. For example, an
                            // initial delay of 1200 gives 0, and 200 gives 1000.
                            spec = MotionSpecs.delayed(tween, (-1200 + delayMillis) * -1, 2)
                            firstArg = target
                            secondArg = spec
                            label = 1
                            // The offset is snapped to 0 before the scroll starts, so each run
                            // begins from the same place. The target and spec are stored first
                            // because this call can suspend.
                            if (offset.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            spec = secondArg as DurationSpec
                            target = firstArg as Float
                            result.getOrThrow()
                        }
                        try {
                            val currentOffset = node.offset
                            firstArg = null
                            secondArg = null
                            label = 2
                            val animated = AnimatedValue.animateTo(currentOffset, target, spec, null, this, 12)
                            if (animated === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            animated as AnimationOutcome
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            val animated = result.getOrThrow()
                            animated as AnimationOutcome
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    4 -> {
                        val cause = firstArg as Throwable
                        result.getOrThrow()
                        throw cause
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whether the animation ends normally or throws, the offset is snapped back to 0
                // afterwards.
                if (failure == null) {
                    label = 3
                    if (offset.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // The failure is kept in firstArg so it can be rethrown at label 4 after the snap
                // back to 0 resumes.
                firstArg = failure
                secondArg = null
                label = 4
                if (offset.snapTo(this, 0.0f) !== COROUTINE_SUSPENDED) {
                    throw failure
                }
                return COROUTINE_SUSPENDED
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val manager = (firstArg as MeasurementClient).manager
                        val uri = secondArg as Uri
                        val inputEvent = thirdArg as InputEvent
                        label = 1
                        if (manager.registerSource(uri, inputEvent, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val invalidator = thirdArg as TableInvalidator
                val tables: Set<String>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val names = secondArg as Array<String>
                        tables = setOf(*names)
                        val invalidatedTables = invalidator.invalidatedTables
                        firstArg = tables
                        label = 1
                        if (invalidatedTables.emit(tables, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        tables = firstArg as Set<String>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Observers are copied out under the lock and then notified with the lock
                // released. Their callbacks therefore run without holding it and without iterating
                // the live map.
                val registry = invalidator.registry
                val lock = registry.lock
                lock.lock()
                val entries: Iterable<*>
                try {
                    entries = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (item in entries) {
                    val entry = item as ObserverEntry
                    val observer = entry.observer
                    // Remote observers are skipped in this loop.
                    if (observer !is RemoteTableObserver) {
                        val tableNames = entry.tableNames
                        // Table names are matched ignoring case. An observer of one table gets its
                        // own prebuilt set. An observer of several tables gets the names in its
                        // own spelling, and only those named in this invalidation.
                        val invalidated: Set<String> = when (tableNames.size) {
                            0 -> emptySet()
                            1 -> if (tables.any { it.equals(tableNames[0], ignoreCase = true) }) {
                                entry.singleTableSet
                            } else {
                                emptySet()
                            }
                            else -> buildSet {
                                for (table in tables) {
                                    for (name in tableNames) {
                                        if (name.equals(table, ignoreCase = true)) {
                                            add(name)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // An observer none of whose tables were touched is not called at all,
                        // rather than called with an empty set.
                        if (invalidated.isNotEmpty()) {
                            entry.observer.onInvalidated(invalidated)
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val producer: ProducerHandle
                val unsubscribe: UnsubscribeAction
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        producer = firstArg as ProducerHandle
                        val file = thirdArg as File
                        val listener = ProducerCallback(5, file, producer)
                        val parentFile = file.parentFile
                        val path = parentFile.canonicalFile.path
                        // One DirectoryObserver is shared per canonical parent path. Watching
                        // starts only when the first listener joins, so a second subscriber to the
                        // same directory does not start it again.
                        synchronized(DirectoryObserver.LOCK) {
                            val instances = DirectoryObserver.instances
                            var existing = instances[path]
                            if (existing == null) {
                                existing = DirectoryObserver(path)
                                instances[path] = existing
                            }
                            val observer = existing as DirectoryObserver
                            observer.listeners.add(listener)
                            if (observer.listeners.size == 1) {
                                observer.startWatching()
                            }
                        }
                        unsubscribe = UnsubscribeAction(1, path, listener)
                        firstArg = producer
                        secondArg = unsubscribe
                        label = 1
                        // One Unit is sent right after subscribing, so collectors get a first
                        // signal before any file change happens.
                        if (producer.channel.send(this, Unit) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        unsubscribe = secondArg as UnsubscribeAction
                        producer = firstArg as ProducerHandle
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val onClose = CloseAction(unsubscribe, 8)
                firstArg = null
                secondArg = null
                label = 2
                // The listener is removed through unsubscribe only when the producer closes, so
                // the subscription lasts exactly as long as the channel.
                if (Producers.awaitClose(producer, onClose, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = firstArg as ProducerHandle
                        val constraints = secondArg as WorkConstraints
                        var request: NetworkRequest? = constraints.requiredNetworkRequest()
                        if (request == null) {
                            val networkType = constraints.requiredNetworkType
                            if (networkType == NetworkKind.NOT_REQUIRED) {
                                request = null
                            } else {
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkKind.TEMPORARILY_UNMETERED) {
                                    request = builder.addCapability(25).build()
                                } else {
                                    when (networkType.ordinal) {
                                        2 -> builder = builder.addCapability(11)
                                        3 -> builder = builder.addCapability(18)
                                        4 -> builder = builder.addTransportType(0)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        // When no network is required there is nothing to watch, so the channel is
                        // closed at once and the flow ends.
                        if (request == null) {
                            producer.channel.close(null, false)
                            return Unit
                        }
                        val networkRequest: NetworkRequest = request
                        val controller = thirdArg as NetworkConstraintController
                        // The job started here runs on the producer's scope, so it ends with that
                        // scope.
                        val job = CoroutineBuilders.launch(producer, null, null, TimeoutLambda(controller, producer, null, 10), 3)
                        val callback = ProducerCallback(6, job, producer)
                        val unregister: Function0<*>
                        // On API 30 and up, one default network callback is shared by all
                        // requests. It is registered only when the map was empty. Later joiners
                        // get the last known capabilities replayed immediately, if any have
                        // arrived.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val hub = DefaultNetworkCallbackHub.INSTANCE
                            val connectivityManager = controller.connectivityManager
                            synchronized(DefaultNetworkCallbackHub.LOCK) {
                                val requests = DefaultNetworkCallbackHub.requests
                                val empty = requests.isEmpty()
                                requests.put(callback, networkRequest)
                                if (empty) {
                                    WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register shared callback")
                                    connectivityManager.registerDefaultNetworkCallback(hub)
                                } else if (DefaultNetworkCallbackHub.initialized && DefaultNetworkCallbackHub.network != null) {
                                    WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                                    callback.invoke(
                                        if (DefaultNetworkCallbackHub.matches(networkRequest, DefaultNetworkCallbackHub.capabilities)) {
                                            ConstraintsMet.INSTANCE
                                        } else {
                                            ConstraintsNotMet(7)
                                        },
                                    )
                                }
                            }
                            unregister = UnregisterSharedCallback(10, callback, connectivityManager)
                        } else {
                            val connectivityManager = controller.connectivityManager
                            val networkCallback = SingleNetworkCallback(callback)
                            val registered = Ref.BooleanRef()
                            try {
                                WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
                                registered.element = true
                            } catch (e: RuntimeException) {
                                // Only an exception whose class name ends in
                                // TooManyRequestsException is absorbed, and it is reported as
                                // constraints not met. Any other RuntimeException propagates.
                                if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                    throw e
                                }
                                val logger = WorkLogger.get()
                                val tag = NetworkTags.TAG
                                if (logger.level <= 3) {
                                    Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                                }
                                callback.invoke(ConstraintsNotMet(7))
                            }
                            // The registered flag is false when registration failed, so the
                            // unregister step can tell whether there is anything to undo.
                            unregister = UnregisterCallback(registered, connectivityManager, networkCallback, 10)
                        }
                        val onClose = CloseHandler(21, unregister)
                        label = 1
                        if (Producers.awaitClose(producer, onClose, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val store: EventSink = (firstArg as EventRecorder).store as EventStore
                        val entry = EventEntry(secondArg as String, thirdArg as String)
                        label = 1
                        if (store.insert(entry, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val position = firstArg as ScrollPosition
                        // Skipping one value drops the snapshot's initial reading, so only later
                        // changes reach the callback. The distinct filter comes after the skip, so
                        // a later value equal to the initial one is still emitted once.
                        val changes = Streams.distinctValues(Streams.skip(snapshotFlow(StateReader(position, 2)), 1))
                        val entries = secondArg as List<*>
                        val combined = PairedStream(11, changes, entries)
                        val onChange = CallbackLambda(thirdArg as Function1<*, *>, null, 3)
                        label = 1
                        // With collectLatest, a new value cancels the callback still running for
                        // the previous one.
                        if (Streams.collectLatest(combined, onChange, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as TaskScope
                        val stream = Streams.receiveAsStream(secondArg as SignalChannel)
                        val collector = ScopedCollector(9, thirdArg as EventHandler, scope)
                        label = 1
                        if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> return handleLoadStates(result)
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val selected = (firstArg as SelectionState).selected
                        if (selected != null) {
                            val entries = secondArg as List<*>
                            val scroller = thirdArg as ListScroller
                            val index = entries.indexOfFirst { (it as ListEntry).id == selected.id }
                            // No scroll happens when nothing is selected or the selected id is not
                            // in the list. The scroll target is the found index plus 3.
                            if (index >= 0) {
                                label = 1
                                if (ListScroller.scrollToItem(index + 3, this, scroller) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as TaskScope
                        val model = secondArg as PagedListScreenModel
                        val pagingFlow = model.pagingFlow
                        val collector = CollectorLambda(scope, thirdArg as LazyPagedItems, model, null, 5)
                        // firstArg is cleared before collecting, so the scope is not held in this
                        // field while the collection is suspended.
                        firstArg = null
                        label = 1
                        if (Streams.collectLatest(pagingFlow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> return invokeWithArgs(result)
            else -> {
                val size: ReadableValue = thirdArg as MutableValue
                val target = firstArg as DragTarget
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val delta = OffsetValue.minus(
                            ((secondArg as MutableValue).value as OffsetValue).packed,
                            (target.originProvider.invoke() as OffsetValue).packed,
                        )
                        val deltaX = OffsetValue.x(delta)
                        // The size is packed into one Long, with the width in the high 32 bits and
                        // the height in the low 32 bits. For example, width 400 and height 200
                        // give a center of (200, 100) before the drag delta is added to each axis.
                        val centerX = ((size.value as SizeValue).packed shr 32).toInt() / 2.0f + deltaX
                        val deltaY = OffsetValue.y(delta)
                        val position = Offsets.pack(
                            centerX,
                            ((size.value as SizeValue).packed and 0xffffffffL).toInt() / 2.0f + deltaY,
                        )
                        val animator = target.animator
                        val key = target.key
                        label = 1
                        if (animator.animateTo(key, position, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each case copies only the fields its body reads. Cases that take a receiver store the
        // value in firstArg. Cases 6 and the default pass a fixed caseId, so the default case
        // always runs as case 29.
        val continuation = completion as Continuation<Any?>
        val created = when (caseId) {
            0, 1, 3, 4, 12, 18, 21, 24, 26 ->
                SuspendStateMachine3(secondArg, thirdArg, continuation, caseId).also { it.firstArg = value }
            2, 5, 7, 9, 10, 11, 13, 15, 19, 20, 22, 23, 28 ->
                SuspendStateMachine3(firstArg, secondArg, thirdArg, continuation, caseId)
            6 -> SuspendStateMachine3(thirdArg, continuation, 6)
            14, 17 -> SuspendStateMachine3(thirdArg, continuation, caseId).also { it.firstArg = value }
            8, 16, 25, 27 -> SuspendStateMachine3(secondArg, thirdArg, continuation, caseId)
            else -> SuspendStateMachine3(firstArg, secondArg, thirdArg, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a new instance, so label and the fields start fresh for every
        // invocation and concurrent calls do not share state.
        return (create(p1, p2 as Continuation<*>) as SuspendStateMachine3).invokeSuspend(Result.success(Unit))
    }
}
