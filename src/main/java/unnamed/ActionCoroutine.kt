package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import kotlin.coroutines.ContinuationInterceptor

// The class line and bodies 0, 1 and 3 were moved to ActionCoroutineScreens.kt.
    /**
     * Selects the body run by create, invoke and invokeSuspend. Values 0 to 8 each expect a
     * specific target type; any other value takes the map-and-position path.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the value passed to create, which is the first lambda parameter. For the map
     * constructor it holds the MapController instead.
     */
    @JvmField
    var argument: Any? = null

    @JvmField
    val target: Any?

    constructor(target: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Map variant: kind is fixed at 9, with the map in argument and the position in target.
     */
    constructor(map: MapController, position: LatLng, completion: CoroutineContinuation) : super(2, completion) {
        kind = 9
        argument = map
        target = position
    }

    /**
     * Each call builds a fresh instance, so every run gets its own argument. The casts throw
     * ClassCastException if target does not match the type expected for kind.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = when (kind) {
            2 -> ActionCoroutine(target as Function2<*, *, *>, completion, 2)
            4 -> ActionCoroutine(target as EntryRegistry, completion, 4)
            5 -> ActionCoroutine(target as LinkedHashMap<*, *>, completion, 5)
            6 -> ActionCoroutine(target as Set<*>, completion, 6)
            7 -> ActionCoroutine(target as EmailVerificationViewModel, completion, 7)
            8 -> ActionCoroutine(target as TossFaceRegisterActivity, completion, 8)
            else -> return ActionCoroutine(argument as MapController, target as LatLng, completion)
        }
        // Never reached for the map variant, which returns early, so its value is dropped and the
        // stored map is kept.
        coroutine.argument = value
        return coroutine
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (kind) {
            // Casts the value to the type the body expects, then runs a fresh copy resumed with
            // Unit.
            2 -> (create(value as AppCoroutineScope, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            4 -> (create(value as ItemStateEvent, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            5 -> (create(value as LifecycleSignal, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            6 -> (create(value as KeyedSnapshot, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            7 -> (create(value as VerificationEvent, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            8 -> (create(value as AppCoroutineScope, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
            else -> (create(value as AppCoroutineScope, continuation as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            2 -> {
                ResultUtils.throwOnFailure(result)
                // Throws NullPointerException if the scope's context has no
                // ContinuationInterceptor.
                val interceptor = (argument as AppCoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = DeferredFactory.create()
                // UNDISPATCHED runs the block on the current thread until its first suspension.
                val start = CoroutineStartMode.UNDISPATCHED
                val block = DeferredCompletingBlock(deferred, target as Function2<*, *, *>, null, 2)
                CoroutineBuilders.launchWith(GlobalCoroutineScope.INSTANCE, interceptor, start, block)
                // Block until the deferred completes; an interrupted wait is retried
                while (!deferred.isDone()) {
                    // The first wait that completes returns straight from the loop. An interrupted
                    // wait re-checks isDone and waits again.
                    try {
                        return CoroutineBuilders.runBlockingIn(interceptor, AwaitBlock(deferred, null, 22))
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached only if the deferred was already done before the loop began.
                return deferred.completedValue()
            }
            4 -> {
                val event = argument as ItemStateEvent
                ResultUtils.throwOnFailure(result)
                val grouped = (target as EntryRegistry).entriesByGroup
                val all = ArrayList<Any?>()
                // Flattens every group, so an entry sharing the event id in several groups gets
                // updated in each of them.
                for (entry in grouped.entries) {
                    MutableCollectionHelpers.addAll(entry.value as Iterable<*>, all)
                }
                val entries = ArrayList<ActivatableEntry>()
                for (candidate in all) {
                    if (candidate is ActivatableEntry) {
                        entries.add(candidate)
                    }
                }
                val matching = ArrayList<ActivatableEntry>()
                for (entry in entries) {
                    if (entry.id == event.id) {
                        matching.add(entry)
                    }
                }
                for (entry in matching) {
                    entry.setActive(event is ItemActivatedEvent)
                }
                return Unit
            }
            5 -> {
                val signal = argument as LifecycleSignal
                ResultUtils.throwOnFailure(result)
                // Only stop and destroy signals reset entries; every other signal is a no-op.
                if (signal is StoppedSignal || signal is DestroyedSignal) {
                    for (entry in (target as LinkedHashMap<*, *>).values) {
                        (entry as ResettableEntry).reset()
                    }
                }
                return Unit
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                val keys = (argument as KeyedSnapshot).asMap().keys
                val names = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(keys, 10))
                for (key in keys) {
                    names.add((key as NamedKey).name)
                }
                val required = target as Set<*>
                // True when the sentinel set is given or a required name is absent
                var triggered = false
                // This is an identity check, so a different set with the same contents is checked
                // name by name. An empty required set yields false.
                if (required !== KeySets.ALWAYS) {
                    if (!required.isEmpty()) {
                        for (name in required) {
                            if (!names.contains(name as String)) {
                                triggered = true
                                break
                            }
                        }
                    }
                } else {
                    triggered = true
                }
                return triggered
            }
            7 -> {
                val viewModel = target as EmailVerificationViewModel
                val event = argument as VerificationEvent
                ResultUtils.throwOnFailure(result)
                if (event is SessionClearEvent) {
                    val access = (viewModel.dependencies as AppDependencies).accountModule.sessionAccess
                    // Clears the session only while a job is pending.
                    if (access.current().pendingJob != null) {
                        access.current().clear()
                    }
                } else if (event is TimerStartEvent) {
                    val duration = viewModel.expirationMillis
                    val savedState = viewModel.savedState
                    val startTime = savedState.get("emailExpirationStartTime") as Long?
                    if (startTime != null) {
                        // Resume the countdown if the stored start is still within the expiration window
                        val elapsed = System.currentTimeMillis() - startTime
                        // A start time in the future, at exactly now, or older than the window
                        // counts as expired. Example: with a duration of 180000 and an elapsed
                        // time of 60000, the timer restarts with 120000 left.
                        if (1L <= elapsed && elapsed < duration) {
                            viewModel.startExpirationTimer(duration - elapsed)
                        } else {
                            viewModel.updateRemainingTime(0L)
                            savedState.set(0, "emailExpirationStartTime")
                        }
                    } else {
                        viewModel.startExpirationTimer(duration)
                    }
                } else {
                    // Any other event type falls through to the unmatched-branch error, and null
                    // is returned.
                    if (event !is TimerStopEvent) {
                        WhenBranchErrors.unmatched()
                        return null
                    }
                    viewModel.expirationTimer?.cancel()
                    viewModel.expirationTimer = null
                }
                return Unit
            }
            8 -> {
                val scope = argument as AppCoroutineScope
                ResultUtils.throwOnFailure(result)
                CoroutineBuilders.launchDefault(scope, null, null, FaceRegisterBlock(target as TossFaceRegisterActivity, null, 3), 3)
                return Unit
            }
            else -> {
                // Moves the camera to the stored position at zoom level 15.
                ResultUtils.throwOnFailure(result)
                (argument as MapController).animateCamera(CameraUpdates.newLatLngZoom(target as LatLng, 15.0f))
                return Unit
            }
        }
    }
}
