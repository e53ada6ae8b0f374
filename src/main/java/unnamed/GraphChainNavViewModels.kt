package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// ProviderFactory2's classes that take the activity's navigator, FlowHolder or DualSlotHolder: kept out with the start
// chain (IntentNavigator, FlowHolder and DualSlotHolderSlots come in with it).

/**
 * ProviderFactory2 type 0, case 3: one of the main screen's queued popups (PopupQueueManager, case 2, shows them in
 * turn), over the remote config and the activity's navigator. What it shows is in no file of the tree: it shows
 * nothing and the queue goes on to the next one.
 */
class LaunchHelper(@JvmField val remoteConfig: RemoteConfig, @JvmField val navigator: IntentNavigator) : SilentPopup()

/** A queued popup whose content is in no file of the tree: it never asks to be shown, so the queue goes on. */
abstract class SilentPopup : QueuedPopup {
    override val sortOrder: Int get() = 0
    override val id: NavigationEventId? get() = null
    override fun execute(continuation: Continuation3): Any? = false
    override fun dismiss(): Unit? = Unit
    override fun Content(onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}

/**
 * ProviderFactory2 type 0, cases 4 and 6: two more of the main screen's queued popups, each through its own
 * constructor (case 4: the app version checker and remote config; case 6: the session and the user's settings).
 * What they show is in no file of the tree: they show nothing and the queue goes on.
 */
class RemoteBinder : SilentPopup {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val navigator: IntentNavigator

    constructor(appVersionChecker: AppVersionChecker, remoteConfig: RemoteConfig, navigator: IntentNavigator) {
        first = appVersionChecker
        second = remoteConfig
        this.navigator = navigator
    }

    constructor(authRepository: AuthRepository, settingsRepository: SettingsRepository, navigator: IntentNavigator) {
        first = authRepository
        second = settingsRepository
        this.navigator = navigator
    }
}

/** ProviderFactory2 case 30: a view model over the session, Firebase and two holders (no screen of the build asks for it). */
class AccountViewModel(
    @JvmField val authRepository: AuthRepository,
    @JvmField val firebaseComponents: FirebaseComponents,
    @JvmField val flowHolder: FlowHolder,
    @JvmField val specConfig: SpecConfig,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val savedState: SavedStateHandle,
) : ViewModel()

/**
 * ProviderFactory2 case 45: a view model over the session, schedules, trackers, two session states, products, the
 * search filter and the schedule streams (no screen of the build asks for it). The booking store's type is declared
 * nowhere: taken as it comes.
 */
class DataSourceHelper(
    @JvmField val authRepository: AuthRepository,
    @JvmField val scheduleRepository: ScheduleRepository,
    @JvmField val tracker: AnalyticsTracker2,
    @JvmField val sharedState: SharedState,
    @JvmField val productRepository: ProductRepository,
    @JvmField val filterUseCase: FilterUseCase,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val slots: DualSlotHolder,
    @JvmField val createdState: SharedState,
    @JvmField val taskExecutor: LocationConfig,
    @JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val bookingStore: Any?,
    @JvmField val locationConfig: LocationConfig,
    @JvmField val sessionParams: LocationConfig,
    @JvmField val scheduleSource: RegionSearchRepository,
) : ViewModel() {
    /** The trip shown (TripLoadingCoroutine's currentTripFlow): null until loaded, or when there is none. */
    @JvmField val currentTrip = TripHolder(kotlinx.coroutines.flow.MutableStateFlow(null))

    /** The schedule's rows (TripLoadingCoroutine's dayItemsFlow): each day's TripDay, then that day's items. */
    @JvmField val dayItemsFlow = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())

    // What TripScheduleScreen collects (its names; set by loadTrip and selectDate, TripScheduleCore.kt).
    /** A load is running. */
    @JvmField val isLoading = kotlinx.coroutines.flow.MutableStateFlow(false)
    /** The sheet's position. */
    @JvmField val isEditMode = kotlinx.coroutines.flow.MutableStateFlow(SheetStatus.EXPANDED)
    /** The schedule's state: PanelVisible once a trip is loaded (the add panel shows). */
    @JvmField val canUseRemote = kotlinx.coroutines.flow.MutableStateFlow(PanelState())
    /** The trip's days (TripDay), in order. */
    @JvmField val orderedCategoryIds = kotlinx.coroutines.flow.MutableStateFlow<List<Any>>(emptyList())
    /** The selected day (DateHolder2), null without days. */
    @JvmField val selectedDate = kotlinx.coroutines.flow.MutableStateFlow<DateHolder2?>(null)
    /** GUESS: the rest hold what the map and list's extras read; nothing the first commit sets them from is in the build. */
    @JvmField val operationTimeByDay = kotlinx.coroutines.flow.MutableStateFlow<Map<Any, Any>>(emptyMap())
    @JvmField val screenTab = kotlinx.coroutines.flow.MutableStateFlow(0)
    @JvmField val totalTimeMinutes = kotlinx.coroutines.flow.MutableStateFlow(0)
    @JvmField val customStepTimeOverrides = kotlinx.coroutines.flow.MutableStateFlow<Map<Any, Any>>(emptyMap())
    @JvmField val pinnedStepIds = kotlinx.coroutines.flow.MutableStateFlow<Set<Any>>(emptySet())
    @JvmField val showFlightState = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val hasFlight = kotlinx.coroutines.flow.MutableStateFlow(false)
    // The edit mode's state (TripCartAction 0/2/3/5/6, TripPlanHandler 5/6; set in TripScheduleCore.kt).
    /** Its flag: editing the schedule (DateChangeCallback reads it). */
    @JvmField val uiState = ScheduleUiState()
    /** The rows the edit mode works on: each day's places and memos (PlanItem) in order, then the day's DayEnd. */
    @JvmField val places = kotlinx.coroutines.flow.MutableStateFlow<Any>(emptyList<PlanItem>())
    /** places as edit mode began (an unchanged list leaves edit mode without saving). */
    @JvmField val originalPlaces = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
    /** The selection keys (schedule ids) of the selected rows. */
    @JvmField val selectedIds = kotlinx.coroutines.flow.MutableStateFlow<Any>(HashSet<String>())
    /** The schedule ids deleted in this edit, removed when it is saved. */
    @JvmField val deletedIds = kotlinx.coroutines.flow.MutableStateFlow<Any>(HashSet<String>())

    /** Leaves ([editing] false) or enters edit mode (DateChangeCallback 1). */
    fun reset(editing: Boolean) = setEditMode(editing)
}
