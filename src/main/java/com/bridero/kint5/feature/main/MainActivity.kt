/*
 * Hosts a four-tab main screen: a tab selector grid above a pager with swiping turned off, plus a
 * Compose view. Dependency injection goes through a lazily created component holder, which
 * initOnCreate initializes before any injected field is read. onCreate picks the start tab from
 * the intent, then from saved state, builds the tab list, and launches several lifecycle-bound
 * coroutines. selectedTab is written back in onSaveInstanceState, and onNewIntent can switch the
 * pager later. Deferred deep links are handled with an invitation link taking precedence over a
 * plain deferred link, after which the stored link state is reset.
 */
package com.bridero.kint5.feature.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bridero.kint5.R
import com.bridero.kint5.feature.shared.ConfirmDialogActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityMainBinding
import unnamed.AppDispatchers
import unnamed.AppStartupManager
import unnamed.AuthProvider
import unnamed.BackPressedHandler
import unnamed.BaseActivity
import unnamed.ActivityComponentHolder as ComponentManager
import unnamed.ComposableContent
import unnamed.ActivityInjector as ContextAvailableListener
import unnamed.DeepLinkRepository
import unnamed.DeepLinkState
import unnamed.ExploreTab
import unnamed.HasUserInteraction
import unnamed.HomeTab
import unnamed.IntentNavigator
import dagger.Lazy as LazyValue
import unnamed.Logger
import unnamed.MainActivityCollectJob
import unnamed.MainActivityJob
import unnamed.MainComposable
import unnamed.MainTab
import unnamed.MainViewModel
import unnamed.MyTab
import unnamed.PopupQueueManager
import unnamed.RequestManager
import unnamed.ScreenName
import unnamed.SubListener
import unnamed.TabClickListener
import unnamed.TabFragmentAdapter
import unnamed.TabFragmentProvider
import unnamed.TabItem
import unnamed.TabPageChangeCallback
import unnamed.TabSelectionJob
import unnamed.TabSelectorAdapter
import unnamed.TabVisibilityListener
import unnamed.Tracker
import unnamed.TripTab
import unnamed.UserInteraction
import unnamed.ViewModelFactories

class MainActivity : BaseActivity(), HasUserInteraction, SubListener {

    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var deepLinkNavigator: PopupQueueManager

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var requestManager: RequestManager

    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    @JvmField var initialized = false

    /**
     * Registered in the initializer so the listener is in place before the activity's context
     * becomes available.
     */
    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 13))
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Wraps the superclass factory, so the viewModels() delegate for mainViewModel goes through
     * this factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // Not null here, because the branches above either found the holder or created it.
        return componentManager!!
    }

    @Inject
    override lateinit var userInteraction: UserInteraction

    @Inject
    lateinit var appStartupManager: AppStartupManager

    @Inject
    lateinit var tracker: LazyValue<Tracker>

    @Inject
    lateinit var provider: TabFragmentProvider

    @Inject
    lateinit var auth: LazyValue<AuthProvider>

    @Inject
    lateinit var navigator: LazyValue<IntentNavigator>

    val mainViewModel: MainViewModel by viewModels()
    /**
     * Index into the tabs list built in onCreate, where 0 is the first entry, HOME.
     */
    var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate and initializes the component, so onCreate must not call super
        // again; injected fields such as provider and appStartupManager are read only after this.
        initOnCreate(savedInstanceState)
        val startTab = intent
            .let { MainTab.fromIntent(it) }
        if (startTab != null) {
            selectedTab = startTab.ordinal
        }

        // Saved state wins over the intent, for example intent index 2 and saved 1 gives 1; an
        // absent key keeps the current value.
        savedInstanceState?.let { state ->
            selectedTab = state.getInt("selected_tab", selectedTab)
        }

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.WHITE, Color.WHITE)
        )
        val controller = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // Light bar appearance asks for dark icons, matching the white status bar style above.
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        val initialTab = MainTab.fromIndex(selectedTab)

        // Only the tab whose style equals initialTab starts expanded; every other tab gets false.
        val tabs = listOf<TabItem>(HomeTab.HOME, ExploreTab.EXPLORE, TripTab.TRIP, MyTab.MY)
            .apply { forEach { it.expanded.set(it.style == initialTab) } }
        binding = ActivityMainBinding.inflate(layoutInflater)
        binding.apply {
            // Span count equals the tab count, so all four tabs sit in one row.
            recyclerTabs.setLayoutManager(GridLayoutManager(this@MainActivity, tabs.size))
            recyclerTabs.setAdapter(TabSelectorAdapter(TabClickListener(this@MainActivity, controller)).apply {
                items.clear()
                items.addAll(tabs)
                notifyDataSetChanged()
            })
            // Keeps every tab page alive. Because user input is disabled, only code can change
            // pages, and because saving is disabled, the page is restored through selected_tab
            // instead.
            pager.offscreenPageLimit = tabs.size
            pager.setUserInputEnabled(false)
            pager.setSaveEnabled(false)
            pager.setAdapter(TabFragmentAdapter(this@MainActivity, provider))
            // false jumps straight to the page without a smooth scroll.
            pager.setCurrentItem(selectedTab, false)
            pager.registerOnPageChangeCallback(TabPageChangeCallback(tabs, 2))
        }
        // Fragment results sent under this key reach the listener only while this activity's
        // lifecycle is active.
        supportFragmentManager.setFragmentResultListener(
            "tab_visibility_change",
            this,
            TabVisibilityListener(this, 16)
        )

        lifecycleScope.launch(block = MainActivityJob(this, null, 5))
        unnamed.ComposeJavaJoins.setContent(binding.composeView, ComposableContent(-2139182276, MainComposable(this, 0), true))

        setContentView(binding.root)
        appStartupManager.activityResult()
        // lifecycleScope cancels these coroutines when the activity is destroyed; some run on
        // launchDispatcher, others on the scope's default dispatcher.
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = MainActivityJob(this, null, 6))
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = MainActivityJob(this, null, 7))
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = TabSelectionJob(this, tabs, null, 0))
        lifecycleScope.launch(block = MainActivityJob(this, null, 0))
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = MainActivityJob(this, null, 1))
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = MainActivityCollectJob(this, null))
        onBackPressedDispatcher.addCallback(BackPressedHandler(3, this, false))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the component after super.onDestroy has finished.
        getComponentManager().release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents carrying a tab extra switch pages; an extra that MainTab.fromIntent cannot
        // map returns null and is ignored.
        if (intent.hasExtra("tab")) {
            MainTab.fromIntent(intent)?.let {
                binding.pager.setCurrentItem(it.ordinal, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched again on every resume, not just once.
        lifecycleScope.launch(AppDispatchers.launchDispatcher(), block = MainActivityJob(this, null, 8))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("selected_tab", selectedTab)
    }

    /**
     * Null links are treated as empty. For example, invitation "abc" with deferred "xyz" handles
     * only "abc". The stored state is reset even when both links are empty.
     */
    suspend fun handleDeferredDeepLink() {
        val invitationLink = deepLinkRepository.getInvitationLink() ?: ""
        val deferredDeepLink = deepLinkRepository.getDeferredDeepLink() ?: ""
        if (invitationLink.isNotEmpty()) {
            handleInvitationLink(invitationLink)
        } else if (deferredDeepLink.isNotEmpty()) {
            navigator.get().openDeepLink(deferredDeepLink)
        }
        // Resets the stored deep link state once it has been handled.
        deepLinkRepository.localDataSource.store.update(DeepLinkState(null, null, 2))
        // Logs the deferred link even when the invitation branch ran.
        Logger.log("[DeepLinking] deferred deep link : $deferredDeepLink")
    }

    suspend fun handleInvitationLink(invitationCode: String) {
        // Signed-in users get a confirmation dialog, and invitationCode is not used in that
        // branch.
        val isLoggedIn = auth.get().isAuthenticated()
        if (isLoggedIn) {
            val dialogNavigator = navigator.get()
            val title = getString(R.string.invitation_deeplink_alert_title)
            val text = getString(R.string.invitation_deeplink_alert_message)
            val confirmText = getString(R.string.kint5_common_ok)
            // Built on the navigator's context; the extra keys title, text and confirm_text are
            // what ConfirmDialogActivity receives.
            val intent = Intent(dialogNavigator.context, ConfirmDialogActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("text", text)
            intent.putExtra("confirm_text", confirmText)
            dialogNavigator.navigate(intent)
        } else {
            // Signed-out users go to sign-in carrying the code and this screen's name value.
            navigator.get().openSignInWithInvitation(invitationCode, ScreenName.메인홈.value)
        }
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().initialize()
    }

    companion object
}
