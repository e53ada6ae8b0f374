/*
 * On first creation, this activity opens AcceptTermsActivity for a result unless the saved-state
 * handle already records acceptMandatoryTerms. It then sets a Compose screen and runs a suspend
 * task on the lifecycle scope. Injection is wired by hand: a listener added in init injects once a
 * context is available, the component holder is built lazily on first use, and the view-model
 * factory is wrapped around the default one. Two launchers are registered, one for the terms
 * activity and one for a document contract. RegisterActivityResultHandler handles both, with
 * selectors 0 and 1.
 */
package com.bridero.kint5.feature.auth

import android.content.Intent
import android.os.Bundle
import unnamed.ComposeHost
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityComponentHolder
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker2
import unnamed.BaseComponentActivity
import unnamed.SubListener
import unnamed.ViewModelFactories
import unnamed.AnalyticsTracker3
import unnamed.DocumentContract
import unnamed.ErrorOwner
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.MultiTaskSuspendLambda
import unnamed.RegisterActivityResultHandler
import unnamed.RegisterScreenLambda
import unnamed.RemoteConfig

class RegisterActivity :
    BaseComponentActivity(),
    SubListener,
    HasUserInteraction {
    @JvmField var injected = false
    private val componentManager by lazy { ActivityComponentHolder(this) }

    init {
        // The listener is added in init so that it is registered before onCreate, where
        // ComponentActivity dispatches context-available callbacks.
        addOnContextAvailableListener(ActivityInjector(this, 27))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var session: AnalyticsTracker2

    @Inject
    lateinit var settingsStore: RemoteConfig

    val viewModel: ErrorOwner by viewModels()

    private val acceptTermsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RegisterActivityResultHandler(this, 0),
        )

    val documentLauncher =
        registerForActivityResult(
            DocumentContract(),
            RegisterActivityResultHandler(
                this,
                1,
            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injected fields, such as navigator, are usable only after this call, because the
        // context-available listener runs inside it.
        super.onCreate(savedInstanceState)

        // Falls back to false when the key is absent, as on a fresh launch, and that case sends
        // the user to the terms screen.
        val acceptMandatoryTerms = viewModel.handle.get<Boolean>("acceptMandatoryTerms") ?: false

        // Checked only on the first onCreate; after recreation a pending terms result is still
        // delivered, so the terms screen is not opened a second time.
        if (!acceptMandatoryTerms && savedInstanceState == null) {
            // This is null when the launching intent carries no email extra, and it is forwarded
            // unchanged either way.
            val email = intent.getStringExtra("email")
            val termsIntent =
                Intent(navigator.context, AcceptTermsActivity::class.java).apply {
                    putExtra("email", email)
                }
            navigator.launchForResult(acceptTermsLauncher, termsIntent)
        }

        ComposeHost.setContent(this, RegisterScreenLambda(this, 0))

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the task stops when the activity is destroyed.
            MultiTaskSuspendLambda(this@RegisterActivity, 14).runCase()
        }
    }

    companion object
}
