/*
 * Shows a list screen for the region named in the launching intent and lets the user pick another
 * region through an activity-result launcher. onCreate requires a "region_id" extra; without it
 * the activity shows a toast and finishes before any content is set. Otherwise it sets composed
 * content and starts a coroutine in the activity's lifecycle scope. When the user picks a region,
 * the launcher callback writes its id into the view model's region state and logs the interaction.
 */
package com.bridero.kint5.feature.festa

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.bridero.kint5.R
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.ComponentActivityBase
import unnamed.ComposableBlock
import unnamed.ComposeHost
import unnamed.Coroutines
import unnamed.Delegate
import unnamed.FestaListContent
import unnamed.FestaViewModel
import unnamed.IntentExtras
import unnamed.LaunchBlock
import unnamed.Lifecycles
import unnamed.Navigator
import unnamed.Region
import unnamed.RegionPickContract
import unnamed.RegionRepository
import unnamed.ToastUtils
import unnamed.UserInteraction
import unnamed.UserInteractionOwner
import unnamed.update

class FestaListActivity : ComponentActivityBase(3), UserInteractionOwner {

    lateinit var regionRepository: RegionRepository

    lateinit var navigator: Navigator

    lateinit var analytics: Analytics

    override lateinit var userInteraction: UserInteraction

    val viewModel: FestaViewModel by viewModels()

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the activity-result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        RegionPickContract(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // From API 33 onward the typed overload is used. Older versions use the untyped
                // call with a safe cast, so an extra of the wrong type becomes null and is
                // skipped.
                val region = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("selected_region", Region::class.java)
                } else {
                    data.getSerializableExtra("selected_region") as? Region
                }
                if (region != null) {
                    val regionId = region.id
                    viewModel.regionState.update(regionId, "region_id")
                    logInteraction("header_\ub3c4\uc2dc\ubcc0\uacbd\uc120\ud0dd", "region_id" to regionId)
                }
            }
        }
    }

    /** The sign-in guard the injector assigns (ActivityComponent.createPresenter). */
    lateinit var presenter: Delegate

    // The names the screen's lambdas reach these members by
    val requireAuthentication: Delegate get() = presenter
    @JvmField val regionSelectLauncher: ActivityResultLauncher<Intent> = resultLauncher
    fun festaViewModel(): FestaViewModel = viewModel
    /**
     * Returns the same instance as festaViewModel, so both names share one state.
     */
    fun filterViewModel(): FestaViewModel = viewModel
    fun navigator(): Navigator = navigator
    fun logEvent(action: String, vararg params: Pair<String, Any?>) = logInteraction(action, *params)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This check runs before any content is set, so a rejected launch never composes the
        // screen.
        if (!IntentExtras.has(intent, "region_id")) {
            ToastUtils.show(this, R.string.error_deeplink_required_parameter_validation_failed)
            finish()
            return
        }

        ComposeHost.setContent(this, ComposableBlock(1901812673, FestaListContent(this, 0), true))

        Coroutines.launch(Lifecycles.scope(this), null, null, LaunchBlock(this, null, 11), 3)
    }

    companion object
}
