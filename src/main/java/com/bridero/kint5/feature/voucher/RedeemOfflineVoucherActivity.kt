/*
 * Shows the offline voucher redemption screen and manages its own component setup. The init block
 * registers an injector to run once a context is available. componentManager creates a single
 * shared manager on first use, and onCreate and onDestroy notify it. onCreate stops with a
 * snackbar and finish when voucher_id is missing. Otherwise it shows the voucher content and
 * passes each NavigateToLink URL to sessionStore.online.
 */
package com.bridero.kint5.feature.voucher

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import kotlinx.coroutines.launch
import unnamed.ActivityInjector
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.DefaultViewModelFactories
import unnamed.AuthProvider
import unnamed.HasUserInteraction
import unnamed.HiltComponentManager
import unnamed.InjectableActivity
import unnamed.IntentNavigator
import unnamed.MessageUtils
import unnamed.SessionStore
import unnamed.StateViewModel
import unnamed.StateViewModelEvent
import unnamed.SubListener
import unnamed.UserInteraction
import unnamed.VoucherScreenContent
import unnamed.event
import unnamed.hasExtraValue

/**
 * Redeem offline voucher activity; requires the voucher_id extra.
 */
class RedeemOfflineVoucherActivity :
    InjectableActivity(),
    HasUserInteraction,
    SubListener {

    /**
     * Volatile, so a manager written under the lock is visible to threads that read the field
     * without taking the lock.
     */
    @Volatile
    var cachedComponentManager: HiltComponentManager? = null

    lateinit var sessionStore: SessionStore

    lateinit var voucherState: AuthProvider

    lateinit var navigator: IntentNavigator

    override lateinit var userInteraction: UserInteraction

    val componentManagerLock = Any()

    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 25))
    }

    val viewModel: StateViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked: the outer check skips locking once the manager exists, and the inner check
     * stops two threads from each creating one.
     */
    fun componentManager(): HiltComponentManager {
        if (cachedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = HiltComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    /**
     * super.onCreate runs before the manager is told the activity was created.
     */
    fun onCreateBase(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateBase(savedInstanceState)

        // Validate required parameters (voucher_id)
        if (!intent.hasExtraValue("voucher_id")) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.error_deeplink_required_parameter_validation_failed,
            )
            finish()
            // finish does not end onCreate, so this return keeps the content and the collector
            // from being set up.
            return
        }

        // The view model loads the voucher of voucher_id itself.
        ComposeHost.setContent(this, ComposableContent(-1618474420, VoucherScreenContent(this, 0), true))

        // Handle events from ViewModel
        lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is StateViewModelEvent.NavigateToLink -> {
                        sessionStore.online(event.url)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is notified only after the superclass has finished its own destroy step.
        componentManager().onDestroyed()
    }

    companion object
}
