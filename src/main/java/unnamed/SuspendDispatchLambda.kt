/*
 * One coroutine class serves several suspend lambdas: `caseIndex` picks which body runs, five
 * untyped slots hold the captured values, and `label` records where a suspended body resumes.
 * `invoke` calls `create` to build a fresh instance with the given completion and then runs
 * `invokeSuspend` on it. `create` copies the captured slots into that instance, and for cases 0,
 * 6, 9 and 11 it also stores the incoming coroutine scope in `slot1`. `invokeSuspend` sends the
 * resumed value to one `runCaseN` method. Each of these reads `label`: 0 is the first entry,
 * higher labels continue after a suspending call whose result arrives as the argument, and any
 * other label fails. The bodies bind a map view, collect a snapshot flow, reveal a text cursor,
 * load images, run a `Recomposer`, check location permission and fetch the location, load
 * categories in parallel, show a snackbar, loop over gestures and publish trip sheet state.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.snapshotFlow
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.model.Paging
import kotlinx.coroutines.Job

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 */
class SuspendDispatchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read by `create`, `invoke` and `invokeSuspend`. The typed
     * constructors set 6, 11 and 12 themselves, and the generic ones take the value as a
     * parameter. `create` rebuilds any value it does not list as case 13, so both dispatchers then
     * run `runCase13`.
     */
    val caseIndex: Int
    /**
     * Cases 0, 6, 9 and 11 receive the coroutine scope here from `create`. Cases 2, 3, 5 and 10
     * keep a captured value here. Cases 6, 7, 12 and 13 overwrite it to carry state across a
     * suspension, and case 9 sets it to null before awaiting.
     */
    var slot1: Any? = null
    /**
     * Mutable like `slot1`, because case 6 stores its apply-observer handle here and case 12
     * stores the UI state flow here before suspending.
     */
    var slot2: Any? = null
    /**
     * Case 12 overwrites this with the settings key before its second suspension. The label-2
     * branch reads it back from here.
     */
    var slot3: Any? = null
    /**
     * `slot4` and `slot5` are only set by constructors. Every case reads its long-lived captures
     * from them, and nothing reassigns them.
     */
    val slot4: Any?
    val slot5: Any?
    var label: Int = 0

    /**
     * Builds case 6: the `Recomposer` goes into `slot3`, the block into `slot4` and the frame
     * clock into `slot5`. `slot1` is left for the scope that `create` fills in. `super(2, member)`
     * gives this lambda an arity of 2 and attaches the completion.
     */
    constructor(
        recomposer: Recomposer,
        block: DispatchElement,
        frameClock: FrameClock,
        member: Continuation<Any?>?,
    ) : super(2, member) {
        caseIndex = 6
        slot3 = recomposer
        slot4 = block
        slot5 = frameClock
    }

    /**
     * Builds case 12. `slot1` to `slot3` stay empty so `runCase12` can park its in-progress state
     * there across the `findTrip` suspension.
     */
    constructor(viewModel: TripActionSheetViewModel, text: String, member: Continuation<Any?>?) : super(2, member) {
        caseIndex = 12
        slot4 = viewModel
        slot5 = text
    }

    /**
     * Stores four captures in `slot2` to `slot5` and leaves `slot1` free for the receiver or for
     * saved state. `create` uses this shape for cases 0, 7, 9 and the default case 13.
     */
    constructor(
        onCommit: Any?,
        committed: Any?,
        result: Any?,
        number: Any?,
        member: Continuation<Any?>?,
        index: Int,
    ) : super(2, member) {
        caseIndex = index
        slot2 = onCommit
        slot3 = committed
        slot4 = result
        slot5 = number
    }

    /**
     * Stores five captures in `slot1` to `slot5`. It serves cases 2, 3, 5 and 10, which need no
     * receiver slot.
     */
    constructor(
        k: Any?,
        c: Any?,
        s: Any?,
        m: Any?,
        n: Any?,
        member: Continuation<Any?>?,
        index: Int,
    ) : super(2, member) {
        caseIndex = index
        slot1 = k
        slot2 = c
        slot3 = s
        slot4 = m
        slot5 = n
    }

    /**
     * Builds case 11. The owner goes into `slot4` and the callback into `slot3`, which is the
     * reverse of the parameter order. `create` and `runCase11` read them back with the same
     * mapping.
     */
    constructor(
        scope: ScopeHolder,
        owner: ResumeOwner,
        callback: Function1<Any?, Any?>,
        target: GestureTarget,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 11
        slot2 = scope
        slot4 = owner
        slot3 = callback
        slot5 = target
    }

    /**
     * Each branch passes the slots back through the constructor that first filled them, so every
     * capture lands in the same position and `label` starts at 0 again. For example, case 0 gives
     * `slot2` to `slot5` to the six-argument constructor and then puts the scope `value` into
     * `slot1`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> SuspendDispatchLambda(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            0,
        ).also { it.slot1 = value }
        // These cases keep `slot1` as a capture, so the `value` argument is dropped.
        2 -> SuspendDispatchLambda(
            slot1,
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            2,
        )
        3 -> SuspendDispatchLambda(slot1, slot2, slot3, slot4, slot5, completion as Continuation<Any?>, 3)
        5 -> SuspendDispatchLambda(
            slot1,
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            5,
        )
        // The typed casts throw `ClassCastException` if the slots hold other types. This is the
        // only point where case 6 checks its captures.
        6 -> SuspendDispatchLambda(
            slot3 as Recomposer,
            slot4 as DispatchElement,
            slot5 as FrameClock,
            completion as Continuation<Any?>,
        ).also { it.slot1 = value }
        7 -> SuspendDispatchLambda(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            7,
        )
        // The categories, binding, query and paging keep their slots, and the scope becomes
        // `slot1` for `runCase9`.
        9 -> SuspendDispatchLambda(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            9,
        ).also { it.slot1 = value }
        10 -> SuspendDispatchLambda(
            slot1,
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            10,
        )
        // The owner and callback are swapped back into the constructor's parameter order so that
        // they land in `slot4` and `slot3` again.
        11 -> SuspendDispatchLambda(
            slot2 as ScopeHolder,
            slot4 as ResumeOwner,
            slot3 as Function1<Any?, Any?>,
            slot5 as GestureTarget,
            completion as Continuation<Any?>,
        ).also {
            it.slot1 = value
        }
        // Case 12 ignores the receiver, and every case not listed above falls through to the
        // case-13 rebuild below.
        12 -> SuspendDispatchLambda(
            slot4 as TripActionSheetViewModel,
            slot5 as String,
            completion as Continuation<Any?>,
        )
        else -> SuspendDispatchLambda(
            slot2,
            slot3,
            slot4,
            slot5,
            completion as Continuation<Any?>,
            13,
        )
    }

    /**
     * `p1` must be a `CoroutineScope`, otherwise the cast throws before any body runs. The first
     * call into a body passes `Unit` as its result value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // The map session never completes normally, so the caller always sees a suspension.
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Unit)
            CoroutineSingletons.COROUTINE_SUSPENDED
        }
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Unit)
    }

    @Suppress("RedundantExplicitType")
    override fun invokeSuspend(result: Any?): Any? = with(receiver = result) {
        when (caseIndex) {
            0 -> runCase0(this)
            2 -> runCase2(this)
            3 -> runCase3(this)
            5 -> runCase5(this)
            6 -> runCase6(this)
            7 -> runCase7(this)
            9 -> runCase9(this)
            10 -> runCase10(this)
            11 -> runCase11(this)
            12 -> runCase12(this)
            else -> runCase13(this)
        }
    }

    /**
     * Uses `slot2` as the map holder, `slot3` as an optional callback, `slot4` as the delegate and
     * `slot5` as the map options. The delegate's `current` points at the new holder only while the
     * bind is in progress. Both the first-run path and the resume path clear it on any throw.
     */
    private fun runCase0(value: Any?): Any? {
        val last = slot3 as ((MapDelegateHolder) -> Unit)?
        val action = slot4 as MapDelegate
        val additionalNamespace = slot2 as MapHolder
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val element = slot1 as CoroutineScope
                // The view holder is shared between the delegate holder and the optional
                // background coroutine, so both see the same view.
                val component = MapViewHolder(additionalNamespace.view)
                val holder = MapDelegateHolder(additionalNamespace.view, MapLambda(slot5 as MapOptions), component)
                // The extra coroutine is started in the receiver scope from `slot1`, and only when
                // `BuildVersionFlags.supported` is true.
                if (BuildVersionFlags.supported) {
                    CoroutineLauncher.launch(element, null, null, MapDelegateLambda(action, component, null, 6), 3)
                }
                // The callback sees the holder before it becomes `current` and before binding
                // starts.
                last?.invoke(holder)
                action.current = holder
                try {
                    // `label` is set before `bind`, so a later resume goes to branch 1. That
                    // branch only rethrows or fails after clearing `current`.
                    label = 1
                    // bind only ends by throwing, so this always reports a suspension.
                    additionalNamespace.bind(holder, this)
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    action.current = null
                    throw e
                }
            }
            1 -> {
                try {
                    ResultKt.throwOnFailure(value)
                    // A successful resume has no value this body can return, so it ends by
                    // throwing. The catch below still clears `current`.
                    throw NothingValueException(0)
                } catch (e: Throwable) {
                    action.current = null
                    throw e
                }
            }
            else -> {
                // Reached only if the continuation is resumed while `label` is neither 0 nor 1.
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Collects a snapshot flow that reads the state in `slot2` and feeds each value to a
     * `SessionCollector` built from `slot1` and the camera, markers and settings. The drag state
     * in `slot1` is released on exactly one path per exit: normal completion, a throw on first
     * run, or a throw on resume.
     */
    private fun runCase2(value: Any?): Any? {
        val snapshot = slot1 as DragState2
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                try {
                    val source = slot2 as MutableState<Any?>
                    val internalKey = snapshotFlow(StateReadLambda(source, 5))
                    val list = SessionCollector(0, snapshot, slot3 as MapCameraState, slot4 as MapMarkers, slot5 as MapSettings)
                    label = 1
                    // If `collect` finishes without suspending, control falls through to the
                    // release at the end.
                    if (internalKey.collect(list, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    ComposeHelpers.release(snapshot)
                    throw e
                }
            }
            // A successful resume also falls through to the single release call.
            1 -> {
                try {
                    ResultKt.throwOnFailure(value)
                } catch (e: Throwable) {
                    ComposeHelpers.release(snapshot)
                    throw e
                }
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ComposeHelpers.release(snapshot)
        return Unit
    }

    /**
     * Maps the selection end to a layout offset, picks a rectangle for the cursor there, and asks
     * the image source in `slot1` to reveal it.
     */
    private fun runCase3(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val bitmap = slot1 as ImageSource
                val selectedUidOption = slot2 as AnnotatedText
                val uid = slot3 as DragState2
                val maxZ = (slot4 as SearchIndex).layoutResult
                val inverse = slot5 as PointMapper
                val localId = uid.textDelegate
                label = 1
                val handle = inverse.mapOffset(SelectionUtils.selectionEnd(selectedUidOption.selection))
                var clientUid: RectBounds
                // With text length 5, a handle of 3 uses `cursorRect(3)` and a handle of 5 uses
                // `cursorRect(4)`. A handle of 0 that is not below the length means the text is
                // empty, so no cursor rectangle exists and a default one is built.
                if (handle < maxZ.layoutInput.text.text.length) {
                    clientUid = maxZ.cursorRect(handle)
                } else {
                    if (handle != 0) {
                        clientUid = maxZ.cursorRect(handle - 1)
                    } else {
                        // Low 32 bits of the packed size hold the height.
                        val fillColor = ColorUtils.measureDefaultSize(localId.style, localId.density, localId.fontResolver)
                        // The fallback is a one-unit-wide rectangle at the origin whose bottom is
                        // the measured default height.
                        clientUid = RectBounds(0f, 0f, 1f, fillColor.toInt())
                    }
                }
                // If `reveal` completes at once, the body returns `Unit` without suspending.
                if (bitmap.reveal(clientUid, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(value)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Builds an `ImageLoaderTask` from the request, the source of the view holder, the overlay
     * style and the layer. It returns the task's result directly, both on first run and unchanged
     * on resume.
     */
    private fun runCase5(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val viewport = slot1 as ImageRequest2
                val filter = (slot2 as ViewHolderRef).source
                val image = slot3 as OverlayStyle
                val runtime = slot4 as OverlayLayer
                // Only the presence of a bitmap in `slot5` is passed on, as a flag. A non-null
                // value of another type throws here.
                val scope = (slot5 as Bitmap?) != null
                val object0 = ImageLoaderTask(viewport, filter, 0, viewport, image, runtime, scope)
                label = 1
                return object0.run(viewport, this)
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                return value
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Runs the `Recomposer` in `slot3`. Under its lock it claims the runner job, then registers an
     * apply observer, adds itself to the global running set and invalidates every composition.
     * Finally it runs the frame loop in `coroutineScope`. Whether that finishes at once, resumes
     * later or throws, the observer is disposed and `finishRecomposer` undoes the claim and the
     * publication.
     */
    private fun runCase6(value: Any?): Any? {
        var labelednodedata: Job
        val job: ApplyObserverHandle
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val snippet = slot1 as CoroutineScope
                // The runner job is the `Job` of the receiver scope. It is kept so that
                // `finishRecomposer` clears `runnerJob` only if it still holds this same job.
                labelednodedata = JobUtils.jobOf(snippet.coroutineContext)
                val suffix = slot3 as Recomposer
                // All checks run under `stateLock`. A stored close cause is rethrown as is, and a
                // second concurrent runner is rejected before anything is registered.
                synchronized(suffix.stateLock) {
                    val runningRecomposers = suffix.closeCause
                    if (runningRecomposers != null) {
                        throw runningRecomposers
                    }
                    // A result of `compareTo` at or below zero means the state is `ShuttingDown`
                    // or earlier in the enum order.
                    if ((suffix.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (suffix.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    suffix.runnerJob = labelednodedata
                    // The derived state depends on `runnerJob`, so it is recomputed under the same
                    // lock right after the assignment.
                    suffix.deriveStateLocked()
                }
                val element = RecomposerSnapshot(slot3 as Recomposer, 0)
                job = Snapshot.registerApplyObserver(element)
                // Publish this recomposer as running.
                val target = (slot3 as Recomposer).recomposerInfo
                // This is a compare-and-set retry loop. If another thread swaps the set between
                // the read and the write, the loop reads it again. If `add` returns the same
                // instance, the loop exits without writing.
                do {
                    val running = Recomposer.runningRecomposers
                    val oldValue = running.value as RecomposerInfoSet
                    val newValue = oldValue.add(target)
                } while (oldValue !== newValue && !running.compareAndSet(oldValue, newValue))
                try {
                    val items = slot3 as Recomposer
                    // The compositions are copied under the lock but invalidated outside it, so
                    // `invalidateAll` never runs while `stateLock` is held.
                    val remaining = synchronized(items.stateLock) {
                        items.compositionsLocked()
                    }
                    for (index in 0 until remaining.size) {
                        (remaining[index] as CompositionNode).invalidateAll()
                    }
                    val slotCount = SuspendStateMachine3(
                        slot4 as DispatchElement,
                        slot5 as FrameClock,
                        null,
                        26,
                    )
                    // `slot1` no longer needs the scope, so it and `slot2` keep the job and the
                    // observer handle for the label-1 branch, which has no other way to reach
                    // them.
                    slot1 = labelednodedata
                    slot2 = job
                    label = 1
                    if (CoroutineUtils.coroutineScope(slotCount, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    job.dispose()
                    finishRecomposer(labelednodedata)
                    throw e
                }
            }
            1 -> {
                // The values saved before suspending are restored, so the catch and the cleanup
                // after the `when` act on the same job and handle.
                job = slot2 as ApplyObserverHandle
                labelednodedata = slot1 as Job
                try {
                    ResultKt.throwOnFailure(value)
                } catch (e: Throwable) {
                    job.dispose()
                    finishRecomposer(labelednodedata)
                    throw e
                }
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        job.dispose()
        finishRecomposer(labelednodedata)
        return Unit
    }

    /**
     * The identity check keeps a runner that took over later from losing its job. The state is
     * always rederived, even when `runnerJob` is left as it is.
     */
    private fun finishRecomposer(labelednodedata: Job) {
        val data = slot3 as Recomposer
        synchronized(data.stateLock) {
            if (data.runnerJob === labelednodedata) {
                data.runnerJob = null
            }
            data.deriveStateLocked()
        }
        // Withdraw this recomposer from the running set.
        val labelednodedatao = (slot3 as Recomposer).recomposerInfo
        // Uses the same compare-and-set retry as the publish step. A `remove` that returns the
        // same set ends the loop without a write.
        do {
            val running = Recomposer.runningRecomposers
            val oldValue = running.value as RecomposerInfoSet
            val newValue = oldValue.remove(labelednodedatao)
        } while (oldValue !== newValue && !running.compareAndSet(oldValue, newValue))
    }

    /**
     * Asks the activity for the location permission status. If permission is denied, it navigates
     * with the map request in `slot5`. If it is granted, it fetches the current location with
     * `true` as the flag, stores it in the state from `slot3` and sets the flag state in `slot4`
     * to true.
     */
    private fun runCase7(value: Any?): Any? {
        val activity = slot2 as RouteFinderActivity
        val interceptor: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val location = activity.getLocationPermissionStatus
                label = 1
                interceptor = location.execute(this)
                if (interceptor == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                // When the permission check suspended, its result arrives here and joins the
                // shared decision below.
                interceptor = value
            }
            2 -> {
                // `slot1` was set to the location state before suspending, so the resumed location
                // is written to the same state that the immediate path would use.
                val onCommit = slot1 as MutableState<Any?>
                ResultKt.throwOnFailure(value)
                onCommit.value = value
                val onCommit5 = slot4 as MutableState<Any?>
                onCommit5.value = true
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val kind = interceptor as PermissionResult
        // A denied permission only navigates and leaves both states untouched.
        if (!kind.granted) {
            val navigator = activity.navigator
            navigator.navigate(slot5 as MapRequest)
        } else {
            val manager = slot3 as MutableState<Any?>
            val location = activity.locationService
            slot1 = manager
            label = 2
            val current = location.getCurrentLocation(true, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // This immediate-completion path does the same two writes as the label-2 branch.
            manager.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }

    /**
     * Starts one `async` category load per entry of `slot2` in the receiver scope, each with the
     * same binding, query and paging. It then returns what `awaitAll` produces as the result of
     * this lambda.
     */
    private fun runCase9(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val key = slot1 as CoroutineScope
                val actions = slot2 as List<*>
                val override = slot3 as ServiceBinding
                val stable = slot4 as SearchQuery
                val changed = slot5 as Paging
                val index = ArrayList<Any?>(CollectionUtil.collectionSizeOrDefault(actions, 10))
                for (name in actions) {
                    val prefix = CategoryLoadLambda(name as SearchCategory, override, stable, changed, null)
                    index.add(CoroutineLauncher.async(key, null, prefix, 3))
                }
                // The scope is dropped before suspending, so it is not kept alive while the loads
                // are awaited.
                slot1 = null
                label = 1
                return CommonUtils.awaitAll(index, this)
            }
            // The awaited result is passed through unchanged.
            1 -> {
                ResultKt.throwOnFailure(value)
                return value
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Does nothing if the flag in `slot5` is false. Otherwise it shows a snackbar with a string
     * from `slot2` on the host in `slot1`, runs the callback in `slot3` only when the result has
     * ordinal 1, and then resets the view model's `snackbarVisible` to false.
     */
    private fun runCase10(value: Any?): Any? {
        val result: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val snackbar = slot5 as MutableState<Any?>
                if (!(snackbar.value as Boolean)) {
                    return Unit
                }
                val activity = slot1 as SnackbarHost
                val output = slot2 as Resources
                val resources = output.getString(
                    com.bridero.kint5.R.string.add_trip_schedule_sheet_completed_view_action,
                )
                val source = SnackbarDuration.Short
                label = 1
                result = SnackbarHost.show(activity, resources, this)
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                result = value
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Ordinal 0 skips the callback, and any ordinal other than 0 or 1 is treated as
        // unreachable.
        when ((result as SnackbarResult).ordinal) {
            0 -> {}
            1 -> (slot3 as Function0<Any?>).invoke()
            else -> {
                Assertions2.unreachable()
                return null
            }
        }
        val view = slot4 as SearchViewModel
        // A compare-and-set retry that ends with `snackbarVisible` false whichever result the
        // snackbar gave.
        do {
            val event = view.snackbarVisible
            val dragEvent = event.value
        } while (!event.compareAndSet(dragEvent, false))

        return Unit
    }

    /**
     * Wraps the receiver scope and the owner, callback and target in a `LaunchCoroutine`, and
     * loops over gestures on the scope holder until that call returns.
     */
    private fun runCase11(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val action = slot1 as CoroutineScope
                val lambda = slot2 as ScopeHolder
                val holder = LaunchCoroutine(
                    action,
                    slot4 as ResumeOwner,
                    slot3 as Function1<Any?, Any?>,
                    slot5 as GestureTarget,
                    null,
                )
                label = 1
                if (GestureUtils.forEachGesture(lambda, holder, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(value)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Loads settings to get a key. If the text in `slot5` is empty, it publishes a UI state built
     * from the key alone. Otherwise it looks up a trip by that text and publishes the key together
     * with the trip's id, title and period. Branches 0 and 1 do the same work, for a load that
     * finished at once and one that resumed.
     */
    private fun runCase12(receiver: Any?): Any? {
        val activity = slot5 as String
        val view = slot4 as TripActionSheetViewModel
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(receiver)
                val repository = view.settingsRepository
                label = 1
                val c = SettingsRepository.load(repository, this)
                if (c === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                val type = (c as SettingsSnapshot).key
                val output = view.uiState
                // For example, empty text skips `findTrip` entirely and calls
                // `TripActionSheetUiState(type)`.
                if (activity.length > 0) {
                    val interceptor = TripActionSheetUiState.Companion
                    // The flow, companion and key are parked in `slot1` to `slot3` because the
                    // label-2 branch can only rebuild its call from them.
                    slot1 = output
                    slot2 = interceptor
                    slot3 = type
                    label = 2
                    val arguments = view.tripRepository.findTrip(activity, this)
                    if (arguments == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    } else {
                        return finishCase12(output, interceptor, type, arguments)
                    }
                } else {
                    val action = TripActionSheetUiState(type)
                    output.updateState(null, action)
                }
            }
            1 -> {
                ResultKt.throwOnFailure(receiver)
                val completion = receiver
                val continuation0 = (completion as SettingsSnapshot).key
                val output = view.uiState
                if (activity.length <= 0) {
                    val remote = TripActionSheetUiState(continuation0)
                    output.updateState(null, remote)
                } else {
                    val ownerTag = TripActionSheetUiState.Companion
                    slot1 = output
                    slot2 = ownerTag
                    slot3 = continuation0
                    label = 2
                    val type = view.tripRepository.findTrip(activity, this)
                    if (type != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return finishCase12(output, ownerTag, continuation0, type)
                    } else {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                // The saved values are read back in reverse order of their storage, then passed to
                // the same `finishCase12` used by the non-suspending path.
                val file = slot3 as String
                val action = slot2 as TripActionSheetUiState.Companion
                val child = slot1 as MutableStateFlow2<Any>
                ResultKt.throwOnFailure(receiver)
                return finishCase12(child, action, file, receiver)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * The value must be a `Trip`, or the cast throws before any state is published.
     */
    private fun finishCase12(output: MutableStateFlow2<Any>, expected: TripActionSheetUiState.Companion, error: String?, value: Any?): Unit {
        val number = value as Trip
        val propName = number.id
        val entityName = number.title
        val escapedEntityName = number.period
        val rt = TripActionSheetUiState(error, propName, entityName, escapedEntityName)
        output.updateState(null, rt)
        return Unit
    }

    /**
     * Follows the same permission, navigation and location flow as `runCase7`, but reads the
     * permission checker, navigator and location service from the `SettingsHost` in `slot2`.
     */
    private fun runCase13(value: Any?): Any? {
        val host = slot2 as SettingsHost
        val interceptor: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val location = host.getLocationPermissionStatus
                label = 1
                interceptor = location.execute(this)
                if (interceptor == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(value)
                interceptor = value
            }
            2 -> {
                val onCommit = slot1 as MutableState<Any?>
                ResultKt.throwOnFailure(value)
                onCommit.value = value
                val onCommit5 = slot4 as MutableState<Any?>
                onCommit5.value = true
                return Unit
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val key2 = interceptor as PermissionResult
        if (!key2.granted) {
            host.navigator.navigate(slot5 as MapRequest)
        } else {
            val sizeMultiplier = slot3 as MutableState<Any?>
            val location = host.locationService
            slot1 = sizeMultiplier
            label = 2
            // Unlike case 7, this passes `false` to `getCurrentLocation`. The result goes to the
            // state in `slot3`, either here or in the label-2 branch.
            val current = location.getCurrentLocation(false, this)
            if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            sizeMultiplier.value = current
            (slot4 as MutableState<Any?>).value = true
        }
        return Unit
    }
}
