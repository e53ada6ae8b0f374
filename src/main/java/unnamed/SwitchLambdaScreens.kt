/*
 * Runs one of seven no-argument screen actions chosen by kind, each reading up to three captured
 * values whose types depend on that kind. The actions are: adding an item to a trip with an
 * analytics event (0), launching a home fragment task (7), reloading a web screen (11 and 18),
 * toggling a region selection (23), opening the settings dialog and loading its list when empty
 * (28), and, for any other kind, starting the location-access request work. Every branch returns
 * Unit.
 */
package unnamed

import android.webkit.WebView
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The three fields are cast per kind inside invoke, so a caller must pass them in the order its
 * kind expects.
 */
class SwitchLambda : () -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = first as AddTripScheduleSheetActivity
                val itemId = second as String?
                val referrer = third as String?
                Navigator.navigate(activity.navigator, null, NavigationTarget.일정에담기.route, null, 11)
                val recommendedId = IntentExtras.string(activity.intent, "recommended_id")
                val recommendedDayText = IntentExtras.string(activity.intent, "recommended_day")
                // toIntOrNull turns a missing or non-numeric extra into null: "3" gives 3 and "x"
                // gives null. The event is logged either way.
                val recommendedDay = recommendedDayText?.toIntOrNull()
                activity.logEvent(
                    "\uc0c8\uc5ec\ud589\ub9cc\ub4e4\uae30_\uc120\ud0dd",
                    Pair("item_id", itemId),
                    Pair("recommended_id", recommendedId),
                    Pair("recommended_day", recommendedDay),
                    Pair("referrer", referrer)
                )
                return Unit
            }
            7 -> {
                val scope = first as CoroutineScope
                val fragment = second as HomeFragment
                val request = third
                // Kind 7 only launches MultiStateSuspendLambda of kind 13 in the given scope, with
                // the fragment and the untyped request, and does not wait for it.
                ComposeHelpers3.launchInScope(scope, MultiStateSuspendLambda(fragment, request, null, 13))
                return Unit
            }

            11 -> {
                val refreshingState = first as MutableState<Any?>
                val errorState = second as MutableState<Any?>
                val activity = third as Kint5WebActivity
                // Refreshing is turned on and the error flag off before the reload. When the
                // activity has no holder, only these two flags change.
                refreshingState.value = true
                errorState.value = false
                val holder = activity.webViewHolder
                if (holder != null) {
                    val webView = holder.primary as WebView
                    webView.reload()
                    // The URL read right after the reload call goes to the tracker. A null URL
                    // skips the tracker.
                    val url = webView.url
                    if (url != null) {
                        (holder.secondary as UrlTracker).onUrlChanged(url)
                    }
                }
                return Unit
            }

            18 -> {
                val refreshingState = first as MutableState<Any?>
                val errorState = second as MutableState<Any?>
                val activity = third as OutlinkWebActivity
                // Follows the same steps as kind 11, on the outlink web screen.
                refreshingState.value = true
                errorState.value = false
                val holder = activity.webViewHolder
                if (holder != null) {
                    val webView = holder.primary as WebView
                    webView.reload()
                    val url = webView.url
                    if (url != null) {
                        (holder.secondary as UrlTracker).onUrlChanged(url)
                    }
                }
                return Unit
            }

            23 -> {
                val selection = first as RegionSelection
                val onSelected = second as Function1<Any?, Any?>
                val onDeselected = third as Function1<Any?, Any?>
                // The new value is the negation of the current one. It is written back and then
                // read again, so the callback matches the stored state: true calls onSelected with
                // the region, false calls onDeselected.
                val isSelected = !((selection.selected as SnapshotState).value as Boolean)
                val selected = selection.selected
                (selected as SnapshotState).value = isSelected
                val value = (selected as SnapshotState).value as Boolean
                val region = selection.region
                if (value) {
                    onSelected.invoke(region)
                } else {
                    onDeselected.invoke(region)
                }
                return Unit
            }
            28 -> {
                val dialogState = first as MutableState<Any?>
                val activity = second as SettingsActivity
                val itemsState = third as AnimatableValue
                dialogState.value = true
                // The dialog always opens, but the list load starts only when the items are empty,
                // so reopening with items already loaded does not reload them.
                if ((itemsState.value as List<*>).isEmpty()) {
                    val viewModel = activity.viewModelLazy.value as CurrencyViewModel
                    val job = CommonUtils.launch(
                        viewModelScope(viewModel),
                        SettingsErrorHandler(viewModel, 0),
                        null,
                        SettingsLoadSuspendLambda(viewModel, null, 17),
                        2
                    )
                    val loadingState = viewModel.isLoadingState
                    // The loading flag is raised after the launch, and SettingsStopCallback is
                    // attached to run when the job completes, whatever its outcome.
                    loadingState.tryEmit(null, true)
                    job.invokeOnCompletion(SettingsStopCallback(viewModel, 0))
                }
                return Unit
            }

            else -> {
                val activity = first as LocationAccessRequestActivity
                val dialogState = second as MutableState<Any?>
                val resultState = third as MutableState<Any?>
                val viewModel = activity.viewModelLazy.value as StateHolder2
                val onResult = CaptureLambda(19, activity, resultState)
                val setter = StateSetterLambda(dialogState, 14)
                // Runs in the view model's scope with a StateCollector built from the dialog
                // setter and the view model. The launched coroutine gets onResult, which captures
                // the activity and the result state.
                val job = CommonUtils.launch(
                    ViewModelScopes.viewModelScope(viewModel),
                    StateCollector(setter, viewModel),
                    null,
                    MultiStepCoroutine(viewModel, onResult, null, 11),
                    2
                )
                val loadingState = viewModel.isLoadingState
                loadingState.value = true
                job.invokeOnCompletion(StopCallback(viewModel, 9))
                // The dialog is closed right after the launch, without waiting for the job.
                dialogState.value = false
                return Unit
            }
        }
    }
}
