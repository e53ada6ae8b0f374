/*
 * Hosts the onboarding screen and manages its own dependency component. An init-time listener
 * injects the fields once a context is available. componentManager lazily creates a shared
 * ActivityComponentCache. superOnCreate initializes the cache after the base onCreate, and
 * onDestroy releases it. onCreate then sets up the system bars, composes the content with the
 * insets controller, collects authentication events in lifecycleScope, adds a back-press handler
 * and starts a version check, in that order.
 */
package com.bridero.kint5.feature.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import unnamed.ActionFlow
import unnamed.ActivityComponentCache
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AppUtils
import unnamed.AppVersionCheckCoroutine
import unnamed.AppVersionChecker
import unnamed.AuthEventHandler
import unnamed.BackPressCallback
import unnamed.BarStyle
import unnamed.BarStyles
import unnamed.BaseActivity
import unnamed.ComponentOwner
import unnamed.EventStream
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.LocationConfig
import unnamed.OnboardingStore
import unnamed.SystemBarsSetup
import unnamed.TransformedFlow
import unnamed.ViewModelFactories

/**
 * 온보딩 진입 Activity.
 */
class OnboardingActivity : BaseActivity(), HasUserInteraction, ComponentOwner {

    /**
     * In onCreate, this field's flow is cast to EventStream. If it holds any other type, the cast
     * throws ClassCastException.
     */
    @Inject lateinit var authEventFlow: LocationConfig


    @Inject lateinit var onboardingStore: OnboardingStore

    @Inject
    lateinit var growth: AppVersionChecker

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    /**
     * Volatile lets a thread that passes the unlocked null check see a fully published reference.
     */
    @Volatile
    @JvmField
    var cachedComponentManager: ActivityComponentCache? = null

    /**
     * The lock is a private object rather than this, so outside code cannot hold it and block
     * creation.
     */
    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // 컨텍스트가 준비되면 한 번만 의존성 주입
        addOnContextAvailableListener(ActivityInjector(this, 20))
    }

    /**
     * The first call creates the cache if it does not exist yet.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Every ViewModel made through by viewModels in this activity goes through the factory from
     * ViewModelFactories, which wraps the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    // 컴포넌트 매니저를 이중 검사 잠금으로 한 번만 생성
    fun componentManager(): ActivityComponentCache {
        // The unlocked check avoids taking the lock once the cache exists. The second check inside
        // the lock stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentCache(this)
                }
            }
        }
        // This class never resets the field to null, so it is non-null here.
        return cachedComponentManager!!
    }

    fun superOnCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs before initialize, so the cache is set up on an activity that has
        // already restored its state.
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        superOnCreate(savedInstanceState)

        SystemBarsSetup.enable(this, BarStyles.of(BarStyle.Companion, 0, 0), 2)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // False keeps light status-bar icons; true on the next line switches the navigation-bar
        // icons to dark.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = true

        // The same controller is handed to the composed content, so the content works with the bar
        // appearance set just above.
        unnamed.ContentSetter.setContent(this, unnamed.ComposableContent(-1375516390, unnamed.OnboardingContent(this, windowInsetsController, 0), true))

        // 인증 이벤트 구독
        val authEvents = AppUtils.asFlow(authEventFlow.flow as EventStream)
        val filteredEvents = TransformedFlow(authEvents, 15)
        val authEventHandler = AuthEventHandler(this, null, 15)
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        AppUtils.launchIn(ActionFlow(filteredEvents, authEventHandler, 3), lifecycleScope)

        // With this activity as the lifecycle owner, the callback is removed on destroy and is
        // active only while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(5, this, false))

        growth.execute(AppVersionCheckCoroutine(growth, null, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs after the base onDestroy, the reverse of the order used in superOnCreate.
        componentManager().release()
    }
}
