package com.bridero.kint5.feature.voucher

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.AuthProvider
import unnamed.HasUserInteraction
import unnamed.HiltComponentManager
import unnamed.InjectableActivity
import unnamed.IntentNavigator
import unnamed.MessageUtils
import unnamed.RedeemOfflineVoucherInjector
import unnamed.SessionStore
import unnamed.StateViewModel
import unnamed.SubListener
import unnamed.UserInteraction
import unnamed.VoucherScreenContent
import unnamed.hasExtraValue
import unnamed.readStringExtra

/**
 * Redeem offline voucher activity; requires the voucher_id extra.
 */
class RedeemOfflineVoucherActivity :
    InjectableActivity(),
    HasUserInteraction,
    SubListener {

    @Volatile
    var cachedComponentManager: HiltComponentManager? = null

    lateinit var sessionStore: SessionStore

    lateinit var voucherState: AuthProvider

    lateinit var navigator: IntentNavigator

    override lateinit var userInteraction: UserInteraction

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as RedeemOfflineVoucherInjector).inject(this)
            }
        }
    }

    private val viewModel: StateViewModel by viewModels()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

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
            return
        }

        // Load the voucher
        lifecycleScope.launch(AppDispatchers.background()) {
            viewModel.loadVoucher(
                voucherId = intent.readStringExtra("voucher_id") ?: "",
            )
        }

        setContent {
            VoucherScreenContent(
                onBack = ::finish,
                onPhoneClick = { phoneNumber ->
                    navigator.openDialerScreen(phoneNumber)
                },
                onContentClick = { _ -> },
            )
        }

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
        componentManager().onDestroyed()
    }

    companion object
}
