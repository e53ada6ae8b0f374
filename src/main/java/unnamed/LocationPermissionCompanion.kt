/*
 * Turns the location permissions the app holds into one LocationPermission grant level, with
 * background access choosing between the always and while-using levels.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** LocationPermission's companion: the grant level the app holds now. */
class LocationPermissionCompanion {
    fun requestPermission(context: Context): LocationPermission {
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        val always = granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        return when {
            // Fine is checked before coarse, so holding both gives a precise level; fine plus
            // background gives PRECISE_ALWAYS.
            granted(Manifest.permission.ACCESS_FINE_LOCATION) ->
                if (always) LocationPermission.PRECISE_ALWAYS else LocationPermission.PRECISE_WHILE_USING
            // Without fine or coarse the result is DENIED, even if background is granted.
            granted(Manifest.permission.ACCESS_COARSE_LOCATION) ->
                if (always) LocationPermission.APPROXIMATE_ALWAYS else LocationPermission.APPROXIMATE_WHILE_USING
            else -> LocationPermission.DENIED
        }
    }
}
