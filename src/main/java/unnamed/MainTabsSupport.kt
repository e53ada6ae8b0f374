package unnamed

import android.content.Context
import android.widget.Toast
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import com.bridero.kint5.model.LaunchCameraPosition
import com.google.android.gms.maps.model.LatLng

// What MainActivity's four tab pages (HomeFragment2, ExploreFragment, ComposeHostFragment; the trip tab is
// SearchCartViewModelOwner) use and no file declares, written from the fragments' calls.

// ---- view model lookup (androidx.lifecycle's createViewModelLazy, as the fragments lower it)

/** ViewModelLazy over the fragment's store / factory / extras producers. */
@Suppress("UNCHECKED_CAST")
class ViewModelHolder(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
) : Lazy<ViewModel> by ViewModelLazy(
    viewModelClass as KClass<ViewModel>,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

typealias LazyViewModel = ViewModelHolder

/** kotlin.LazyKt.lazy(mode, initializer). */
object Lazies {
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: Function0<*>): Lazy<Any?> = lazy(mode) { initializer() }
}

typealias LazyMode = LazyThreadSafetyMode

/** Reads the lazily resolved owner: kind 4 its ViewModelStore, kind 5 its default creation extras. */
class OwnerStateProducer(private val owner: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val storeOwner = owner.value as ViewModelStoreOwner
        return when (kind) {
            4 -> storeOwner.viewModelStore
            else -> (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}

/** The owner's default factory, else the fragment's (kind 8). */
class DefaultFactoryProducer(private val kind: Int, private val fragment: Fragment, private val owner: Lazy<*>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

/** A tab fragment's view model factory: its host activity's (ViewModelFactorySupport) over the fragment's default one. */
fun ViewModelFactorySupport.fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
    activityFactory(fragment.requireActivity(), delegate)

object ViewModelUtils {
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ViewModelFactorySupport.fragmentFactory(fragment, delegate)

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

// ---- the fragments' helpers

typealias SharedUtils = CoroutineLauncher


/** Preconditions.checkState. */
object StateChecks {
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}

object CommonExtensions {
    /** The screen tracker of a fragment (ComposeHelpers3.wrapWithStyle). */
    @JvmStatic
    fun trackerFor(tracker: AnalyticsTracker2, screen: ScreenType): AnalyticsTracker3 = ComposeHelpers3.wrapWithStyle(tracker, screen)
}


// ---- what the tab fragments are injected with

/** HomeFragment2's preferences: the app's remote config. */
typealias ConfigHolder3 = RemoteConfig

/** The My tab's preferences: the app's preference source. */
typealias AppPreferences = PreferenceSource

/** ExploreFragment's permissions: the activity's permission requester. */
typealias SoftKeyboardController = PermissionRequester

/** Injected into HomeFragment2; nothing reads it yet. */
class NetworkMonitor

/** Injected into ExploreFragment; nothing reads it yet. */
class ImageLoader

/** Injected into ComposeHostFragment; nothing reads it yet. */
class ScreenViewModelFactory

val ServiceContainer.configHolderProvider: Provider<*>
    get() = remoteConfig

val ServiceContainer.networkMonitorProvider: Provider<*>
    get() = Provider { NetworkMonitor() }

val ServiceContainer.preferencesProvider: Provider<*>
    get() = preferenceSource

/** Read as AppConfig (the app build config). */
val ServiceContainer.remoteConfigProvider: Provider<*>
    get() = appBuildConfig

val ServiceContainer.viewModelFactoryProvider: Provider<*>
    get() = Provider { ScreenViewModelFactory() }

/** The permit (PermissionRequester, ProviderFactory2 type 0 case 1) under the name the My tab reads it by. */
val ActivityComponent.permitProvider: Provider<*>
    get() = repositoryProvider

/**
 * The injecting base of ExploreFragment (its generated Hilt base): the fragment's component, and its
 * fields filled once on attach.
 */
open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId), ComponentOwner {
    private val componentManager = ComponentManager(this)
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            FragmentInjection.inject(this, generatedComponent() as FragmentComponentImpl)
        }
    }
}

object FragmentInjection {
    @JvmStatic
    fun inject(fragment: Fragment, component: FragmentComponentImpl) {
        val app = component.singletonComponent
        val activity = component.activityComponent
        if (fragment is ExploreFragment) {
            fragment.analytics = app.createExecutor()
            fragment.errorHandler = activity.createSessionManager()
            fragment.permissions = activity.repositoryProvider.get() as PermissionRequester
            fragment.tracker = app.appVersionCheckerProvider.get() as AppVersionChecker
            fragment.navigator = activity.viewModelProvider.get() as IntentNavigator
            fragment.imageLoader = ImageLoader()
            fragment.mainScrollFlow = app.locationProvider.get() as LocationProvider
            fragment.resourceDelegate = activity.createPresenter()
            fragment.preferences = app.remoteConfig.get() as RemoteConfig
            fragment.userInteraction = ComposeHelpers3.wrapWithStyle(app.createExecutor(), ScreenType.내주변)
        }
    }
}

// ---- view models no file declares

/**
 * The Explore tab's view model, as ProviderFactory2 case 5 builds it. The parameter types PF2 names but no
 * file declares (ModelEventsLauncher, ReviewCache, PermissionChecker, PreferenceStore) are taken as they come.
 */
class PreferenceViewModel(
    @JvmField val modelEvents: Any?,
    @JvmField val reviewCache: Any?,
    @JvmField val searchController: ProgressSource,
    @JvmField val permissionChecker: Any?,
    @JvmField val poiHolder: ObjectHolder,
    @JvmField val festaHolder: HashHolder,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val preferenceStore: Any?,
    @JvmField val routeSource: RouteSource,
    @JvmField val sharedState: SharedState,
    @JvmField val locationConfig: LocationConfig,
    @JvmField val preferenceSource: LocationConfig,
) : ViewModel() {
    // The nearby search's state (SuspendStateLambdaScreens body 2 reads and writes it): the search radius in metres
    // (GUESS: 3 km; no file sets it), the category tabs and filters (none yet: places and spots both load), the
    // map's markers and the card list.
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val radius = MutableStateFlow<Number>(3000)
    @JvmField val tabs = MutableStateFlow<List<CategoryTab>>(emptyList())
    @JvmField val selectedFilters = MutableStateFlow<List<FilterItem>>(emptyList())
    @JvmField val markers = MutableStateFlow<List<MapMarker>>(emptyList())
    @JvmField val placeList = MutableStateFlow<CardListState>(CardListLoading)
    /** The last failure of a load (its launch's error handler, ExceptionHandlerElementParts, publishes it); the fragment toasts its message. */
    @JvmField val errorFlow = MutableStateFlow<Throwable?>(null)

    /** The card the map's sheet shows (a card tapped in the list), none at first. */
    @JvmField val selectedItem = MutableStateFlow<ResultCard?>(null)

    /** Where the map screen reads its style options (google_map_style_options): the remote config. */
    @JvmField val resources: RemoteConfig = remoteConfig

    /** The map screen's state: loading until the first search ends, then ready, or the search's error. */
    @JvmField val uiState = MutableStateFlow<ScreenState>(ScreenStateLoading)

    val placeUseCase: ObjectHolder get() = poiHolder
    val spotRepository: FestaRepository get() = festaHolder.value as FestaRepository

    /** Where the search looks: the launch camera position of the remote config, then where the map's camera rests. */
    @JvmField val cameraTarget = MutableStateFlow(LaunchCameraPosition.loadFromConfig(remoteConfig).let { LatLng(it.latitude, it.longitude) })
    private var search: Job? = null

    /** The map's explore areas and regions (ScreenActionCoroutine 10 loads them) and what the camera handler (ActionCallback 16) keeps of the camera. */
    @JvmField val areas = MutableStateFlow<List<ExploreArea>>(emptyList())
    @JvmField val regions = MutableStateFlow<List<ExploreRegion>>(emptyList())
    @JvmField val selectedArea = MutableStateFlow<ExploreArea?>(null)
    @JvmField val visibleRegionIds = MutableStateFlow<List<String>>(emptyList())
    @JvmField val movedByGesture = MutableStateFlow(false)
    @JvmField val zoomedOut = MutableStateFlow(false)
    @JvmField val zoomLevel = MutableStateFlow(0f)

    /** Set when the camera is moved to a new location (MapEventHandler 6): the search follows once the camera rests. */
    @JvmField var refreshPending = false

    /** Once the scrap sync has loaded, each nearby card takes its scrapped flag from the scrap table (StateSyncLambda 1). */
    init {
        AppUtils.launchAsync(FlowWithAction(routeSource.updates, StateSyncLambda(this, null, 1), 3), ScopeHelper.scopeOf(this))
    }

    /** Called once from ExploreFragment.onCreate: the first nearby search, and the map's areas. */
    fun load() {
        refresh()
        dw.C(nl9.O(this), vn2(this, 2), null, ScreenActionCoroutine(this, null, 10), 2)
    }

    /** Searches around the point again (in place of a search still running); a failure becomes the error state. */
    fun refresh() {
        loading.value = true
        val onError = CoroutineExceptionHandler { _, error ->
            errorFlow.value = error
            loading.value = false
            uiState.value = ScreenStateError(error)
        }
        search?.cancel()
        search = CoroutineBuilders.launch(viewModelScope, onError, null, SuspendStateLambdaScreens(this, cameraTarget.value, null, 2), 2)
            .apply { invokeOnCompletion { if (it == null) uiState.value = ScreenStateReady } }
    }

}

/** The My tab's view model: the My page's FeatureFlagsViewModel (ProviderFactory2 case 15). */
typealias CategoriesViewModel = FeatureFlagsViewModel

// ---- the tabs' jobs and error handler (what each collects is in no file of the tree)

/**
 * HomeFragment2's four lifecycle jobs: 0 the home reloads when the app comes to the foreground
 * (DispatchingSuspendLambda 7); 1 a failure of the home's view model shows as a toast; 2 a reload on the app's reload
 * stream, binding 77 (LocaleChangedReceiver's on a change of the device's language: the curations come in the app's
 * language; ScheduleRepository's sync after an item is added to a trip) and 3 an event of the app's auth bus reload the home. A currency change is the view model's own
 * (PriceRepository's init, LaunchLambda 1), not the fragment's.
 */
class FlowCollectionJob(private val fragment: HomeFragment2, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val app = (fragment.generatedComponent() as FragmentComponentImpl).singletonComponent
        when (kind) {
            0 -> {
                val onForeground = DispatchingSuspendLambdaScreens(fragment, null, 7) as suspend (Any?) -> Any?
                (app.lifecycleAware.get() as AppLifecycleObserver).events.drop(1)
                    .filter { it == AppLifecycleEvent.FOREGROUND }.collect { onForeground(it) }
            }
            1 -> fragment.viewModel.message.drop(1).filterNotNull().collect { message ->
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            2 -> (app.sourceFilterReceiver.get() as LocationConfig).events.filter { it == Unit }
                .collect { fragment.controller.refresh() }
            else -> (app.authEvents.get() as LocationConfig).events.collect { fragment.controller.refresh() }
        }
    }
}

/**
 * ExploreFragment's lifecycle jobs (GUESS, as HomeFragment2's): 0 the nearby places reload when the app comes to the
 * foreground (DispatchingSuspendLambda 6); 2 a failure of the search shows as a toast; 3 an event of the app's auth bus
 * reloads them.
 */
class ExploreFragmentJob(private val fragment: ExploreFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val app = (fragment.generatedComponent() as FragmentComponentImpl).singletonComponent
        when (kind) {
            0 -> {
                val onForeground = DispatchingSuspendLambdaScreens(fragment.viewModel, null, 6) as suspend (Any?) -> Any?
                (app.lifecycleAware.get() as AppLifecycleObserver).events.drop(1)
                    .filter { it == AppLifecycleEvent.FOREGROUND }.collect { onForeground(it) }
            }
            2 -> fragment.viewModel.errorFlow.drop(1).mapNotNull { it?.message }.collect { message ->
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
            else -> (app.authEvents.get() as LocationConfig).events.collect { fragment.viewModel.refresh() }
        }
    }
}

/**
 * ComposeHostFragment's lifecycle jobs: 0 the page reloads on each resume (ResumedLifecycleCoroutine); 1 an event
 * of the app's auth bus reloads it.
 */
class FragmentStartupTask(private val fragment: ComposeHostFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> ResumedLifecycleCoroutine(fragment).run()
            else -> {
                val app = (fragment.generatedComponent() as FragmentComponentImpl).singletonComponent
                (app.authEvents.get() as LocationConfig).events.collect { fragment.controller.reload() }
            }
        }
    }
}

/**
 * ComposeHostFragment's event job: each navigation event of the view model's events (the account entry's profile edit
 * or sign-in) goes to ViewModelCallback 0, and the events return to EmptyEvent.
 */
class FragmentEventTask(private val fragment: ComposeHostFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.filterIsInstance<MyPageNavigation>().collect { event ->
            ViewModelCallback(fragment, 0).invoke(event)
            fragment.viewModel.eventsState.value = EmptyEvent.instance
        }
    }
}

/** HomeFragment2's start job in its view model's scope (kind 21): the home loads unless it has content or a load runs. */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(owner: PriceRepository, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> Unit = {
    if (owner.homeState.value !is HomeLoaded && !owner.loadingState.value) owner.refresh()
}

/** The home view model's launch error handler (kind 0): the failure's message becomes the screen's message. */
class LaunchErrorHandler(private val repository: PriceRepository, private val kind: Int) : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        repository.messageState.value = exception.message
    }
}

// ---- the tab pages' screen bodies

/** The Home tab's page: the first commit's home content (HomeScreenLambda, variant 0 the themed screen). */
typealias HomeFragment2Content = HomeScreenLambda

/** The My tab's page: the app theme around the My page (MyPageScreen). */
class ScreenContent(@JvmField val fragment: ComposeHostFragment, @JvmField val view: View, @JvmField val variant: Int) :
    Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemeKt.AppTheme(null, null, null, ComposeJavaJoins.rememberLambda(1823015039, ScreenContent(fragment, view, 1), composer), composer, 3072)
            else -> MyPageScreen.show(fragment, composer)
        }
    }
}
