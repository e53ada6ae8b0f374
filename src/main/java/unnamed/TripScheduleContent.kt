package unnamed

import android.content.Context
import androidx.compose.runtime.d
import androidx.lifecycle.Lifecycle
import java.text.NumberFormat
import kotlin.coroutines.EmptyCoroutineContext

// The class line, invoke's head and cases 0 and 1 were moved to TripScheduleContentScreens.kt.

            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // Remembered values are created once and reused on later compositions.
                    var scopeValue = composerImpl.rememberedValue()
                    val empty = UiComposer.emptyValue
                    if (scopeValue == empty) {
                        scopeValue = EffectHelpers.createScope(EmptyCoroutineContext, composerImpl)
                        composerImpl.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as TaskScope
                    // Each rememberedValue call reads the next slot in call order. These reads and
                    // their updates must stay in the same order on every composition, or one value
                    // would receive another's slot.
                    var selectDialogValue = composerImpl.rememberedValue()
                    if (selectDialogValue == empty) {
                        selectDialogValue = d.h(false)
                        composerImpl.updateRememberedValue(selectDialogValue)
                    }
                    val selectDialogVisible = selectDialogValue as MutableValue
                    var confirmDialogValue = composerImpl.rememberedValue()
                    if (confirmDialogValue == empty) {
                        confirmDialogValue = d.h(false)
                        composerImpl.updateRememberedValue(confirmDialogValue)
                    }
                    val confirmDialogVisible = confirmDialogValue as MutableValue
                    var requestPendingValue = composerImpl.rememberedValue()
                    if (requestPendingValue == empty) {
                        requestPendingValue = d.h(false)
                        composerImpl.updateRememberedValue(requestPendingValue)
                    }
                    val requestPending = requestPendingValue as MutableValue
                    var requestResultValue = composerImpl.rememberedValue()
                    if (requestResultValue == empty) {
                        requestResultValue = d.h(null)
                        composerImpl.updateRememberedValue(requestResultValue)
                    }
                    val requestResult = requestResultValue as MutableValue
                    val contract = ResultContract()
                    // The callback is rebuilt whenever scope or owner changes, so it never keeps
                    // an old scope or view model.
                    val scopeChanged = composerImpl.changed(scope)
                    val owner = this.viewModel
                    val ownerChanged = composerImpl.changed(owner) or scopeChanged
                    var callback = composerImpl.rememberedValue()
                    if (ownerChanged || callback == empty) {
                        val created = ScopedCallback(scope, requestResult, owner, requestPending, 19)
                        composerImpl.updateRememberedValue(created)
                        callback = created
                    }
                    val launcher = LauncherHelpers.rememberLauncher(contract, callback as (Any?) -> Unit, composerImpl)
                    val context = composerImpl.consume(AndroidLocals.localContext) as Context
                    // Only a zero availability result reaches the device check and the schedule.
                    // Any other result shows the Play services error instead.
                    if (PlayServicesAvailability.instance.checkAvailability(context, PlayServicesVersion.versionCode) != 0) {
                        composerImpl.startReplaceGroup(439874317)
                        val actionChanged = composerImpl.changed(owner)
                        var action = composerImpl.rememberedValue()
                        if (actionChanged || action == empty) {
                            action = TripAction(owner, 8)
                            composerImpl.updateRememberedValue(action)
                        }
                        ServiceDialogs.showPlayServicesError(action as () -> Unit, owner.scheduleViewModel().noticeState, composerImpl, 0)
                        composerImpl.end(false)
                    } else if (DeviceChecks.isBlocked(context)) {
                        composerImpl.startReplaceGroup(440206916)
                        val actionChanged = composerImpl.changed(owner)
                        var action = composerImpl.rememberedValue()
                        if (actionChanged || action == empty) {
                            action = TripAction(owner, 11)
                            composerImpl.updateRememberedValue(action)
                        }
                        ServiceDialogs.showBlockedNotice(action as () -> Unit, owner.scheduleViewModel().noticeState, composerImpl, 0)
                        // Keyed on Unit, so the effect starts once when this branch enters
                        // composition, not on each recomposition.
                        val effectKey = Unit
                        val effectChanged = composerImpl.changed(owner)
                        var effect = composerImpl.rememberedValue()
                        if (effectChanged || effect == empty) {
                            effect = TripEffect(owner, null, 1)
                            composerImpl.updateRememberedValue(effect)
                        }
                        EffectHelpers.launchedEffect(composerImpl, effectKey, effect as Function2<Any?, Any?, Any?>)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(441142124)
                        // These date and number formats are provided to everything composed inside
                        // content.
                        val providers = arrayOf<ProvidedLocal>(
                            DateLocals.weekdayPattern.provide(DatePattern("MdE")),
                            NumberLocals.numberFormat.provide(NumberFormat.getNumberInstance(LocaleHelpers.current())),
                            DateLocals.dayPattern.provide(DatePattern("Md"))
                        )
                        val content = ComposableBlock(
                            owner,
                            scope,
                            launcher,
                            requestPending,
                            requestResult,
                            confirmDialogVisible,
                            selectDialogVisible,
                            11
                        )
                        ValueProviders.provideAll(
                            providers,
                            RuntimeHelpers.rememberLambda(-515037051, content, composerImpl),
                            composerImpl,
                            56
                        )
                        // The overlay shows loading only while the load state is ScreenLoading.
                        val isLoading = (FlowStates.collectAsValue(owner.scheduleViewModel().loadState, composerImpl, 0).value as ScreenLoadState) is ScreenLoading
                        val overlayChanged = composerImpl.changed(owner)
                        var overlayAction = composerImpl.rememberedValue()
                        if (overlayChanged || overlayAction == empty) {
                            overlayAction = OverlayAction(owner, confirmDialogVisible)
                            composerImpl.updateRememberedValue(overlayAction)
                        }
                        LoadingOverlay.show(isLoading, overlayAction as () -> Unit, composerImpl, 0, 0)
                        val resumeEvent = Lifecycle.Event.ON_RESUME
                        // The resume action is rebuilt when scope, owner or launcher changes, so
                        // it never launches through an outdated launcher.
                        val resumeChanged = composerImpl.changed(scope) or composerImpl.changed(owner) or composerImpl.changed(launcher)
                        var resumeAction = composerImpl.rememberedValue()
                        if (resumeChanged || resumeAction == empty) {
                            resumeAction = ResumeAction(scope, owner, launcher, 2)
                            composerImpl.updateRememberedValue(resumeAction)
                        }
                        LifecycleEffects.onEvent(resumeEvent, null, resumeAction as () -> Unit, composerImpl, 6)
                        // Also keyed on Unit: the task starts once, and is cancelled when this
                        // branch leaves composition.
                        val startKey = Unit
                        val taskChanged = composerImpl.changed(scope) or composerImpl.changed(owner)
                        var task = composerImpl.rememberedValue()
                        if (taskChanged || task == empty) {
                            val created = ScopedTask(scope, owner, requestPending, null, 9)
                            composerImpl.updateRememberedValue(created)
                            task = created
                        }
                        EffectHelpers.launchedEffect(composerImpl, startKey, task as Function2<Any?, Any?, Any?>)
                        if (selectDialogVisible.value as Boolean) {
                            // Each dialog check opens exactly one replace group, shown or not. The
                            // end(false) after the if/else closes that group, keeping the group
                            // count equal on every pass.
                            composerImpl.startReplaceGroup(457674145)
                            val selectChanged = composerImpl.changed(owner)
                            var onSelect = composerImpl.rememberedValue()
                            if (selectChanged || onSelect == empty) {
                                onSelect = TripSelection(owner, 17)
                                composerImpl.updateRememberedValue(onSelect)
                            }
                            val selectHandler = onSelect as (Any?) -> Unit
                            // The dismiss handler is remembered without a change check because it
                            // captures only the remembered dialog flag, which stays the same
                            // object.
                            var onDismiss = composerImpl.rememberedValue()
                            if (onDismiss == empty) {
                                onDismiss = StateToggle(selectDialogVisible, 20)
                                composerImpl.updateRememberedValue(onDismiss)
                            }
                            SelectDialog.show(selectHandler, onDismiss as () -> Unit, null, composerImpl, 48)
                        } else {
                            composerImpl.startReplaceGroup(430684801)
                        }
                        composerImpl.end(false)
                        if (confirmDialogVisible.value as Boolean) {
                            composerImpl.startReplaceGroup(458155947)
                            val confirmChanged = composerImpl.changed(owner)
                            var onConfirm = composerImpl.rememberedValue()
                            if (confirmChanged || onConfirm == empty) {
                                onConfirm = TripAction(owner, 0)
                                composerImpl.updateRememberedValue(onConfirm)
                            }
                            val confirmHandler = onConfirm as () -> Unit
                            var onDismiss = composerImpl.rememberedValue()
                            if (onDismiss == empty) {
                                onDismiss = StateToggle(confirmDialogVisible, 19)
                                composerImpl.updateRememberedValue(onDismiss)
                            }
                            ConfirmDialog.show(confirmHandler, onDismiss as () -> Unit, composerImpl, 48)
                        } else {
                            composerImpl.startReplaceGroup(430684801)
                        }
                        composerImpl.end(false)
                        // Closes the schedule branch group opened before the providers.
                        composerImpl.end(false)
                    }
                    val analytics = owner.analytics
                    // Runs after every branch, so the screen is tracked whichever notice or
                    // content is shown.
                    ScreenTracker.track(analytics, "TripScheduleScreen", MainTab.내여행, "/main?tab=trip", composerImpl, 3504, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val startOption = p1 as StartOption
                val identifier = p2 as StartTarget
                // Nothing is launched without a trip summary. The loading flag is set after launch
                // and handed to LoadingReset on job completion.
                val scheduleViewModel = viewModel.scheduleViewModel()
                val summary = scheduleViewModel.tripHolder.flow.value as TripSummary?
                if (summary != null) {
                    val checked = (startOption.checked as SnapshotValue).value as Boolean
                    val job = RuntimeHelpers.launch(
                        ViewModelScopes.scopeOf(scheduleViewModel),
                        null,
                        null,
                        SelectionTask(startOption, checked, scheduleViewModel, summary, identifier, null),
                        3
                    )
                    val loading = scheduleViewModel.loading
                    loading.updateState(null, true)
                    job.invokeOnCompletion(LoadingReset(scheduleViewModel, 0))
                }
                // The summary is read again, and navigation does not wait for the selection job.
                // It opens with the current trip even while the job is still running.
                val summary2 = viewModel.scheduleViewModel().tripHolder.flow.value as TripSummary?
                if (summary2 != null) {
                    TripNavigation.open(
                        viewModel,
                        summary2.tripId,
                        identifier.key,
                        startOption.key,
                        PayloadMapper.map(startOption.payload)
                    )
                }
                return Unit
            }
        }
    }
}
