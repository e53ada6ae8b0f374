/*
 * Runs many small suspend bodies from one `invokeSuspend`, chosen by `caseIndex`, with each body
 * keeping its own resume point in `label`. The fields `captured` and `secondary` carry each body's
 * two inputs, and several bodies overwrite `captured` to keep a local value alive across a
 * suspension. A body returns `COROUTINE_SUSPENDED` when a call it awaits suspends. It is then
 * re-entered with that call's outcome in `obj` and takes its resume branch. The bodies send screen
 * events, build and update list rows, scroll to a selected option, report sign-in analytics,
 * follow a popup's anchor on every frame, track work constraints, load images, and collect flows
 * into listeners.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.start.StartActivity
import io.github.dellisd.spatialk.geojson.Position
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

// The class line, create and invoke moved to CoroutineTask2Screens.kt with bodies 14 (the session end), 27, 28 and
// the else body 29 (the content map); the other bodies stay here, out of the build.
    override fun invokeSuspend(obj: Any?): Any? {
        // The `when` value is the body's result, so each branch must end in `Unit`, a value, or
        // `COROUTINE_SUSPENDED`. An early `return COROUTINE_SUSPENDED` leaves `label` already
        // advanced, so the next call resumes the same body instead of restarting it.
        return when (caseIndex) {
            0 -> {
                // Label 0 is the first run and label 1 is the resume after `send` suspended. Any
                // other label means the body was resumed without being started, and it throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, `obj` holds the outcome of the suspended `send`. `throwOnFailure`
                    // rethrows a failed send instead of treating it as success.
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val eventBus = captured as EventBus
                    val currentState = secondary as ScreenEvent
                    // The label is set before the call. If `send` suspends, the next entry then
                    // skips the send rather than delivering the event twice.
                    this.label = 1
                    if (eventBus.send(
                            currentState,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    // Same protocol as the body above, except the item sent on the bus is a
                    // `ScreenCommand` instead of a `ScreenEvent`.
                    ResultKt.throwOnFailure(obj)
                    val eventBus = captured as EventBus
                    val currentState = secondary as ScreenCommand
                    this.label = 1
                    if (eventBus.send(
                            currentState,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            2 -> {
                // This body checks label 0 first, but its states match the others: 0 runs the
                // scroll and 1 is the return from a suspended scroll.
                if (label == 0) {
                    ResultKt.throwOnFailure(obj)
                    val options = (captured as ListEntry).options as ArrayList<EntryOption>
                    // `indexOfFirst` gives -1 when no option is selected, and then no scroll
                    // happens. For example, with options [a, b (selected), c], `selectedIndex` is
                    // 1 and the list scrolls to item 1.
                    val selectedIndex = options.indexOfFirst { it.isSelected() }
                    if (selectedIndex > -1) {
                        val scrollState = secondary as ListScrollState
                        this.label = 1
                        if (ListScrollState.scrollToItem(selectedIndex, this, scrollState) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                }
                Unit
            }

            3 -> {
                // The view model comes from `secondary` on every entry, because it is never
                // stashed. Only the row list under construction is kept in `captured`.
                val viewModel = secondary as ItemListViewModel
                val rows = viewModel.rows
                val newRows: ArrayList<ListRow>
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the partly built list is read back from `captured`, where it was
                    // stored before the suspending `getItems` call. Locals do not survive a
                    // suspension.
                    newRows = captured as ArrayList<ListRow>
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    newRows = ArrayList()
                    val repository = viewModel.repository
                    this.captured = newRows
                    this.label = 1
                    // The repository is asked for items with arguments 0 and 20. Its result is
                    // either the list or `COROUTINE_SUSPENDED`, in which case the list arrives
                    // later through `obj`.
                    result = repository.getItems(0, 20, this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val items = result as List<SavedItem>
                // With items, the rows are one `SectionHeader` followed by one `ListEntry` per
                // item, in repository order. With no items, the row list stays empty and `isEmpty`
                // is set to true.
                if (items.isNotEmpty()) {
                    newRows.add(SectionHeader)
                    newRows.addAll(items.map { ListEntry.from(it) })
                } else {
                    viewModel.isEmpty.value = true
                }
                // The first item becomes the selection. With no items there are no entries to
                // match, so no entry is marked as selected.
                val selectedId = items.firstOrNull()?.id ?: ""
                // The rows are published first, and the loop then reads `rows.value` back. This
                // way the selection flags are set on the entries of the list just published.
                rows.value = newRows
                for (entry in rows.value.filterIsInstance<ListEntry>()) {
                    entry.isSelected.value = entry.id == selectedId
                }
                val selected = viewModel.selectedId
                // The compare-and-set loop rereads the current value and retries until its write
                // wins. The previous value is otherwise ignored, so this acts as an atomic
                // overwrite with `selectedId`.
                do {
                    val previous = selected.value
                } while (!selected.compareAndSet(previous, selectedId))
                Unit
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    // The screen's state is wrapped in `StateChanges`, and each change is handed
                    // to an `ItemListTask` bound to the view model. The body finishes only when
                    // `collectEach` returns.
                    val screenState = (captured as ItemListScreen).state as ScreenState
                    val changes = StateChanges(screenState, 0)
                    val viewModel = secondary as ItemListViewModel
                    val task = ItemListTask(viewModel, null, 1)
                    this.label = 1
                    if (FlowOps.collectEach(changes, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            5 -> {
                val itemId = secondary as String
                // The item id stays in `secondary` and the view model in `captured`. Neither is
                // overwritten before the suspension, so both are simply re-read on resume.
                val viewModel = captured as ItemListViewModel
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = viewModel.repository
                    this.label = 1
                    result = repository.getItem(itemId, this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val item = result as SavedItem
                // A hidden item ends the body before anything is touched, so rows and selection
                // stay as they were.
                if (item.isHidden) {
                    return Unit
                }
                val rows = viewModel.rows
                // The rows are changed on a copy, and the new list is assigned to `rows.value`
                // only once. Observers therefore never see a half-inserted list.
                val newRows = rows.value.toMutableList()
                val newEntry = ListEntry.from(item)
                // Without a top header the entry opens a new top section; otherwise it goes above the first section header.
                if (newRows.isNotEmpty() && newRows.any { it is TopHeader }) {
                    // Example: rows [TopHeader, A, SectionHeader, B] give `headerIndex` 2, which
                    // yields [TopHeader, A, New, SectionHeader, B]. If there is a `TopHeader` but
                    // no `SectionHeader`, the entry is appended at the end.
                    val headerIndex = newRows.indexOfFirst { it is SectionHeader }
                    if (headerIndex > -1) {
                        newRows.add(headerIndex, newEntry)
                    } else {
                        newRows.add(newEntry)
                    }
                } else {
                    // This branch covers an empty list or one with no `TopHeader`. For example,
                    // [SectionHeader, B] becomes [TopHeader, New, SectionHeader, B].
                    newRows.add(0, TopHeader)
                    newRows.add(1, newEntry)
                }
                // Only the inserted item ends up selected, and every other entry's flag is
                // cleared. Unlike the initial load, the flags are set on the copy before it is
                // published.
                for (entry in newRows.filterIsInstance<ListEntry>()) {
                    entry.isSelected.value = entry.id == itemId
                }
                rows.value = newRows
                val selected = viewModel.selectedId
                do {
                    val previous = selected.value
                } while (!selected.compareAndSet(previous, itemId))
                Unit
            }

            6 -> {
                // The states are 0 (await a frame), 1 (the frame arrived, now start collecting)
                // and 2 (collection returned). State 2 is treated as unreachable: it calls
                // `UnreachableCode.fail` and yields null.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(obj)
                        UnreachableCode.fail()
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val frameAction = FrameAction(3)
                    this.label = 1
                    // Subscription waits for one frame from the frame clock in this coroutine's
                    // context. The listener is therefore attached only after the next frame.
                    if (FrameClocks.clockOf(context).awaitFrame(FrameCallback(frameAction, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // If the host has no event source, the body ends with `Unit` and never reaches
                // state 2.
                val source = (captured as EventHost).eventSource() ?: return Unit
                val collector = StateCollector(secondary as EventListener, 2)
                this.label = 2
                // Collecting never completes normally.
                EventStream.collectFrom(source as EventStream, collector, this)
                COROUTINE_SUSPENDED
            }

            7 -> {
                // Label 1 is reached only if the cancellable continuation below is resumed
                // normally, and that path ends in `UnreachableCode.fail`. In practice the body is
                // expected to finish only through cancellation.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val scope = captured as ListenerScope
                    val registration = secondary as ListenerRegistration
                    // The scope is written back into `captured` so that it is still held while the
                    // body is suspended.
                    this.captured = scope
                    this.label = 1
                    // The continuation wraps the intercepted form of this one. Its cancellability
                    // must be set up before `invokeOnCancellation` registers the cleanup.
                    val continuation = CancellableTask(1, Intercepts.intercepted(this))
                    continuation.initCancellability()
                    val subscription = registration.subscription
                    val listener = subscription.listener
                    // The listener is started and its `ActiveSession` is stored on the
                    // subscription before the body suspends. The `CancelAction`, given the scope
                    // and registration, runs when the coroutine is cancelled.
                    listener.start()
                    val session = ActiveSession(subscription, listener)
                    subscription.activeSession.set(session)
                    continuation.invokeOnCancellation(CancelAction(3, scope, registration))
                    if (continuation.getResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                UnreachableCode.fail()
                null
            }

            8 -> {
                val scope: CoroutineScope
                // Resuming at label 1 means a frame just arrived. This branch does the same anchor
                // check that the loop performs after a frame that did not suspend, and then
                // re-enters the loop.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = captured as CoroutineScope
                    ResultKt.throwOnFailure(obj)
                    val layout = secondary as PopupWindowLayout
                    val location = layout.locationOnScreen
                    if (layout.isAttachedToWindow) {
                        // `locationOnScreen` holds the last known x and y. `getLocationOnScreen`
                        // overwrites the same array, so the before and after values show movement.
                        // For example, a stored position of (100, 200) with the anchor now at
                        // (100, 240) calls `onAnchorMoved`.
                        val previousX = location[0]
                        val previousY = location[1]
                        layout.anchorView.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            layout.onAnchorMoved()
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    scope = captured as CoroutineScope
                }
                var result: Any? = null
                // Re-checks the anchor position after every frame while the scope is active.
                while (true) {
                    // A cancelled or finished scope ends the loop with `Unit`.
                    if (!scope.isActive) {
                        result = Unit
                        break
                    }
                    // The scope and label 1 are stored before awaiting, so a suspended
                    // `awaitFrame` resumes into the check branch with the scope restored.
                    this.captured = scope
                    this.label = 1
                    // If the context holds an `AnimationPolicy` element, `onPolicyPresent` is
                    // called and the loop stops. In that case `result` stays null and null is the
                    // body's result.
                    if (context[AnimationPolicy.KEY] != null) {
                        AnimationPolicyHandler.onPolicyPresent()
                        break
                    }
                    if (FrameClocks.clockOf(context).awaitFrame(FrameCallbacks.EMPTY, this) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                        break
                    }
                    val layout = secondary as PopupWindowLayout
                    val location = layout.locationOnScreen
                    // While the popup is detached, the position is neither read nor compared, but
                    // the loop keeps waiting for frames.
                    if (!layout.isAttachedToWindow) {
                        continue
                    }
                    val previousX = location[0]
                    val previousY = location[1]
                    layout.anchorView.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    layout.onAnchorMoved()
                }
                result
            }

            9 -> {
                val tracker: AnalyticsTracker
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The tracker was stashed in `captured` before the suspension and is restored
                    // here. It is needed after `getUserId` returns.
                    tracker = captured as AnalyticsTracker
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val viewModel = secondary as AuthViewModel
                    tracker = viewModel.tracker
                    val userIdSource = viewModel.userIdSource
                    this.captured = tracker
                    this.label = 1
                    result = (userIdSource as UserIdSourceImpl).store.getUserId(this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The user id may be null, and it is passed into `UserIdentity` unchanged.
                val userId = result as String?
                tracker.identify(UserIdentity(userId))
                Unit
            }

            10 -> {
                val viewModel = secondary as AuthViewModel
                val tracker = viewModel.tracker
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val authResult = captured as AuthResult
                    // The provider name is lowercased with `Locale.ROOT`, so the event text does
                    // not depend on the device language. For example, the Turkish locale would
                    // turn "I" into a dotless i.
                    val provider = authResult.provider().name.lowercase(Locale.ROOT)
                    // Each kind of auth result sends its own event type and number. Registered and
                    // logged-in results send an `AuthEvent`, while linked and restored results
                    // send an `AccountEvent`. Any other kind calls `ExhaustiveWhen.fail` and
                    // yields null.
                    when (authResult) {
                        is AuthResultRegistered -> tracker.track(AuthEvent(provider, 6))
                        is AuthResultLoggedIn -> tracker.track(AuthEvent(provider, 1))
                        is AuthResultLinked -> tracker.track(AccountEvent(provider, 1))
                        is AuthResultRestored -> tracker.track(AccountEvent(provider, 9))
                        else -> {
                            ExhaustiveWhen.fail()
                            return null
                        }
                    }
                    val userIdSource = viewModel.userIdSource
                    // The auth result is no longer needed once tracking is done, so `captured` is
                    // cleared before the body suspends.
                    this.captured = null
                    this.label = 1
                    result = (userIdSource as UserIdSourceImpl).store.getUserId(this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val userId = result as String?
                tracker.identify(UserIdentity(userId))
                // Only a non-null user id reaches the crash reporter. Its core comes from a lazy
                // holder, and the update is submitted to the core worker's executor instead of
                // running on this coroutine.
                if (userId != null) {
                    val crashReporter = viewModel.crashReporter
                    val core = (crashReporter.lazyHolder.value as CrashReporterHolder).core
                    core.worker.executor.submit(CoreRunnable(18, core, userId))
                }
                Unit
            }

            11 -> {
                val observer = secondary as SessionObserver
                val scope = captured as CoroutineScope
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    // The sign-in check may suspend. The scope is re-stored in `captured` so it is
                    // still at hand when the body resumes.
                    val sessionService = observer.sessionService
                    this.captured = scope
                    this.label = 1
                    result = (sessionService as SessionManager).isSignedIn(this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // When not signed in, nothing happens. When signed in, the refresher runs on every
                // pass.
                if (result as Boolean) {
                    // The `started` flag makes the session task launch and the syncer start happen
                    // only on the first signed-in pass for this observer.
                    if (!observer.started) {
                        observer.started = true
                        CoroutineBuilders.launch(scope, null, null, SessionTask(observer, null, 0), 3)
                        observer.syncer.start()
                    }
                    observer.refresher.refresh()
                }
                Unit
            }

            12 -> {
                val token = captured as String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val store = (secondary as TokenUpdater).store
                    this.captured = null
                    this.label = 1
                    // The outcome of `save` is the body's result directly, whether it is a value
                    // or `COROUTINE_SUSPENDED`. After a resume, `obj` is returned the same way.
                    store.save(token, this)
                }
            }

            13 -> {
                var painter = secondary as AsyncPainter
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the painter is restored from `captured`, where it replaced the
                    // request before the suspension.
                    painter = captured as AsyncPainter
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val request = captured as ImageLoadRequest
                    val imageLoader = painter.imageLoader.value as ImageLoaderApi
                    // The builder starts as a copy of the request, with the painter as its target.
                    // The resolved lifecycle, size resolver and scale on the copy are reset to
                    // null.
                    val builder = ImageLoadRequest.newBuilder(request)
                    builder.target = PainterTarget(painter, 6)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    val defined = request.defined
                    // Only settings the request left undefined are filled in. The size comes from
                    // the painter, and the scale is FIT when the content scale is FIT or INSIDE
                    // and FILL otherwise.
                    if (defined.sizeResolver == null) {
                        builder.sizeResolver = PainterSizeResolver(painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                    }
                    if (defined.scale == null) {
                        val contentScale = painter.contentScale
                        builder.scale = if (contentScale != ContentScales.FIT && contentScale != ContentScales.INSIDE) {
                            ImageScale.FILL
                        } else {
                            ImageScale.FIT
                        }
                    }
                    // Any precision other than EXACT is set to INEXACT, so only an explicit EXACT
                    // request keeps exact sizing.
                    if (defined.precision != ImagePrecision.EXACT) {
                        builder.precision = ImagePrecision.INEXACT
                    }
                    val newRequest = builder.build()
                    this.captured = painter
                    this.label = 1
                    val loader = imageLoader as ImageLoaderImpl
                    // The load runs through `withContext` on the main dispatcher's immediate
                    // variant. Its result is an `ImageResult`, or `COROUTINE_SUSPENDED` until the
                    // load finishes.
                    result = CoroutineBuilders.withContext(
                        MainDispatcherHolder.dispatcher.immediate,
                        ImageLoaderTask(loader, newRequest, null, 22),
                        this
                    )
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A success becomes a success state with its drawable turned into a painter. An
                // error becomes an error state whose painter is null when the error has no
                // drawable. Any other result type calls `ExhaustiveWhen.fail` and yields null.
                when (val imageResult = result as ImageResult) {
                    is ImageSuccess -> PainterSuccessState(painter.toPainter(imageResult.drawable), imageResult)
                    is ImageError -> {
                        val drawable: Drawable? = imageResult.drawable
                        PainterErrorState(if (drawable != null) painter.toPainter(drawable) else null, imageResult)
                    }
                    else -> {
                        ExhaustiveWhen.fail()
                        null
                    }
                }
            }

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val channel = captured as ProducerChannel
                    val controller = secondary as ConstraintController
                    val listener = ConstraintListener(controller, channel)
                    val tracker = controller.tracker
                    synchronized(tracker.lock) {
                        // `add` returns false for a listener already in the set. In that case
                        // nothing is registered or sent, and the body goes straight to awaiting
                        // close.
                        if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                            // The first listener starts tracking and registers the receiver.
                            if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                                tracker.currentState = tracker.initialState()
                                WorkLog.get().debug(
                                    TrackerTag.VALUE,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                WorkLog.get().debug(
                                    ReceiverTrackerTag.VALUE,
                                    tracker.javaClass.simpleName + ": registering receiver"
                                )
                                (tracker.appContext as Context).registerReceiver(
                                    tracker.receiver as StateReceiver,
                                    tracker.intentFilter()
                                )
                            }
                            // Every newly added listener gets the current state right away:
                            // `ConstraintBlocked` with the controller's reason while constrained,
                            // and `ConstraintMet` otherwise. `trySend` does not suspend, so the
                            // call is allowed inside the lock.
                            val state: ConstraintState = if (controller.isConstrained(tracker.currentState)) {
                                ConstraintBlocked(controller.reason())
                            } else {
                                ConstraintMet
                            }
                            channel.trySend(state)
                        }
                    }
                    // `awaitClose` suspends until the channel closes. The `CloseAction` then runs
                    // with the controller and this listener.
                    val closeAction = CloseAction(5, secondary as ConstraintController, listener)
                    this.label = 1
                    if (ChannelClosing.awaitClose(channel, closeAction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            16 -> {
                val blocker = captured as InputBlocker
                val lock = secondary as InputLock
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    // Only while the blocker is blocking is the lock acquired, with
                    // `PreventUserInput` priority. That acquire may suspend until it succeeds.
                    if (blocker.isBlocking()) {
                        this.label = 1
                        if (lock.acquire(InputPriority.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // After acquiring, or when no acquire was needed, a held lock is released once the
                // blocker has stopped blocking. For example, if blocking ended during the wait,
                // the lock is acquired and then released at once.
                if (lock.isLocked() && !blocker.isBlocking()) {
                    lock.release()
                }
                Unit
            }

            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val statusFlow = captured as StatusFlow
                    val target = secondary as StatusTarget
                    // The target is wrapped in a `StatusCollector`. The body lasts as long as
                    // `collectInto` keeps collecting the status flow.
                    val collector = StatusCollector(target, 7)
                    this.label = 1
                    if (FlowCollecting.collectInto(statusFlow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val updatesFlow = captured as UpdatesFlow
                    // The collector is used as given, and the body ends when the updates flow
                    // stops being collected.
                    val collector = secondary as UpdatesCollector
                    this.label = 1
                    if (FlowCollecting.collectInto(updatesFlow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val channel: MessageChannel = (captured as MessageHost).channel as MessageChannelImpl
                    val text = secondary as String
                    // The raw text is wrapped in a `TextMessage` before sending. The send may
                    // suspend, for example while the channel waits for room.
                    val message = TextMessage(text)
                    this.label = 1
                    if (channel.send(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    // At label 1 this body returns `Unit`, whereas on its first run it returns
                    // `COROUTINE_SUSPENDED` after starting collection.
                    Unit
                } else {
                    ResultKt.throwOnFailure(obj)
                    val events = (captured as EventBus).events
                    val items = secondary as SnapshotStateList<Any?>
                    // Events from the bus are collected into the snapshot list through a
                    // `StateCollector`, so items land in Compose-observable state.
                    val collector = StateCollector(items, 3)
                    this.label = 1
                    // Collecting never completes normally.
                    events.collect(collector, this)
                    COROUTINE_SUSPENDED
                }
            }

            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val flow = captured as z03
                    val target = secondary as CountTarget
                    val collector = StateCollector(target, 4)
                    this.label = 1
                    // A fresh `IntRef` starting at 0 is made on each first run. It is wrapped
                    // together with the collector in a `CountingCollector`, and the call's outcome
                    // is awaited.
                    val count = Ref.IntRef()
                    if (flow.b(CountingCollector(collector, count), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val channel = captured as ProducerChannel
                    val source = secondary as ChannelFlowSource
                    this.label = 1
                    // The body lasts as long as the source keeps producing into the channel, and
                    // it ends when `produceTo` returns.
                    if (source.produceTo(channel, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val sink = captured as FlowSink
                    val producer = secondary as FlowProducer
                    this.label = 1
                    // The producer emits into the sink, and the body ends when `emitTo` returns.
                    if (producer.emitTo(sink, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            24 -> {
                // This body uses the same protocol as the others, written as a `when` on `label`:
                // 0 starts the call, 1 resumes after it, and any other value throws.
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(obj)
                        val flow = captured as z03
                        val tripStartEventHandler = secondary as tm7
                        this.label = 1
                        if (flow.b(tripStartEventHandler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            25 -> {
                val locationceSection = captured as ChatBookingBottomSheetProps
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    val visibly = locationceSection.setSheetState
                    this.label = 1
                    // Animating by the negative of the current offset moves the sheet to offset 0.
                    // For example, an offset of 300 gives `animateBy(-300)`.
                    if (visibly.animateBy(
                            0.0f - visibly.offset,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (locationceSection.isAavailableCarInfoVisible.state as MutableState<Boolean>).value = false
                (secondary as Runnable).run()
                Unit
            }

            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    return obj
                }
                ResultKt.throwOnFailure(obj)
                val owner = captured as Function2<Any?, Any?, Any?>
                val position = secondary as wc6
                this.label = 1
                // The captured two-argument function is called with the position and this
                // continuation. Its result becomes the body's result, either right away or later
                // through `obj` at label 1.
                val result = owner.invoke(position, this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                result
            }

        }
    }

