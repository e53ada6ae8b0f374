/*
 * Hosts the location access screen, whose lambdas reach the injected state and provider through
 * the alias properties below. Its work runs as coroutines in the lifecycle scope: one at creation,
 * one on restart when the pending flag is set, one from refreshLocationAccess on the default
 * dispatcher, and a settings request that also follows an activity result for request code 9001.
 * Permission results are handed to the injected requester.
 */
package com.bridero.kint5.feature.location

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import unnamed.ActivityContent
import unnamed.AppDispatchers
import unnamed.ComponentActivityBase
import unnamed.ComposableLambdaImpl
import unnamed.CommonUtils
import unnamed.IntentNavigator
import unnamed.LocationAccessContent
import unnamed.LocationAccessCoroutineHandler
import unnamed.LocationAccessRequestLambda2
import unnamed.LocationProvider
import unnamed.MultiStepCoroutine
import unnamed.ParcelUtils
import unnamed.PermissionRequester
import unnamed.SharedState
import unnamed.StateHolder2

class LocationAccessRequestActivity : ComponentActivityBase(5) {
    @JvmField val viewModelLazy = viewModels<StateHolder2>()
    /**
     * Set through settingsOpened; when true, the next onRestart, such as on returning from another
     * activity, launches a re-check.
     */
    var resumeCheckPending = false
    
    @Inject lateinit var locationState: SharedState
    @Inject lateinit var locationSettings: LocationProvider
    @Inject lateinit var navigator: IntentNavigator
    @Inject lateinit var permit: PermissionRequester

    // The names the screen's lambdas reach these members by
    val getLocationPermissionStatus: SharedState get() = locationState
    val locationService: LocationProvider get() = locationSettings
    var settingsOpened: Boolean
        get() = resumeCheckPending
        set(value) { resumeCheckPending = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityContent.setContent(this, ComposableLambdaImpl(1772487549, LocationAccessContent(this, 0), true))

        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, LocationAccessRequestLambda2(this, null, 0), 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code get only the super call.
        if (requestCode == 9001) {
            requestLocationSettings()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions array is cast from Array<out String> to Array<String> for the requester.
        permit.onRequestPermissionsResult(permissions as Array<String>, grantResults)
    }

    override fun onRestart() {
        super.onRestart()
        if (resumeCheckPending) {
            CommonUtils.launch(ParcelUtils.getLifecycleScope(this), LocationAccessCoroutineHandler(this, 0), null, LocationAccessRequestLambda2(this, null, 1), 2)
        }
    }

    fun refreshLocationAccess() {
        // Unlike the other launches, this one passes the default dispatcher as the context rather
        // than a handler.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), AppDispatchers.default(), null, LocationAccessRequestLambda2(this, null, 2), 2)
    }

    fun requestLocationSettings() {
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), LocationAccessCoroutineHandler(this, 1), null, MultiStepCoroutine(this, null, 10), 2)
    }

    companion object
}
