/*
 * Shows the invitation code screen, launches a coroutine in the lifecycle scope and registers a
 * back handler. restartAppIfRequested then either restarts the app through the navigator or just
 * closes the screen.
 */
package com.bridero.kint5.feature.growth

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import unnamed.ActivityContent
import unnamed.AnalyticsTracker2
import unnamed.CommonUtils
import unnamed.ComponentActivityBase
import unnamed.ComposableLambdaImpl
import unnamed.IntentNavigator
import unnamed.InvitationBackPressedCallback
import unnamed.InvitationCodeContent
import unnamed.InvitationViewModel
import unnamed.ParcelUtils
import unnamed.ScreenActionCoroutine

class InvitationCodeActivity : ComponentActivityBase(4) {
    val viewModelLazy = viewModels<InvitationViewModel>()
    @Inject lateinit var navigator: IntentNavigator
    @Inject lateinit var analytics: AnalyticsTracker2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to false when the extra is absent; the same flag goes to the content and,
        // negated, to the back callback.
        val fromSettings = intent.getBooleanExtra("from_settings", false)

        ActivityContent.setContent(this, ComposableLambdaImpl(1588813647, InvitationCodeContent(this, fromSettings, 0), true))

        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, ScreenActionCoroutine(this, null, 17), 3)

        onBackPressedDispatcher.addCallback(InvitationBackPressedCallback(this, !fromSettings))
    }

    fun restartAppIfRequested() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("should_restart_app", Boolean::class.javaObjectType)
        } else {
            intent.getSerializableExtra("should_restart_app") as? Boolean
        }.let {
            // Only a Boolean true restarts the app; false, a missing extra or a non-Boolean value
            // finishes this activity instead.
            if (it == true) {
                navigator.openStartFresh()
            } else {
                finish()
            }
        }
    }

    companion object
}
