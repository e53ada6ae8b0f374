package com.bridero.kint5.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ActivityContent
import unnamed.AnalyticsTracker2
import unnamed.ComponentActivityBase
import unnamed.ComposableLambdaImpl
import unnamed.CurrencyViewModel
import unnamed.IntentNavigator
import unnamed.SettingsScreenContent
import unnamed.SourceFilterReceiver
import unnamed.WebConfig

/**
 * Settings activity that displays app settings screen
 */
class SettingsActivity : ComponentActivityBase(9) {

    val viewModel = viewModels<CurrencyViewModel>()

    /** One-off events of the screen (SettingsEventCollectorCoroutine 0 sends one). */
    val eventFlow = MutableSharedFlow<Any?>()

    lateinit var sourceFilterReceiver: SourceFilterReceiver

    lateinit var analytics: AnalyticsTracker2

    lateinit var intentNavigator: IntentNavigator

    lateinit var webConfig: WebConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityContent.setContent(this, ComposableLambdaImpl(-1105424416, SettingsScreenContent(this, 0), true))
    }
    companion object {
        const val initFlag = 0
    }
}
