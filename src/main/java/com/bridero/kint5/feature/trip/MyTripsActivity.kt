/*
 * Shows the trips screen. onCreate creates the component holder and sets Compose content built
 * from MyTripsContent. The holder is created lazily with double-checked locking, receives the
 * create and destroy callbacks, and supplies generatedComponent. navigator and appSession are
 * lateinit @Inject fields, so reading either before injection throws.
 */
package com.bridero.kint5.feature.trip

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.ActivityComponentHolder
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker2
import unnamed.BaseComponentActivity
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.IntentNavigator
import unnamed.MyTripsContent
import unnamed.SubListener
import unnamed.ViewModelFactories

/**
 * The user's trips (My info menu). Closing and creating a trip go through MyTripsAction.
 */
class MyTripsActivity : BaseComponentActivity(), SubListener {
    @Volatile
    var componentManagerInstance: ActivityComponentHolder? = null

    /**
     * Reading this before the injector has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var appSession: AnalyticsTracker2

    val componentManagerLock = Any()
    @JvmField var injected = false

    init {
        // Added in init, so it is registered before onCreate makes the context available.
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentHolder {
        // The outer check avoids locking once the holder is set. The inner check, under the lock,
        // keeps racing threads from each creating one.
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
        ComposeHost.setContent(this, ComposableContent(-1862334917, MyTripsContent(this, 0), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroyed()
    }
}
