package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The main screen's view model, popup queue and review requester (ProviderFactory2 cases 13, 2, 7):
// none of them needs MainActivity, so the graph and the web screen take them without the tabs.

/**
 * MainActivity's view model (ProviderFactory2 case 13): the effects and pending actions the
 * activity collects, and whether a scrap was added since the last review request (set from the
 * scrap events of [preferenceSource]).
 */
class MainViewModel(
    @JvmField val delegateHolder: Any?,
    @JvmField val preferenceSource: LocationConfig,
) : androidx.lifecycle.ViewModel() {
    val effects = kotlinx.coroutines.flow.MutableSharedFlow<Any?>()

    val pendingActions = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    val scrapAdded = kotlinx.coroutines.flow.MutableStateFlow(false)

    val scrapAddedState: kotlinx.coroutines.flow.StateFlow<Boolean>
        get() = scrapAdded

    /** The scroll-to-top requests of the main screen's pages (MainActivityLaunchLambda case 4). */
    val scrollEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** The signed-in user's notification counts, loaded by [MainViewModelLaunchLambda]. */
    val notificationCounts = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    init {
        preferenceSource.flow.onEach { scrapAdded.value = true }.launchIn(viewModelScope)
    }
}

/** The context the signed-in view model work runs in: a failure is logged, not thrown. */
class ViewModelLaunchContext(private val viewModel: MainViewModel) :
    kotlinx.coroutines.CoroutineExceptionHandler by kotlinx.coroutines.CoroutineExceptionHandler({ _, e -> timber.log.Timber.e(e) })

/** The signed-in view model work: the user's notification counts are loaded. */
class MainViewModelLaunchLambda(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.delegateHolder as NotificationRepository
        viewModel.notificationCounts.value = repository.delegate.loadCounts()
    }
}

/** A popup of the main screen's queue: PermissionGuideItem's NavigationEvent. */
typealias QueuedPopup = NavigationEvent

/** The continuation the queue hands a popup's execute: its answer goes on to the queue. */
class PopupContinuation(completion: kotlin.coroutines.Continuation<Any?>) : Continuation3(completion) {
    override fun invokeSuspend(result: Any?): Any? = result.also { it.throwOnFailure() }
}

/**
 * The main screen's popup queue (ProviderFactory2 case 2): [start] runs the queued popups one
 * after another on [dispatcher], in their sort order, each waiting for the one before; a popup
 * whose execute answers true is [shown] (MainComposable draws it) until it is closed.
 */
class PopupQueueManager(
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val sharedFlows: Any?,
    private val popups: List<QueuedPopup>,
) {
    @JvmField val shown = kotlinx.coroutines.flow.MutableStateFlow<QueuedPopup?>(null)

    suspend fun start() {
        kotlinx.coroutines.withContext(dispatcher) {
            for (popup in popups.sortedBy { it.sortOrder }) {
                if (kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { popup.execute(PopupContinuation(it)) } == true) {
                    shown.value = popup
                    shown.first { it == null }
                }
            }
        }
    }
}

/** The app-wide main screen store (binding 167) MainActivity is given. */
typealias RequestManager = MainStateStore

/** Asks for an in-app review at the given moments (ProviderFactory2 case 7). */
typealias Tracker = ReviewRequester

/**
 * Asks for an in-app review ("app_launched", "scrap_added"). The store's review dialog (Play
 * In-App Review) is a device service that is not on the class path: no review is asked for.
 */
class ReviewRequester(
    @JvmField val conditionEvaluator: ConditionEvaluator,
    @JvmField val consentRules: Any?,
    @JvmField val timeSource: Any?,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val appBuildConfig: AppBuildConfig,
) {
    fun request(activity: android.app.Activity, trigger: String) {
        timber.log.Timber.d("in-app review not available: %s", trigger)
    }
}

