/*
 * Opens a Compose map search screen after three checks in a fixed order: the map extra must be
 * present, Google Play services must report success when checked against
 * AvailabilityCodes.VERSION_CODE, and Google Maps must be available. Each failed check shows its
 * own snackbar and finishes, and the Maps check also logs the screen name. Only when all three
 * pass does it set up the content and launch two map event collectors. Properties with other names
 * expose the injected location tracker and camera helper to the screen's lambdas.
 */
package com.bridero.kint5.feature.search

import android.os.Bundle
import androidx.activity.viewModels
import com.bridero.kint5.R
import com.google.android.gms.common.ConnectionResult
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AndroidExtensions
import unnamed.AppVersionChecker
import unnamed.Availability
import unnamed.AvailabilityCodes
import unnamed.ComponentActivityBase
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.ContentSetup
import unnamed.CoroutineLauncher
import unnamed.Delegate
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.isGoogleMapsUnavailable
import unnamed.LifecycleScopes
import unnamed.LocationProvider
import unnamed.LocationConfig
import unnamed.MapEventCollector
import unnamed.MessageUtils
import unnamed.RemoteConfig
import unnamed.ScreenLogger
import unnamed.SearchMapContentLambda
import unnamed.SearchMapViewModel
import unnamed.SessionStore
import unnamed.SharedState

class SearchMapActivity : ComponentActivityBase(8), HasUserInteraction {
    @Inject
    lateinit var mapCameraHelper: LocationProvider

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    lateinit var locationTracker: SharedState

    @Inject
    lateinit var MAX_DIRECT_COUNT: RemoteConfig

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    @Inject
    lateinit var mapOptions: Delegate

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var mapProvider: AppVersionChecker

    val viewModel: SearchMapViewModel by viewModels()

    /** The screen's event bus: a CloseEvent on it finishes the screen (MapEventCollector 1). */
    val eventFlow = LocationConfig(0)

    companion object {
        const val PARAM_MAP_SPEC = "map_parameter"
    }

    // The names the screen's lambdas reach these members by
    val getLocationPermissionStatus: SharedState get() = locationTracker
    val locationService: LocationProvider get() = mapCameraHelper
    fun navigator(): IntentNavigator = navigator
    fun viewModel(): SearchMapViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked first, so a bad intent is rejected before the Play services query.
        if (!AndroidExtensions.hasExtraKey(intent, PARAM_MAP_SPEC)) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.error_deeplink_required_parameter_validation_failed,
            )
            finish()
            // Each check returns right after finish, so later checks and the content never run for
            // a rejected launch.
            return
        }

        // Any result other than SUCCESS is treated as unavailable.
        if (Availability.instance.checkAvailable(this, AvailabilityCodes.VERSION_CODE) != ConnectionResult.SUCCESS) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.android_google_play_services_unavailable,
            )
            finish()
            return
        }

        if (AndroidExtensions.isGoogleMapsUnavailable(this)) {
            val loggedOnce: AtomicBoolean = ScreenLogger.loggedOnce
            // The screen name is logged with analytics before the snackbar about Maps being
            // unavailable.
            ScreenLogger.logScreen(analytics, "SearchMapActivity")
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.android_google_maps_unavailable,
            )
            finish()
            return
        }

        // Content setup happens only after every check has passed.
        ContentSetup.setup(this, null, 3)
        val content = SearchMapContentLambda(this, 0)
        ComposeHost.setContent(this, ComposableContent(2014479028, content, true))
        // Two collectors are launched, one per index, in the activity's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, MapEventCollector(this, null, 0), 3)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, MapEventCollector(this, null, 1), 3)
    }
}
