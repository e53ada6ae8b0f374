/*
 * Sets up a Compose search screen. It wraps the analytics tracker twice with screen types, changes
 * the scrollable tab row's minimum tab width by reflection, sets the content and launches two
 * event collectors in the lifecycle scope. The lambdas reach the navigator and view model through
 * the plain accessor functions.
 */
package com.bridero.kint5.feature.search

import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import unnamed.AnalyticsTracker2
import unnamed.ComponentActivityBase
import unnamed.ComposableContent
import unnamed.ComposeHelpers3
import unnamed.ComposeHost
import unnamed.CoroutineLauncher
import unnamed.IntentNavigator
import unnamed.LifecycleScopes
import unnamed.LocationConfig
import unnamed.LoggerHolder
import unnamed.ScreenType
import unnamed.SearchContentLambda
import unnamed.SearchEventCollector
import unnamed.SearchActivityCompanion
import unnamed.SearchViewModel
import unnamed.SessionStore
import unnamed.SharedState
import unnamed.TabRowConstants
import unnamed.error
import unnamed.logger

class SearchActivity : ComponentActivityBase(7) {
    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    lateinit var locationTracker: SharedState

    val viewModel: SearchViewModel by viewModels()

    /** The screen's event bus: a CloseEvent on it finishes the screen (SearchEventCollector 1). */
    val eventFlow = LocationConfig(0)

    companion object : SearchActivityCompanion()

    // The names the screen's lambdas reach these members by
    fun navigator(): IntentNavigator = navigator
    fun viewModel(): SearchViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Add-schedule mode picks the screen type for this first wrapper; the second wrapper uses
        // whatever screen type the view model holds.
        val tracked = ComposeHelpers3.wrapWithStyle(
            analytics,
            if (viewModel.isAddScheduleMode) ScreenType.장소추가_검색 else ScreenType.검색,
        )
        val screenType = ComposeHelpers3.wrapWithStyle(analytics, viewModel.screenType)
        // Lets scrollable tab rows use tabs narrower than the default minimum width
        try {
            val paramsField = TabRowConstants::class.java.getDeclaredField("ScrollableTabRowMinTabWidth")
            paramsField.isAccessible = true
            paramsField.set(TabRowConstants::class.java, 0.0f)
        } catch (e: Exception) {
            // Any reflection failure is only logged, and the screen still sets its content.
            LoggerHolder.logger.error(e)
        }
        // Both wrapped trackers go to the content lambda, and the reflection change is made before
        // the content is set.
        val content = SearchContentLambda(this, screenType, tracked, 0)
        ComposeHost.setContent(this, ComposableContent(1792094222, content, true))
        // Two separate coroutines, one per collector index, are launched in the activity's
        // lifecycle scope after the content is set.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, SearchEventCollector(this, null, 0), 3)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, SearchEventCollector(this, null, 1), 3)
    }
}
