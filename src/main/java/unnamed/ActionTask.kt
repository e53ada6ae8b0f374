/*
 * Packs one of several deferred steps into a no-argument function, chosen by kind and fed by four
 * untyped values that each branch casts to the types it needs. Kinds 0 to 6 cover opening a list
 * item from the map screen, restarting a slider spring, storing sheet offsets, settling a bottom
 * sheet, reporting selected geotags, submitting text input and logging a screen view. Any other
 * kind moves a WorkManager job to the foreground. A value of the wrong type for its kind throws
 * ClassCastException only when invoke runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpec
import com.bridero.kint5.feature.map.ContentMapActivity
import java.util.UUID

/**
 * Deferred action whose [kind] selects what [invoke] does with the four captured values.
 */
class ActionTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function0<Any?> {

    /**
     * The values are stored in a different order from the parameters: source becomes third and
     * eventName fourth, and kind 6 uses them as the event's third and first arguments.
     */
    constructor(tracker: AnalyticsTracker, eventName: String?, screenType: ScreenType?, source: String?) :
        this(6, tracker, screenType, source, eventName)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = first as ContentMapActivity
                // The schedule source and the string may both be null; they are passed to the
                // navigator as given.
                IntentNavigator.openItem(activity.getNavigator(), (second as ListItemUiModel).getDestination(), third as ScheduleSource?, fourth as String?)
                return Unit
            }
            1 -> {
                val f = first as Float?
                val sliderState = second as SliderState
                val f2 = third as Float?
                val springConfig = fourth as SpringConfig?
                // Compared with equals(), not as floating point numbers.
                if (f as Any? != sliderState.startValue as Any? || f2 as Any? != sliderState.endValue as Any?) {
                    // Nothing changes when both bounds already match, so a repeated call with the
                    // same pair keeps the running animation. With start 0f and end moving from 1f
                    // to 2f, both bounds are rewritten and a new spring from 0f to 2f replaces the
                    // old one.
                    sliderState.startValue = f
                    sliderState.endValue = f2
                    sliderState.animation = SpringAnimation(springConfig, DefaultSpring.SPEC, f, f2, null)
                    (sliderState.runState.active as StateCell).setValue(true)
                    sliderState.settled = false
                    sliderState.animating = true
                }
                return Unit
            }
            2 -> {
                val pointerState = first as SheetHolder
                // All three offsets are overwritten at once, nulls included, so a caller must pass
                // every offset it wants to keep.
                pointerState.upperOffset = second as SheetOffset?
                pointerState.lowerOffset = third as SheetOffset?
                pointerState.currentOffset = fourth as SheetOffset?
                return Unit
            }
            3 -> {
                val sheetHolder = first as SheetHolder
                val coroutineScope = second as LaunchScope?
                val animatable = third as AnimatedValue?
                val onComplete = fourth as Function0<*>?
                if ((sheetHolder.dragState.currentValue as StateCell).getValue() as SheetPosition? != SheetPosition.Expanded ||
                    !sheetHolder.dragState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)
                ) {
                    // When the sheet is not expanded, or has no partially expanded anchor, a
                    // single sheet task runs and onComplete is attached to its completion. This is
                    // the only path that calls onComplete.
                    CoroutineLauncher.launch(coroutineScope, null, null, SheetTask(sheetHolder, null, 1), 3)
                        .invokeOnCompletion(Callback(4, onComplete))
                    return Unit
                }
                // Otherwise the animated value and the sheet are started by two separate launches
                // in the same scope, and onComplete is not called.
                CoroutineLauncher.launch(coroutineScope, null, null, AnimationTask(animatable, null, 29), 3)
                CoroutineLauncher.launch(coroutineScope, null, null, SheetTask(sheetHolder, null, 0), 3)
                return Unit
            }
            4 -> {
                val selectedGeotagNamesState = first as WritableState
                @Suppress("UNCHECKED_CAST")
                val onGeotagsSelected = second as Function2<Any?, Any?, Any?>
                val currentMapPropertiesState = third as WritableState
                val selectedGeotagIdsState = fourth as WritableState
                val items = selectedGeotagNamesState.getValue() as Iterable<*>
                val destination = ArrayList<Any?>()
                // The order of the names list is kept, and items whose id is not in the selected
                // set are dropped. Names [a, b, c] with selected ids {c, a} give [a, c]. An empty
                // list still reaches the callback, as an empty list.
                for (element in items) {
                    val item = element as NamedGeotagItem
                    @Suppress("UNCHECKED_CAST")
                    if ((selectedGeotagIdsState.getValue() as Set<Any?>).contains(item.geotagId)) {
                        destination.add(element)
                    }
                }
                onGeotagsSelected.invoke(currentMapPropertiesState.getValue(), destination)
                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val onValueChange = first as Function2<Any?, Any?, Any?>
                val isCurrentLocationSelectedState = second as WritableState
                val releaseAfterFrameLatch = third as Latch?
                val isMapContainerExpandedState = fourth as WritableState
                // The text is taken from the TextInput held in isMapContainerExpandedState and
                // sent with Mode.DIRECT. isCurrentLocationSelectedState is then cleared, and the
                // latch, which may be null, is released.
                onValueChange.invoke((isMapContainerExpandedState.getValue() as TextInput).content.text, Mode.DIRECT)
                isCurrentLocationSelectedState.setValue(false)
                Latch.release(releaseAfterFrameLatch)
                return Unit
            }
            6 -> {
                val screenType = second as ScreenType?
                (first as AnalyticsTracker).track(ScreenViewEvent(fourth as String?, screenType?.screenName, third as String?))
                return Unit
            }
            else -> {
                val workForegroundUpdater = first as ForegroundUpdater
                val id = second as UUID
                val foregroundInfo = third as ForegroundSpec
                val context = fourth as Context
                val string = id.toString()
                val workSpecStore = workForegroundUpdater.workSpecStore as WorkSpecStore
                val workSpecD: WorkSpec? = workSpecStore.getWorkSpec(string)
                // An unknown or finished job cannot move to the foreground: Checks.fail gets this
                // message and null is returned before any service is started.
                if (workSpecD == null || workSpecD.state.isFinished) {
                    Checks.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    return null
                }
                val foregroundProcessor = workForegroundUpdater.processor
                // Removing the worker from the pending map and adding it to the foreground map
                // both happen under the processor's lock, so code that holds the same lock sees
                // the move as one step.
                synchronized(foregroundProcessor.lock) {
                    WorkLogger.get().debug(ForegroundProcessor.TAG, "Moving WorkSpec ($string) to the foreground")
                    // If the id is not in the pending map, this block changes nothing and sends no
                    // start intent, but the notify intent below is still sent.
                    val worker = foregroundProcessor.pendingWorkers.remove(string) as WorkerRunner?
                    if (worker != null) {
                        // A wake lock is created and acquired only when none is held, so several
                        // foreground jobs share one.
                        if (foregroundProcessor.wakeLock == null) {
                            val wakeLock = WakeLockFactory.create(foregroundProcessor.appContext)
                            foregroundProcessor.wakeLock = wakeLock
                            wakeLock.acquire()
                        }
                        foregroundProcessor.foregroundWorkers.put(string, worker)
                        ContextUtils.startForegroundService(
                            foregroundProcessor.appContext,
                            ForegroundIntents.startForegroundIntent(foregroundProcessor.appContext, WorkSpecIds.generationalId(worker.workSpec), foregroundInfo)
                        )
                    }
                }
                // Tells the foreground service to show the notification for this work.
                val generationalId = WorkSpecIds.generationalId(workSpecD)
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.serviceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(intent)
                return null
            }
        }
    }
}
