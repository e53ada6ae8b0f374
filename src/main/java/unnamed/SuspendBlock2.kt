package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.R
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest
import io.github.dellisd.spatialk.geojson.Position
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The class line and bodies 1 and 3 were moved to SuspendBlock2Screens.kt.
            // onComplete runs only if run returns normally, and the listener may be null.
            0 -> {
                (argument as TaskRunner).run(captured as TaskRequest)
                (extra as CompletionListener?)?.onComplete()
                Unit
            }
            2 -> {
                val nameState = (captured as UserNameViewModel).userName
                val profile = ProfileLoader.load(extra as ProfileLoader) as UserProfile
                // A null display name is stored as an empty string, so the name state never
                // receives null.
                nameState.value = profile.displayName ?: ""
                Unit
            }
            // The scope is cancelled only after the block returns normally. If the block throws,
            // this cancel is skipped.
            4 -> {
                (argument as suspend (Any?) -> Any?)(captured)
                (extra as CoroutineScope).cancel(ScopeCloseException())
                Unit
            }
            5 -> {
                (captured as suspend (Any?, Any?) -> Any?)((extra as SwipeState).swipeScope, receiver)
                Unit
            }
            6 -> {
                // The receiver must be a Pair whose first element is the anchors.
                val pair = receiver as Pair<*, *>
                (captured as suspend (Any?, Any?, Any?) -> Any?)(
                    (extra as SwipeState).swipeScope,
                    pair.first as SwipeAnchors,
                    pair.second,
                )
                Unit
            }
            7 -> {
                val tracked = captured as TrackedState
                snapshotFlow(StateReader(tracked, 4))
                    .collect(StateCollector(receiver as CollectScope, tracked, extra as MutableState<*>, 0))
                Unit
            }
            8 -> {
                val busy = captured as MutableStateFlow<Boolean>
                val controller = extra as ScrollController
                try {
                    // The flag is set before stop is called. The finally below runs even when stop
                    // throws or is cancelled.
                    busy.value = true
                    controller.stop(MutatePriority.PreventUserInput)
                } finally {
                    // Only hand the flag back while the controller still runs.
                    if (controller.isRunning()) {
                        BusyState.release(busy, ResetBlock(controller, null, 1))
                    }
                }
                Unit
            }
            9 -> {
                val source = argument as BringIntoViewSource
                val node = source.contentNode
                val bounds = RequestBounds(source, captured as LayoutTarget, extra as BoundsProvider)
                val rect = bounds.invoke() as Bounds?
                if (rect != null && !ContentNode.isFullyVisible(node, rect, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringRequest(bounds, continuation)
                        val queue = node.requestQueue
                        val requests = queue.value as RequestVector
                        // Bounds are read again inside the suspension. If they are now null, the
                        // caller resumes at once and nothing is queued.
                        val newRect = bounds.invoke() as Bounds?
                        if (newRect == null) {
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(CallbackBlock(9, queue, request))
                            // Newest requests sit at the end; insert after the first one that contains the new bounds.
                            run insert@{
                                for (index in (0 until requests.size).reversed()) {
                                    val existing = (requests.items[index] as BringRequest).bounds.invoke() as Bounds?
                                    if (existing != null) {
                                        val overlap = newRect.intersect(existing)
                                        // An intersection equal to the new bounds means the new
                                        // bounds lie inside the existing request's bounds, so the
                                        // new request is placed right after that one.
                                        if (overlap == newRect) {
                                            requests.add(index + 1, request)
                                            return@insert
                                        }
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (i in requests.size - 1 downTo index) {
                                                (requests.items[i] as BringRequest).continuation.cancel(cause)
                                            }
                                        }
                                    }
                                }
                                // This is reached only when no queued request contains the new
                                // bounds; the request then goes to the front of the vector.
                                requests.add(0, request)
                            }
                            // The animation is started only when none is running, so one running
                            // animation serves every queued request.
                            if (!node.isAnimating) {
                                node.startAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                val collector = receiver as FlowCollector<Any?>
                val playback = extra as FramePlayback
                // All frames are loaded before the clock starts, and the clock starts before the
                // first frame is emitted.
                val frames = (playback.loader as FrameLoader).load() as List<*>
                (playback.clock as PlaybackClock).start()
                for (frame in frames) {
                    collector.emit(frame as IndexedValue<*>)
                }
                Unit
            }
            11 -> {
                (captured as Job).invokeOnCompletion(ReceiverCallback(receiver, 14))
                (extra as suspend (Any?) -> Any?)(receiver)
                Unit
            }
            12 -> {
                (captured as FlowCollector<Any?>).emitAll((extra as ChannelSource).produce(receiver as CoroutineScope))
                Unit
            }
            13 -> {
                (argument as TransformSource).transform(captured, extra)
                Unit
            }
            14 -> {
                // A failing send is returned as a closed result instead of being thrown.
                val result = runCatching { (captured as MessageSink).send(extra) }
                if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            15 -> {
                val target = extra as ScheduleItem
                // indexOfFirst gives -1 when no item has the target id, and then no scroll
                // happens.
                val index = (argument as List<*>).indexOfFirst { (it as ScheduleItem).id == target.id }
                if (index > -1) {
                    ListPositionState.scrollToIndex(index, captured as ListPositionState)
                }
                Unit
            }
            16 -> {
                val viewModel = argument as PlaceViewModel
                val state = viewModel.detailState
                // Loading is set before the fetch. If the fetch throws, the state stays at
                // Loading.
                state.update { PlaceDetailLoading }
                val response = viewModel.detailUseCase.repository.fetchDetail(captured as String)
                val detail = PlaceDetail.from(response as PlaceDetailResponse, extra as LatLng)
                state.update { PlaceDetailLoaded(detail) }
                Unit
            }
            17 -> {
                val store = extra as StoreImpl
                val collector = receiver as FlowCollector<Any?>
                // The current state is read on the store's own scope context, not the caller's.
                val state = withContext(store.scope.coroutineContext, ReadBlock(store, null, 2)) as StoreState
                // A ClosedState ends the flow without emitting, and a read error is rethrown to
                // the collector.
                when (state) {
                    is DataState -> collector.emit(state.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadErrorState -> throw state.error
                    is ClosedState -> return Unit
                    is StaleState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                val stateFlow = store.stateHolder.flow as MutableStateFlow<Any?>
                val updates = CompletingFlow(
                    MappedFlow(
                        FlowStage(
                            FlowStage(FlowStage(stateFlow, ReadBlock(store, null, 0)), VersionFilter(2, 2, null), 2),
                            StateGate(state, null, 5),
                            1,
                        ),
                        0,
                    ),
                    FinishBlock(store, null),
                )
                // A FailedCollector throws its stored cause before any update is collected.
                if (collector is FailedCollector) {
                    throw collector.cause
                }
                updates.collect(collector)
                Unit
            }
            18 -> {
                val store = captured as StoreImpl
                val scope = receiver as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val current = store.stateHolder.current()
                // A DataState is sent as a StaleState with the same version; any other state is
                // sent unchanged.
                val lastState = if (current is DataState) StaleState(current.version) else current
                val message = UpdateMessage(extra, ack, lastState, scope.coroutineContext)
                val actor = store.actor
                // trySend never suspends. A closed channel throws its closing cause, or
                // ClosedSendChannelException if it closed normally. Any other failure fails the
                // check below.
                val sent = (actor.channel as Channel<Any?>).trySend(message)
                if (sent.isClosed) {
                    throw sent.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(!sent.isFailure)
                // The first pending message starts the loop that drains the channel.
                if ((actor.pending.value as AtomicInteger).getAndIncrement() == 0) {
                    (actor.scope as CoroutineScope).launch(block = ActorDrainBlock(actor, null, 23))
                }
                // Suspends until the actor completes the acknowledgement; its value is this
                // block's result.
                ack.await()
            }
            19 -> {
                val source = argument as ScrollableSource
                coroutineScope(MutateWithBlock(captured, source.mutex, extra, source.scope, null))
                Unit
            }
            20 -> {
                val scrolling = (captured as ScrollableStateImpl).scrollingState
                scrolling.value = true
                try {
                    (extra as suspend (Any?) -> Any?)(receiver)
                } finally {
                    // Cleared in finally, so the flag resets even when the block throws or is
                    // cancelled.
                    scrolling.value = false
                }
                Unit
            }
            21 -> {
                val state = argument as ScrollableStateImpl
                // Wrapping extra in case 20 keeps the scrolling flag true for exactly as long as
                // the block runs under the mutex.
                coroutineScope(MutateWithBlock(captured, state.mutex, SuspendBlock2(state, extra, 20), state.scrollScope, null))
                Unit
            }
            22 -> {
                (captured as suspend (Any?) -> Any?)(CallbackBlock(15, receiver, extra as DragNode))
                Unit
            }
            23 -> {
                val node = captured as DragNode
                // Reverse flips the sign before the axis component is taken. For example, a
                // vertical velocity with y = 800 and reverse set passes -800 to onStopped.
                val velocity = Velocities.scaled((extra as DragStopEvent).velocity, if (node.reverse) -1.0f else 1.0f)
                val amount = if (node.orientation == DragAxis.Vertical) Velocities.y(velocity) else Velocities.x(velocity)
                (node.onStopped as suspend (Any?, Any?) -> Any?)(receiver, amount)
                Unit
            }
            26 -> {
                val target = extra as ScheduleDay
                val index = (argument as List<*>).indexOfFirst { (it as ScheduleDay).id == target.id }
                if (index > -1) {
                    ListPositionState.scrollToIndex(index, captured as ListPositionState)
                }
                Unit
            }
            27 -> {
                val viewModel = extra as MapViewModel
                val scope = receiver as CoroutineScope
                val target = viewModel.markerState
                val ids = viewModel.selectedIds.value as Iterable<String>
                // One async load runs per selected id, all in the receiver scope. awaitAll fails
                // if any load fails. Results are flattened in id order.
                val loads = ids.map { id -> scope.async(block = MarkerLoadBlock(viewModel, id, null, 14)) }
                target.value = (loads.awaitAll() as Iterable<Iterable<Any?>>).flatten()
                Unit
            }
            else -> {
                // Same steps as case 16, but on a MapViewModel.
                val viewModel = argument as MapViewModel
                val state = viewModel.detailState
                state.update { PlaceDetailLoading }
                val response = viewModel.detailUseCase.repository.fetchDetail(captured as String)
                val detail = PlaceDetail.from(response as PlaceDetailResponse, extra as LatLng)
                state.update { PlaceDetailLoaded(detail) }
                Unit
            }
        }
    }
}
