/*
 * Shows the offline ticket screen. onCreate creates the component holder, sets Compose content
 * built from OfflineTicketContent, and passes a MultiTaskSuspendLambda to CoroutineLauncher.launch
 * with this activity's lifecycle scope. generatedComponent and the default view-model factory both
 * go through the holder, which is created lazily under a lock. The view model comes from
 * viewModels(), so it is created on first access.
 */
package com.bridero.kint5.feature.ticket

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityComponentHolder
import unnamed.ActivityInjector
import unnamed.BaseComponentActivity
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.CoroutineLauncher
import unnamed.DateCheckOwner
import unnamed.LifecycleScopes
import unnamed.MultiTaskSuspendLambda
import unnamed.OfflineTicketContent
import unnamed.SubListener
import unnamed.ViewModelFactories

/**
 * Today's offline tickets (IntentNavigator.openOfflineTicket). Nothing is injected; the tickets come
 * from the view model.
 */
class OfflineTicketActivity : BaseComponentActivity(), SubListener {
    /**
     * Volatile so that a thread taking the unlocked first check in componentManager sees a fully
     * built holder.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentHolder? = null

    val componentManagerLock = Any()
    @JvmField var injected = false

    /**
     * Registered in init, so the listener is in place before onCreate makes the context available.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 19))
    }

    val viewModel: DateCheckOwner by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentHolder {
        // The outer check skips the lock once the holder exists. The inner check stops two threads
        // that both passed the outer one from each creating a holder.
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentHolder(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onCreated()
        ComposeHost.setContent(this, ComposableContent(-1435216273, OfflineTicketContent(this, 0), true))
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, MultiTaskSuspendLambda(this, null, 3), 3)
    }

    /**
     * super.onDestroy runs first, and only then is the holder told of the destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroyed()
    }
}
