/*
 * Opens a route screen for a destination passed in the launching intent, after checking that the
 * intent carries an end location and that Play Services and Google Maps are available; any failed
 * check shows a snackbar and finishes the activity. On success it reads an optional start location
 * from the intent, sets the Compose content and launches a coroutine in the lifecycle scope. It
 * then records an analytics event built from the end and start values held in the view model's
 * flows.
 */
package com.bridero.kint5.feature.directions

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.bridero.kint5.R
import com.google.android.gms.common.ConnectionResult
import javax.inject.Inject
import unnamed.ActivityContent
import unnamed.ActivityUtils
import unnamed.AnalyticsEvent3
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AppVersionChecker
import unnamed.Availability
import unnamed.AvailabilityCodes
import unnamed.CommonUtils
import unnamed.ComponentActivityBase
import unnamed.ComposableLambdaImpl
import unnamed.DirectionsViewModel
import unnamed.EdgeToEdgeSupport
import unnamed.MessageUtils
import unnamed.IntentNavigator
import unnamed.LocationProvider
import unnamed.MultiTaskSuspendLambda
import unnamed.ParcelUtils
import unnamed.RouteFinderContent
import unnamed.RouteFinderLocation
import unnamed.ScreenLogger
import unnamed.SharedState

class RouteFinderActivity : ComponentActivityBase(6) {
    /**
     * Created lazily on first access; onCreate reads its endFlow and startFlow only after the
     * content and the coroutine are set up.
     */
    val viewModel by viewModels<DirectionsViewModel>()

    @Inject lateinit var locationProvider: LocationProvider
    @Inject lateinit var mapState: SharedState
    @Inject lateinit var appVersionChecker: AppVersionChecker
    @Inject lateinit var startPlaceState: AnalyticsTracker3
    @Inject lateinit var endPlaceState: AnalyticsTracker3
    @Inject lateinit var analytics: AnalyticsTracker2
    @Inject lateinit var navigator: IntentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An end location is required, either as a whole or as a name with coordinates
        if (!ActivityUtils.hasExtra(intent, "end_location") &&
            !(ActivityUtils.hasExtra(intent, "end_name") && ActivityUtils.hasExtra(intent, "end_latitude") && ActivityUtils.hasExtra(intent, "end_longitude")) &&
            !(ActivityUtils.hasExtra(intent, "name") && ActivityUtils.hasExtra(intent, "latitude") && ActivityUtils.hasExtra(intent, "longitude"))
        ) {
            // Three sets of extras pass: end_location alone, end_name with end_latitude and
            // end_longitude, or name with latitude and longitude. A partial set, such as end_name
            // with only end_latitude, fails.
            MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed)
            finish()
            return
        }

        // Any result other than SUCCESS from the Play Services check counts as unavailable, and the activity
        // finishes before any content is set.
        if (Availability.instance.checkGooglePlayServices(this, AvailabilityCodes.SERVICE_CHECK) != ConnectionResult.SUCCESS) {
            MessageUtils.showCustomSnackbarRes(this, R.string.android_google_play_services_unavailable)
            finish()
            return
        }

        if (ActivityUtils.isGoogleMapsUnavailable(this)) {
            // The screen is logged only on this path, before the Maps-unavailable snackbar.
            ScreenLogger.logScreen(analytics, "RouteFinderActivity")
            MessageUtils.showCustomSnackbarRes(this, R.string.android_google_maps_unavailable)
            finish()
            return
        }

        // From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used; on older
        // versions the untyped result is cast with as?, so a value of another type becomes null.
        val startLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("start_location", RouteFinderLocation::class.java)
        } else {
            intent.getSerializableExtra("start_location") as? RouteFinderLocation
        }
        // A missing start_location extra makes the content treat the start as automatic; for
        // example, an intent with only end_location gives isAutomatic true.
        val isAutomatic = startLocation == null

        EdgeToEdgeSupport.enable(this, null, 3)
        ActivityContent.setContent(this, ComposableLambdaImpl(246315818, RouteFinderContent(isAutomatic, this, 0), true))

        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, MultiTaskSuspendLambda(this, null, 20), 3)

        // The end value is cast to a non-null RouteFinderLocation, so the view model must already
        // hold one here. The start may be null, and then the last three event fields are null.
        // Content types are lowercased, so "POI" becomes "poi".
        val endLocation = viewModel.endFlow.value as RouteFinderLocation
        val originLocation = viewModel.startFlow.value as RouteFinderLocation?

        analytics.track(
            AnalyticsEvent3(
                endLocation.contentType.lowercase(),
                endLocation.contentId,
                endLocation.name,
                originLocation?.contentType?.lowercase(),
                originLocation?.contentId,
                originLocation?.name
            )
        )
    }

    companion object
}
