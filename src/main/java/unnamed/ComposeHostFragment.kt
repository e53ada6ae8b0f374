/*
 * Hosts a Compose screen in a fragment and fills its own dependencies from a component it builds
 * lazily. On attach, initContext wraps the host context and inject pulls services from the
 * activity and app components, at most once per instance. getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one. onCreate starts three lifecycle-scoped tasks,
 * and onCreateView returns a ComposeView whose content is bound to this fragment.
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
import androidx.lifecycle.ViewModelProvider

/**
 * Meets HasComponent through generatedComponent and HasUserInteraction through userInteraction,
 * which inject assigns.
 */
class ComposeHostFragment :
    Fragment(),

    HasUserInteraction,
    HasComponent {

    /* Stores an instance of HiltContextWrapper. */
    var contextWrapper: HiltContextWrapper? = null

    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * This and the lateinit fields below are set only in inject, so reading them before onAttach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: IntentNavigator

    lateinit var analytics: AnalyticsTracker2

    lateinit var preferences: AppPreferences

    lateinit var remoteConfig: AppConfig

    lateinit var permit: PermissionRequester

    lateinit var viewModelFactory: ScreenViewModelFactory

    /**
     * 분석을 위한 user interaction tracker
     */
    override lateinit var userInteraction: AnalyticsTracker3

    /**
     * Read from SharedUtil on the first initContext call only; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    var contextFixDisabled = false

    val lock = Any()

    /**
     * Both onAttach overloads call inject, and this flag makes the second call do nothing.
     */
    var injected = false

    val viewModelLazy: ViewModelHolder

    /**
     * The store, extras and factory producers all receive the same owner.
     */
    init {
        val ownerProducer = ProducerLambda(this, 22)
        val owner = Lazies.create(LazyMode.NONE, ProducerLambda(ownerProducer, 23))
        val viewModelClass = CategoriesViewModel::class
        val storeProducer = OwnerStateProducer(owner, 4)
        val extrasProducer = OwnerStateProducer(owner, 5)
        val factoryProducer = DefaultFactoryProducer(8, this, owner)
        viewModelLazy = ViewModelHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    val viewModel: CategoriesViewModel
        get() = viewModelLazy.value as CategoriesViewModel

    /** The view model, as the page's jobs call it. */
    val controller: CategoriesViewModel
        get() = viewModel

    /**
     * The wrapped context and injected fields are in place before onCreate and onCreateView run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts two FragmentStartupTask instances, which differ only in their last argument, and
        // one FragmentEventTask.
        Coroutines.launch(LifecycleScopes.scopeOf(this), null, null, FragmentStartupTask(this, null, 0), 3)
        Coroutines.launch(LifecycleScopes.scopeOf(this), null, null, FragmentStartupTask(this, null, 1), 3)
        Coroutines.launch(LifecycleScopes.scopeOf(this), null, null, FragmentEventTask(this, null), 3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext goes through the overridden getContext, so the view gets the wrapper, and
        // it throws while detached.
        val view = ComposeView(requireContext())
        val content = ScreenContent(this, view, 0)
        view.setContent(ComposableBlock(1823015038, content, true))
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val actual = super.onGetLayoutInflater(savedInstanceState)
        val cloned = actual.cloneInContext(
            HiltContextWrapper(
                actual,
                this
            )
        )
        return cloned

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode is not passed on; permit receives only the permissions and their results.
        permit.onRequestPermissionsResult(permissions, grantResults)
    }

    /**
     * Builds the wrapper only once; super.getContext() avoids recursing into the overridden
     * getContext.
     */
    fun initContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = HiltContextWrapper(context, this)
            contextFixDisabled = SharedUtil.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The outer check skips the lock once a manager exists, and the inner check stops two threads
     * from each building one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The cast assumes a FragmentComponentImpl; navigator and permit come from the
            // activity component, and the rest come from the app component.
            val component = generatedComponent() as FragmentComponentImpl
            val activityComponent = component.activityComponent
            navigator = activityComponent.viewModelProvider.get() as IntentNavigator
            val appComponent = component.appComponent
            analytics = appComponent.analyticsTracker()
            preferences = appComponent.preferencesProvider.get() as AppPreferences
            remoteConfig = appComponent.remoteConfigProvider.get() as AppConfig
            permit = activityComponent.permitProvider.get() as PermissionRequester
            viewModelFactory = appComponent.viewModelFactoryProvider.get() as ScreenViewModelFactory
            userInteraction = CommonExtensions.trackerFor(appComponent.analyticsTracker(), ScreenName.내정보)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null only when there is no host context and the flag is false; otherwise it returns
     * the wrapper, building it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContext()
        return contextWrapper
    }

    /**
     * The state check fails if an existing wrapper belongs to a different activity, meaning the
     * fragment is being re-attached elsewhere.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        StateChecks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        inject()
    }
}
