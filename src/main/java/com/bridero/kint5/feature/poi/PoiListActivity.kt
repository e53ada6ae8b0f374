/*
 * Shows a list of points of interest for a deep link that must carry both "type" and "region_id"
 * extras. If either is missing, it shows a snackbar and finishes without composing anything. It
 * uses the same self-managed component as the other activities: guarded injection when the context
 * is available, a double-checked lazy cache, initialize after the base onCreate, and release on
 * destroy. The composed screen reaches the view model, navigator, session store and tracker
 * through the alias members.
 */
package com.bridero.kint5.feature.poi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityComponentCache
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.BaseActivity
import unnamed.ComponentOwner
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.Delegate
import unnamed.IntentNavigator
import unnamed.MessageUtils
import unnamed.PlatformUtils
import unnamed.PoiListLambda
import unnamed.PoiViewModel
import unnamed.PoiEntryTracker
import unnamed.ViewModelFactories

class PoiListActivity : BaseActivity(), ComponentOwner {

    companion object

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    lateinit var sessionStore: Delegate

    @Volatile
    @JvmField
    var cachedComponentManager: ActivityComponentCache? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * The context listener injects only while this is false.
     */
    @JvmField
    var initialized = false

    init {
        // 컨텍스트가 준비되면 한 번만 의존성 주입
        addOnContextAvailableListener {
            if (!initialized) {
                // The injector is created and run inside the listener, so injection happens when a
                // context becomes available, not at construction.
                ActivityInjector(this, 23).onContextAvailable(this)
            }
        }
    }

    /**
     * Created lazily and kept across configuration changes by the ViewModelStore.
     */
    val viewModel: PoiViewModel by viewModels()

    /**
     * The tracker is built on first use, so analytics must be injected by then.
     */
    val userInteraction: AnalyticsTracker3 by lazy {
        AnalyticsTracker3(analytics = analytics, screenName = "PoiListActivity")
    }

    // The names the screen's lambdas reach these members by
    val requireAuthentication: Delegate get() = sessionStore
    /**
     * analyticsLogger and eventLogger both return the same lazily built tracker instance.
     */
    val analyticsLogger: AnalyticsTracker3 get() = userInteraction
    /**
     * Kotlin allows a property and a function with the same name. This function returns the
     * property.
     */
    fun viewModel(): PoiViewModel = viewModel
    fun navigator(): IntentNavigator = navigator
    fun eventLogger(): AnalyticsTracker3 = userInteraction

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    // 컴포넌트 매니저를 이중 검사 잠금으로 한 번만 생성
    fun componentManager(): ActivityComponentCache {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentCache(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate and cache initialization both run here, before the extras are checked.
        superOnCreate(savedInstanceState)

        // 필수 파라미터(type, region_id)가 있을 때만 화면 구성
        val verifiedIntent = intent
        // Only the presence of each extra is checked. An extra that is present but empty still
        // passes.
        if (PlatformUtils.hasExtra(verifiedIntent, "type") && PlatformUtils.hasExtra(verifiedIntent, "region_id")) {
            ComposeHost.setContent(this, ComposableContent(-1827510133, PoiListLambda(this, 0), true))
            lifecycleScope.launch {
                // The tracker receives the launched coroutine's scope and is cancelled with the
                // lifecycle.
                PoiEntryTracker(this@PoiListActivity, 1).invoke(this)
            }
            // The return keeps the success path from reaching the failure snackbar below.
            return
        }
        // Reached when either required extra is absent.
        MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().release()
    }

    fun superOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }
}
