/*
 * Shows a map for the content item named by a deep link, but first runs three guards in onCreate:
 * a valid content id, a usable Google Play services version, and available Google Maps. Any failed
 * guard shows a snackbar and ends the activity before any UI is built. When every guard passes,
 * onCreate turns on edge-to-edge, composes the screen through ContentMapLambda, and then starts
 * the view model's load in lifecycleScope. The composed screen reads the injected fields through
 * the alias getters, so injection must finish before setContent runs.
 */
package com.bridero.kint5.feature.map

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import com.google.android.gms.common.ConnectionResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AppVersionChecker
import unnamed.Availability
import unnamed.AvailabilityCodes
import unnamed.ComponentActivityBase
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.ContentMapLambda
import unnamed.Delegate
import unnamed.EdgeToEdgeSupport
import unnamed.IntentNavigator
import unnamed.InvalidContentId
import unnamed.LocationProvider
import unnamed.MapViewModel
import unnamed.MessageUtils
import unnamed.PlatformUtils
import unnamed.RemoteConfig
import unnamed.ScreenLogger
import unnamed.SharedState

class ContentMapActivity : ComponentActivityBase(2) {
    companion object

    @Inject
    lateinit var mapStore: LocationProvider

    @Inject
    lateinit var settingsStore: RemoteConfig

    @Inject
    lateinit var mapSettings: SharedState

    @Inject
    lateinit var locationProvider: Delegate

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var growth: AppVersionChecker

    @Inject
    lateinit var analytics: AnalyticsTracker2

    /**
     * The view model is created on first access, which is the content-id check in onCreate. It is
     * kept in the activity's ViewModelStore, so a configuration change reuses the same instance
     * and does not rebuild contentId.
     */
    private val deepLinkViewModel: MapViewModel by viewModels<MapViewModel>()

    /**
     * The tracker is built on first use, so analytics must already be injected by then. Its screen
     * name is fixed to this activity.
     */
    val userInteraction: AnalyticsTracker3 by lazy {
        AnalyticsTracker3(analytics = analytics, screenName = "ContentMapActivity")
    }

    /**
     * Each check below shows a snackbar and finishes. The return is needed because finish() does
     * not stop onCreate, so setContent and load would still run.
     */
    // The names the screen's lambdas reach these members by
    val config: RemoteConfig get() = settingsStore
    /**
     * Each alias returns an injected lateinit field as it is. Reading one before injection throws
     * UninitializedPropertyAccessException. The alias names do not match the field types: config
     * returns settingsStore, for example.
     */
    val getLocationPermissionStatus: SharedState get() = mapSettings
    val locationService: LocationProvider get() = mapStore
    val requireAuthentication: Delegate get() = locationProvider
    fun viewModel(): MapViewModel = deepLinkViewModel
    fun navigator(): IntentNavigator = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate must run before any guard, so finish() and the snackbar act on a fully
        // created activity.
        super.onCreate(savedInstanceState)

        // 딥링크 파라미터 검증 실패 시 종료
        if (deepLinkViewModel.contentId is InvalidContentId) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.error_deeplink_required_parameter_validation_failed,
            )
            finish()
            return
        }

        // Google Play Services 가용성 체크
        if (Availability.instance.availabilityStatus(this, AvailabilityCodes.minimumVersion) != ConnectionResult.SUCCESS) {
            MessageUtils.showCustomSnackbarRes(this, R.string.android_google_play_services_unavailable)
            finish()
            return
        }

        // 네이티브 SDK 가용성 폴백 체크
        if (PlatformUtils.isGoogleMapsUnavailable(this)) {
            // Of the three failure branches, only this one logs a screen event before finishing.
            ScreenLogger.log(
                this.analytics, "ContentMapActivity")
            MessageUtils.showCustomSnackbarRes(this, R.string.android_google_maps_unavailable)
            finish()
            return
        }

        // Edge-to-edge 적용
        EdgeToEdgeSupport.enable(this, null, 3)

        // Only the passing path gets here. The lambda receives this activity and reaches its
        // members through the alias getters.
        ComposeHost.setContent(this, ComposableContent(-1549203817, ContentMapLambda(this, 0), true))
        // Loading starts after the content is set, so the first frame can show before data
        // arrives. Leaving the lifecycle cancels the coroutine.
        lifecycleScope.launch {
            deepLinkViewModel.load()
        }
    }
}
