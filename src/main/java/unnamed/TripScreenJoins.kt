package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

// Intent, Bundle and window helpers of the trip screens (TripSchedule, MemoEditor, AddTripScheduleSheet,
// TripActionSheet, RouteFinder), under the names they call them by.

/** Intent extras as TripScheduleActivity and MemoEditorActivity read them. */
object AndroidExtensions {
    /** Whether the intent carries [key] at all; its value is not looked at. */
    @JvmStatic fun hasExtraKey(intent: Intent, key: String): Boolean = intent.hasExtra(key)

    /** The extra under [key] as a string, or null when it is missing or not a string. */
    @JvmStatic fun getStringExtraValue(intent: Intent, key: String): String? = intent.getStringExtra(key)
}

/** RouteFinderActivity's extra check and Maps SDK check. */
object ActivityUtils {
    @JvmStatic fun hasExtra(intent: Intent, key: String): Boolean = intent.hasExtra(key)

    @JvmStatic fun isGoogleMapsUnavailable(context: Context): Boolean = PlatformUtils.isGoogleMapsUnavailable(context)
}

/** The extra under [key] as a string, or null. */
fun Intent.readStringExtra(key: String): String? = getStringExtra(key)

/** Whether the intent carries a non-null value under [key]. */
@Suppress("DEPRECATION")
fun Intent.hasExtraValue(key: String): Boolean = extras?.get(key) != null

// androidx.core's bundleOf
object BundleHelpers {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

// androidx.activity's enableEdgeToEdge with its default bar styles (the flags mark both as defaulted)
object ContentSetup {
    @JvmStatic fun setup(activity: ComponentActivity, statusBarStyle: Any?, flags: Int) = activity.enableEdgeToEdge()
}

// ContextAvailableInjector 16 hands TripScheduleActivity the ScheduleRepository of provider 152.
typealias TripScheduleRepository = ScheduleRepository

/** ProviderFactory2 21 hands DateCheckOwner the time-change stream (provider 79) as its date store. */
typealias DateFormatHolder = LocationConfig
