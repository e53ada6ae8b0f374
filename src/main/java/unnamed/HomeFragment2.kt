/*
 * A fragment that draws the home screen in Compose, fills its fields from a lazily created
 * component, and gets a PriceRepository view model lazily from its own store. On attach it wraps
 * the base context and injects once. After that, onCreate starts four lifecycle-scoped jobs,
 * onStart launches work in the view model's scope, and getContext returns the wrapper. Injection
 * has to run before any lateinit field is read, and that includes userInteraction, which logEvent
 * uses.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragment2 : Fragment(), HasUserInteraction, HasComponent {
    private var contextReady = false
    private val componentLock = Object()
    private var injected = false

    @Volatile
    private var componentManager: ComponentManager? = null

    private var hiltContextWrapper: HiltContextWrapper? = null

    lateinit var appRouter: AppVersionChecker

    lateinit var viewModelFactory: PermissionRequester

    lateinit var navigator: IntentNavigator

    lateinit var analyticsTracker: AnalyticsTracker2

    lateinit var preferences: ConfigHolder3

    lateinit var networkMonitor: NetworkMonitor

    lateinit var homeRepository: DualSlotHolder

    override lateinit var userInteraction: AnalyticsTracker3

    private val viewModelDelegate: LazyViewModel

    init {
        // The view model store owner is resolved lazily from the fragment itself.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // NONE mode does no synchronization, so the owner must first be read from a single thread.
        // Fragment callbacks run that way.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Each lambda is deferred, so the store, factory and creation extras are read only when
        // the view model is first requested. If the owner offers no defaults, they fall back to
        // this fragment's own factory and to empty extras.
        viewModelDelegate = LazyViewModel(
            PriceRepository::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    val viewModel: PriceRepository
        get() = viewModelDelegate.value as PriceRepository

    /** The view model, as the home's jobs and handlers call it. */
    val controller: PriceRepository
        get() = viewModel

    /** An event of the home screen, with its parameters, under the screen's tracker. */
    fun logEvent(action: String, params: Array<out Pair<String, Any?>>) = userInteraction.track(action, *params)

    /**
     * Both onAttach overloads run the same two steps, and the injected flag keeps a second call
     * from injecting again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These four jobs differ only in their index, from 0 to 3, and each is launched in the
        // scope returned for this fragment.
        CoroutineUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, FlowCollectionJob(this, null, 0), 3)
        CoroutineUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, FlowCollectionJob(this, null, 1), 3)
        CoroutineUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, FlowCollectionJob(this, null, 2), 3)
        CoroutineUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, FlowCollectionJob(this, null, 3), 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireContext goes through the overridden getContext, so the ComposeView is built on
        // the wrapper rather than on the raw context.
        val compose = ComposeView(requireContext())
        ComposeJavaJoins.setContent(compose, ComposableBlock(0, HomeFragment2Content(this, 0), true))
        return compose
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Child views are inflated with a clone of the inflater that is bound to a
        // HiltContextWrapper around that inflater and this fragment.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        // Reading viewModel may create it at this point. The job runs in the view model's scope
        // with LaunchErrorHandler, so onStop does not cancel it.
        val repository = viewModel
        CoroutineUtils.launch(
            ViewModelUtils.getViewModelScope(repository),
            LaunchErrorHandler(repository, 0),
            null,
            SuspendBlock(repository, null, 21),
            2
        )
    }

    override fun getContext(): Context? {
        // The method returns null when there is no base context, unless an earlier attach set
        // contextReady. In that case an existing wrapper is still returned after detach.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return hiltContextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        // The volatile read skips the lock once the manager is set. The second check inside the
        // lock stops two threads from each creating a ComponentManager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContextWrapper
        // On the first attach there is no wrapper yet, so the check passes. A fragment reattached
        // to a different activity fails it.
        StateChecks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectIfNeeded()
    }

    private fun ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = HiltContextWrapper(super.getContext(), this)
            // contextReady is set only once, when the wrapper is first made, from the flag read
            // off the base context.
            contextReady = SharedUtil.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Fills the fields once from the generated fragment component.
    private fun injectIfNeeded() {
        // The flag is set before any field is filled, so a second or reentrant attach will not
        // inject again.
        if (injected) return
        injected = true
        val component = generatedComponent() as HomeFragment2Injector as FragmentComponentImpl
        val singletonComponent = component.singletonComponent
        appRouter = singletonComponent.appVersionCheckerProvider.get() as AppVersionChecker
        val activityComponent = component.activityComponent
        viewModelFactory = activityComponent.repositoryProvider.get() as PermissionRequester
        navigator = activityComponent.viewModelProvider.get() as IntentNavigator
        analyticsTracker = singletonComponent.createExecutor()
        preferences = singletonComponent.configHolderProvider.get() as ConfigHolder3
        networkMonitor = singletonComponent.networkMonitorProvider.get() as NetworkMonitor
        // homeRepository is built here from two singleton providers rather than taken from a
        // provider.
        homeRepository = DualSlotHolder(
            singletonComponent.authRepositoryProvider.get() as AuthRepository,
            singletonComponent.appVersionCheckerProvider.get() as AppVersionChecker
        )
        // userInteraction wraps the result of its own createExecutor call together with this
        // screen type, apart from the call that set analyticsTracker.
        userInteraction = ComposeHelpers3.wrap(singletonComponent.createExecutor(), ScreenType.메인홈)
    }
}
