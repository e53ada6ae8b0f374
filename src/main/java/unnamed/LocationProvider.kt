/*
 * Wraps Google Play services location calls in suspending functions that return GeoLocation
 * values. Both location getters first call LocationPermission.requestPermission and return null
 * without access. Awaited task results are mapped to coordinates stamped with
 * System.currentTimeMillis() at mapping time. The settings check builds its location requests from
 * a remotely configured interval.
 */
package unnamed

import android.content.Context
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzda
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

class LocationProvider(
    val context: Context,
    val fusedLocationClient: zzbi,
    val remoteConfig: RemoteConfig
) {
    suspend fun getLastLocation(): GeoLocation? {
        val permission = LocationPermission.requestPermission(context)
        if (!permission.hasAccess) {
            return null
        }
        val task = fusedLocationClient.lastLocation
        val location = task.awaitTask()
        return location?.let {
            GeoLocation(
                GeoCoordinates(
                    latitude = it.latitude,
                    longitude = it.longitude
                ),
                locatedAt = System.currentTimeMillis()
            )
        }
    }

    suspend fun getCurrentLocation(highAccuracy: Boolean): GeoLocation? {
        val permission = LocationPermission.requestPermission(context)
        if (!permission.hasAccess) {
            return null
        }
        val cancellationTokenSource = CancellationTokenSource()
        // Waits at most 10 * 1_000L = 10000 ms, and a maximum update age of Long.MAX_VALUE lets a
        // cached fix of any age be returned.
        val currentLocationRequest = CurrentLocationRequest.Builder()
            .setDurationMillis(10 * 1_000L)
            .setMaxUpdateAgeMillis(Long.MAX_VALUE)
            .setPriority(
                when (highAccuracy && permission.precise) {
                    true -> Priority.PRIORITY_HIGH_ACCURACY
                    false -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
                }
            )
            .build()
        return try {
            val task = fusedLocationClient.getCurrentLocation(
                currentLocationRequest,
                cancellationTokenSource.token
            )
            val location = task.awaitTask()
            location?.let {
                GeoLocation(GeoCoordinates(it.latitude, it.longitude), System.currentTimeMillis())
            }
        } finally {
            cancellationTokenSource.cancel()
        }
    }

    suspend fun checkLocationSettings2(): LocationSettingsStates? {
        // This interval comes from the remote config key and is shared by both the high-accuracy
        // and balanced requests.
        val interval = remoteConfig.config.getLong("location_update_interval_in_millis")
        val locationRequests = listOf<LocationRequest>(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
                .build(),
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, interval)
                .build()
        )
        // Returns null when the awaited settings response is null.
        return zzda(context).checkLocationSettings(
            LocationSettingsRequest.Builder()
                .addAllLocationRequests(locationRequests)
                .setAlwaysShow(false)
                .build()
        ).awaitTask()?.locationSettingsStates
    }
}
