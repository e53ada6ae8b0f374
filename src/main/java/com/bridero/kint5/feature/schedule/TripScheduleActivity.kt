/*
 * Shows a trip schedule in a pager built from a view-binding layout, and rejects launches without
 * a trip id with a snackbar and finish. The trip id and an optional day from the intent are packed
 * into a bundle handed to the pager adapter, and the same id goes to a coroutine started in the
 * lifecycle scope. Permission results are forwarded to the injected permissionRequester. The
 * component holder follows the same lazy, locked creation and lifecycle notifications as the other
 * activities.
 */
package com.bridero.kint5.feature.schedule

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bridero.kint5.R
import javax.inject.Inject
import unnamed.AndroidExtensions
import unnamed.BundleHelpers
import unnamed.ActivityComponentHolder
import unnamed.ContentSetup
import unnamed.ContextAvailableInjector
import unnamed.CoroutineLauncher
import unnamed.LifecycleScopes
import unnamed.MessageUtils
import unnamed.PermissionRequester
import unnamed.TripScheduleRepository
import unnamed.SubListener
import unnamed.TripScheduleBinding
import unnamed.TripScheduleCoroutine
import unnamed.TripSchedulePagerAdapter
import unnamed.ViewModelFactories

class TripScheduleActivity : FragmentActivity(), SubListener {
    @Volatile
    var componentManagerInstance: ActivityComponentHolder? = null

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var tripScheduleRepository: TripScheduleRepository

    val componentManagerLock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 16))
    }

    companion object {
        const val PARAM_TRIP_ID = "trip_id"
        const val PARAM_DAY = "day"
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentHolder {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentHolder(this)
                }
            }
        }
        // The double-checked block guarantees a holder by this point.
        return componentManagerInstance!!
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().onCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        // Only the trip id is required; the day is optional.
        if (!AndroidExtensions.hasExtraKey(intent, PARAM_TRIP_ID)) {
            MessageUtils.showCustomSnackbarRes(
                this,
                R.string.error_deeplink_required_parameter_validation_failed,
            )
            finish()
            return
        }
        ContentSetup.setup(this, null, 3)
        val tripId = AndroidExtensions.getStringExtraValue(intent, PARAM_TRIP_ID)
        // A missing or non-numeric day gives null, e.g. "3" gives 3 but "third" gives null, and
        // that null is still put into the arguments.
        val day = AndroidExtensions.getStringExtraValue(intent, PARAM_DAY)?.toIntOrNull()
        val layoutInflater = layoutInflater
        val bindingFlag = TripScheduleBinding.BINDING_FLAG
        // Inflated without a parent and not attached; the root becomes the content view below.
        val binding = TripScheduleBinding.inflate(layoutInflater, null, false)
        val pager = binding.viewPager
        // Swiping is turned off, so only code can change the page.
        pager.isUserInputEnabled = false
        // The pager does not save or restore its own state across recreation.
        pager.isSaveEnabled = false
        val arguments = BundleHelpers.bundleOf(
            Pair(PARAM_TRIP_ID, tripId),
            Pair(PARAM_DAY, day),
            Pair("show_navigation_back", true),
        )
        // The adapter gets the trip id, the day and a back-navigation flag through this bundle.
        pager.adapter = TripSchedulePagerAdapter(this, arguments)
        setContentView(binding.root)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, TripScheduleCoroutine(this, tripId, null, 1), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroyed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first, then the requester gets the permissions and grant results; the request
        // code is not forwarded.
        permissionRequester.onRequestPermissionsResult(permissions, grantResults)
    }
}
