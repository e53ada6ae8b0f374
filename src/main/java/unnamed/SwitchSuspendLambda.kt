package unnamed

import android.content.ClipData
import android.view.View
import com.bridero.kint5.feature.schedule.TripScheduleActivity
import com.bridero.kint5.model.media.MediaUploadMetadata
import unnamed.LocationPermissionStatus as PermissionCheckResult

private typealias AuthDataSourceImpl = AuthRepository
private typealias BlockScope = androidx.compose.runtime.MutableState<Boolean>
private typealias FlowCollector3 = kotlinx.coroutines.flow.FlowCollector<Any?>
private typealias PlatformClipboard = androidx.compose.ui.platform.Clipboard

// The class line, its fields, both constructors and body 1 were moved to SwitchSuspendLambdaScreens.kt.
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (suspendActionType) {
            // These types only copy the captured fields. Type 3 stores the argument as the index,
            // and types 4, 6, 7 and 8 take it as fromName.
            0, 2, 5, 9, 10 -> SwitchSuspendLambda(fromName, toType, completion, suspendActionType)
            3 -> SwitchSuspendLambda(fromName, toType, completion, 3).also { it.label = (value as Number).toInt() }
            4, 6, 7, 8 -> SwitchSuspendLambda(toType, completion, suspendActionType).also { it.fromName = value }
            else -> SwitchSuspendLambda(fromName, toType, completion, 11)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (suspendActionType) {
            // Type 3 unboxes its Int argument before creating the instance, because create casts
            // the value to Number.
            3 -> (create((p1 as Number).toInt(), p2 as ContinuationHandle) as SwitchSuspendLambda).invokeSuspend(Unit)
            in 0..10 -> (create(p1, p2 as ContinuationHandle) as SwitchSuspendLambda).invokeSuspend(Unit)
            else -> {
                // the collection below does not return normally
                (create(p1, p2 as ContinuationHandle) as SwitchSuspendLambda).invokeSuspend(Unit)
                SuspendState.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (suspendActionType) {
            0 -> {
                // the callback runs once the sync finishes, also when it fails
                val onFinish = toType as Function0<*>
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        // onFinish runs on every exit: a failed sync, a failed resume, a bad
                        // result, or success. Exceptions are rethrown after it runs.
                        onFinish.invoke()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    try {
                        val repository = fromName as SyncRepository
                        // The label is set before the call, so a resume after suspension takes the
                        // label-1 branch.
                        label = 1
                        outcome = SyncRepository.sync(repository, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onFinish.invoke()
                        throw e
                    }
                }
                try {
                    // The sync result is only checked to be a Set. Its contents are dropped.
                    outcome as Set<*>
                } catch (e: Throwable) {
                    onFinish.invoke()
                    throw e
                }
                onFinish.invoke()
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val permissionStatus = (fromName as SettingsHost).getLocationPermissionStatus
                    label = 1
                    outcome = permissionStatus.check(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only a granted result sets the flag. Otherwise the flag keeps its earlier value.
                if ((outcome as PermissionCheckResult).granted) {
                    (toType as BlockScope).value = true
                }
                return Unit
            }
            3 -> {
                val index = label
                ResultChecks.throwOnFailure(outcome)
                // With an out-of-range index or an item that is not a PayloadItem, no listener is
                // called.
                val item = ((fromName as ValueHolder).value as List<*>).getOrNull(index)
                if (item is PayloadItem) {
                    // Every listener receives the same payload, in list order.
                    for (listener in (toType as ValueHolder).value as List<*>) {
                        (listener as ItemListener).onItem(item.payload)
                    }
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val value = fromName
                    val collector = toType as FlowCollector3
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scrollState = fromName as AutoScrollState
                    // Scrolls only when enabled and not yet scrolled. Otherwise it returns Unit
                    // without suspending.
                    if (scrollState.enabled && !scrollState.scrolled) {
                        val position = toType as ScrollPosition
                        val target = position.target.intValue()
                        label = 1
                        val scrollBlock = ScrollLambda(null, 7)
                        // scroll by the distance between the target and the current position
                        if (Scrolling.animateBy(position, target - position.current.intValue(), scrollBlock, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val token = fromName as String?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val dataSource = (toType as AuthRepository).dataSource
                    // fromName is cleared before the call, so the lambda no longer holds the token
                    // while suspended.
                    fromName = null
                    label = 1
                    // The call's result, including the suspend marker, is returned unchanged. On
                    // resume the delivered value is returned as the result.
                    outcome = (dataSource as AuthDataSourceImpl).verifyAuthToken(token, this)
                }
                return outcome
            }
            7 -> {
                val parameters = fromName as MediaUploadMetadata?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val uploader = (toType as DualSlotHolder).second as MediaUploadRepository
                    // The same shape as type 6: clear the argument, call once, and return the
                    // result as-is.
                    fromName = null
                    label = 1
                    outcome = uploader.createMediaModel(parameters, this)
                }
                return outcome
            }
            8 -> {
                val parameters = fromName as MediaUploadMetadata?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Same as type 7, but it uses the profile photo uploader.
                    val uploader = (toType as ProfileRepository).tokenStore
                    fromName = null
                    label = 1
                    outcome = uploader.createMediaModel(parameters, this)
                }
                return outcome
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val clipboard = fromName as PlatformClipboard
                    val data = toType as ClipData
                    label = 1
                    // setPrimaryClip does not suspend. This branch sets label 1 and then returns
                    // Unit directly.
                    clipboard.nativeClipboard.setPrimaryClip(data)
                }
                return Unit
            }
            10 -> {
                val runner = fromName as CompositionRunner
                val view = toType as View
                // the view's composition context is cleared once the runner stops, also on failure
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        // The tag is cleared only if it still points at this runner, so a context
                        // set by another runner is kept.
                        if (ViewCompositions.compositionContextOf(view) === runner) {
                            view.setTag(com.bridero.kint5.R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    try {
                        label = 1
                        // Waits for the first runner state that matches the predicate. On success
                        // or failure the tag is then cleared.
                        if (FlowUtils.firstMatching(runner.state, PredicateLambda(2, 12, null), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositions.compositionContextOf(view) === runner) {
                            view.setTag(com.bridero.kint5.R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                if (ViewCompositions.compositionContextOf(view) === runner) {
                    view.setTag(com.bridero.kint5.R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val flow: CollectableFlow = fromName as SharedFlowHolder
                    val collector = IndexedCollector(toType as EventSink, 15)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The collect call never completes normally, so reaching this line counts as
                // unreachable.
                Unreachable.fail()
                return null
            }
        }
    }
}
