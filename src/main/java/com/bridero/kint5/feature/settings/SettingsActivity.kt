/*
 * Shows the settings screen as Compose content and, alongside it, runs an event collector
 * coroutine tied to this activity's lifecycle. None of the lateinit fields is assigned in this
 * class, so each must be set before any code reads it.
 */
package com.bridero.kint5.feature.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityContent
import unnamed.AnalyticsTracker2
import unnamed.ComponentActivityBase
import unnamed.ComposableLambdaImpl
import unnamed.CurrencyViewModel
import unnamed.IntentNavigator
import unnamed.SettingsEventCollectorCoroutine
import unnamed.SettingsScreenContent
import unnamed.SourceFilterReceiver
import unnamed.WebConfig

/**
 * Settings activity that displays app settings screen
 */
class SettingsActivity : ComponentActivityBase(9) {

    val viewModel = viewModels<CurrencyViewModel>()

    lateinit var sourceFilterReceiver: SourceFilterReceiver

    lateinit var analytics: AnalyticsTracker2

    lateinit var intentNavigator: IntentNavigator

    lateinit var webConfig: WebConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content is set before the collector starts, so the screen exists before any event is
        // handled.
        ActivityContent.setContent(this, ComposableLambdaImpl(-1105424416, SettingsScreenContent(this, 0), true))

        // Collect events from ViewModel
        lifecycleScope.launch {
            // Runs inside lifecycleScope, so collection stops when the activity is destroyed.
            SettingsEventCollectorCoroutine(1, this@SettingsActivity).run()
        }
    }
    companion object {
        const val initFlag = 0
    }
}
