package com.bridero.kint5.feature.start

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityComponentHolder
import unnamed.ContextAvailableInjector
import unnamed.StartStrategyFactory
import unnamed.SubListener
import unnamed.ViewModelFactorySupport

/**
 * Start screen. It shows nothing of its own: the strategy chosen from its intent (sign in,
 * invitation, main...) runs once the activity is created, and the activity then finishes.
 */
class StartActivity : ComponentActivity(), SubListener {
    val lock = Any()
    @JvmField var injected = false

    @Volatile
    private var componentManager: ActivityComponentHolder? = null

    /** Set by ContextAvailableInjector (case 10): analytics, version checker, deep-link repository, navigator. */
    lateinit var sharedState: StartStrategyFactory

    /** The strategy factory is the injected state under the name the start coroutine reads. */
    val strategyFactory: StartStrategyFactory
        get() = sharedState

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 10))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactorySupport.activityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponentHolder {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponentManager().onCreated()

        // Picks the strategy from the intent, runs it and finishes this activity (the body of
        // MultiTaskSuspendLambda case 26); if the strategy throws, the activity stays open.
        lifecycleScope.launch {
            strategyFactory.create(intent).execute()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getComponentManager().onDestroyed()
    }

    companion object
}
