package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bridero.kint5.data.datastore.model.AppInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope

// What DeviceInfoRepository builds its device request from and keeps in the app info store.

/**
 * The startup task DeviceInfoRepository launches when it is built: it reads the device's advertising
 * id and keeps it in the app info store, where loadClientId reads it. [kind] is the generated
 * class's case and isn't read.
 */
class StartupTask(private val repository: DeviceInfoRepository, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(repository.context).id
        repository.appInfo.store.updateData { it.copy(advertisingId = advertisingId) }
    }
}

/** Stores whether notifications are allowed, as the last device request reported it. */
class SaveNotificationFlag(private val allowed: Boolean, private val completion: Any?) : suspend (AppInfo) -> AppInfo {
    override suspend fun invoke(appInfo: AppInfo): AppInfo = appInfo.copy(notificationAllowed = allowed)
}

/** Stores the hash of the device request last sent. [mask] is the defaults mask of the call and isn't read. */
class SaveRequestHash(private val hash: Int, private val mask: Int, private val completion: Any?) : suspend (AppInfo) -> AppInfo {
    override suspend fun invoke(appInfo: AppInfo): AppInfo = appInfo.copy(deviceHashCode = hash)
}

/** A set of permissions the device request reports on together. */
class PermissionList(@JvmField val permissions: Array<String>)

/** The storage permissions, reported as the device request's storageAllowed. */
object PermissionGroups {
    @JvmField
    val required = PermissionList(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
}

object PermissionChecks {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

/** DeviceInfoRepository's name for the notification manager holder. */
typealias NotificationHelper = NotificationPermissionChecker
