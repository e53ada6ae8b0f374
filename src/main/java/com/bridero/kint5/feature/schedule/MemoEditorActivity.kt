/*
 * Opens a Compose memo editor only when the launch intent carries the memo extra; otherwise it
 * shows a validation snackbar and finishes. The component holder is created on first use under a
 * lock and notified after super.onCreate and super.onDestroy. One screen coroutine is launched in
 * the lifecycle scope after the content is set.
 */
package com.bridero.kint5.feature.schedule

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bridero.kint5.R
import javax.inject.Inject
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AndroidExtensions
import unnamed.BaseComponentActivity
import unnamed.ActivityComponentHolder
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.CoroutineLauncher
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.LifecycleScopes
import unnamed.MemoEditorContentLambda
import unnamed.MessageUtils
import unnamed.RangeState
import unnamed.ScreenActionCoroutine
import unnamed.SubListener
import unnamed.ViewModelFactories

class MemoEditorActivity : BaseComponentActivity(), HasUserInteraction, SubListener {
    /**
     * Volatile so the unlocked null check in componentManager() sees a holder that another thread
     * finished storing.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentHolder? = null

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    val componentManagerLock = Any()
    @JvmField var injected = false

    init {
        // Added in init, before any lifecycle callback, so it is registered before onCreate makes
        // the context available.
        addOnContextAvailableListener(ActivityInjector(this, 15))
    }

    val viewModel: RangeState by viewModels()

    companion object {
        const val PARAM_MEMO_SPEC = "memo_parameter"
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentHolder {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentHolder(this)
                }
            }
        }
        // Non-null here because the locked block stores a holder whenever none exists.
        return componentManagerInstance!!
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        // Only the key's presence is checked, not its value.
        if (!AndroidExtensions.hasExtraKey(intent, PARAM_MEMO_SPEC)) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.error_deeplink_required_parameter_validation_failed,
            )
            finish()
            // Returning stops the content and the coroutine from starting on a finishing activity.
            return
        }
        val content = MemoEditorContentLambda(this, 0)
        ComposeHost.setContent(this, ComposableContent(-1363847393, content, true))
        // Started only after setContent, so it never runs for a rejected intent.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, ScreenActionCoroutine(this, null, 27), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroyed()
    }
}
