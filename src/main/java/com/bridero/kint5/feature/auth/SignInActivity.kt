/*
 * Activity that sets a Compose screen and starts two coroutines on its lifecycle scope, while the
 * sign-in work itself runs in the settings view model's scope. Results arrive through two
 * registered launchers and through the legacy onActivityResult, which first offers each result to
 * the view model's handler. observeSignIn launches the SignInFlow block with a SignInDispatcher
 * context, sets isLoading to true and attaches a completion handler. handleRestartRequest reads a
 * boolean extra to choose between restarting fresh and finishing.
 */
package com.bridero.kint5.feature.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import unnamed.ComposeHost
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.ComponentActivityBase
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.LocationConfig
import unnamed.SettingsCompletionHandler
import unnamed.SettingsCoroutineContext
import unnamed.SettingsViewModel
import unnamed.SignInActionHandler
import unnamed.SignInCoroutine
import unnamed.SignInDispatcher
import unnamed.SignInFlow
import unnamed.SignInProvider2
import unnamed.SignInResultCallback
import unnamed.SignInScreenLambda

class SignInActivity :
    ComponentActivityBase(10),
    HasUserInteraction {
    @Inject
    lateinit var locationConfig: LocationConfig

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var analytics: AnalyticsTracker2

    val viewModel: SettingsViewModel by viewModels()

    @JvmField val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(this, 0),
        )

    @JvmField val restartLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(this, 1),
        )

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Returns early when the handler consumes the result. Only results it declines reach the
        // superclass, which dispatches them to launchers registered through the Activity Result
        // API.
        if (viewModel.handler.handle(viewModel.viewModelScope, requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeHost.setContent(this, SignInScreenLambda(this, 0))

        lifecycleScope.launch {
            // The two coroutines differ only in selector, 0 and 1, and are cancelled with the
            // activity.
            SignInCoroutine(this@SignInActivity, 0)(this)
        }
        lifecycleScope.launch {
            SignInCoroutine(this@SignInActivity, 1)(this)
        }
    }

    fun handleRestartRequest() {
        val intent = getIntent()
        // getSerializableExtra(String) is deprecated from API 33, where the typed overload is used
        // instead.
        @Suppress("DEPRECATION")
        val shouldRestart =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // javaObjectType gives java.lang.Boolean, the boxed class that a stored Boolean
                // extra has.
                intent.getSerializableExtra(
                    "should_restart_app",
                    Boolean::class.javaObjectType,
                )
            } else {
                intent.getSerializableExtra("should_restart_app") as? Boolean
            }

        // If the extra is missing or false, shouldRestart is null or false, so the activity simply
        // finishes.
        if (shouldRestart == true) {
            navigator.openStartFresh()
        } else {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun observeSignIn(
            activity: SignInActivity,
            provider: SignInProvider2,
        ) {
            val viewModel = activity.viewModel

            // Two handlers of the same class, told apart by selectors 3 and 4, are passed to
            // SignInFlow together with a context built with selector 15.
            val dispatchHandler = SignInActionHandler(activity, 3)
            val listener =
                SignInActionHandler(
                    activity,
                    4,
                )
            val dispatcher = SettingsCoroutineContext(activity, 15)
            val listener3 =
                SignInFlow(
                    provider,
                    viewModel,
                    activity,
                    dispatchHandler,
                    listener,
                    dispatcher,
                )
            val dispatcher2 = SignInDispatcher(viewModel, 1)
            // The cast lets SignInFlow serve directly as the launch block. The returned Job, named
            // intent, is what the completion handler attaches to.
            val intent = viewModel.viewModelScope.launch(dispatcher2, block = listener3 as suspend CoroutineScope.() -> Unit)
            // The loading flag is set right after the launch call, and the completion handler
            // attached below follows it.
            viewModel.isLoading.value = true

            val handler = SettingsCompletionHandler(viewModel, 1)
            // invokeOnCompletion calls the handler on normal completion, failure or cancellation,
            // and calls it at once if the job has already finished.
            intent.invokeOnCompletion(handler)
        }

        /**
         * Reads the optional referrer extra and records a screen-entry event with it. referrer is
         * null when the extra is missing or is not a String.
         */
        fun trackScreenView(activity: SignInActivity) {
            val intent = activity.intent
            val referrer =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Uses the typed overload on API 33 and later, while older versions use the
                    // deprecated call with an as? cast.
                    intent.getSerializableExtra(
                        "referrer",
                        String::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("referrer") as? String
                }

            activity.track("화면_진입", mapOf("referrer" to referrer))
        }
    }
}
