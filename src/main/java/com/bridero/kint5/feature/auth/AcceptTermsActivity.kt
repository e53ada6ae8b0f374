/*
 * Activity that sets a Compose screen and then runs a screen-action coroutine on its lifecycle
 * scope. Both use the injected trackers, the navigator and a form view model. An activity-result
 * launcher for starting another activity is registered at construction, and
 * AcceptTermsResultCallback handles its results.
 */
package com.bridero.kint5.feature.auth

import android.os.Bundle
import unnamed.ComposeHost
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AcceptTermsContent
import unnamed.AcceptTermsResultCallback
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.ComponentActivityBase
import unnamed.FormViewModel
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.ScreenActionCoroutine

class AcceptTermsActivity :
    ComponentActivityBase(0),
    HasUserInteraction {
    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var session: AnalyticsTracker2

    val viewModel: FormViewModel by viewModels()

    /**
     * Registering in a field initializer runs before the activity reaches STARTED, which the
     * Activity Result API requires.
     */
    val termsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AcceptTermsResultCallback(this, 0),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComposeHost.setContent(this, AcceptTermsContent(this, 0))

        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            ScreenActionCoroutine(this@AcceptTermsActivity, null, 0)(this)
        }
    }
}
