/*
 * Collects device, app and permission facts into a DeviceRequest and tracks whether that request
 * needs resending. Construction launches StartupTask in a scope whose uncaught errors go to
 * Logger2. fetchPushToken supplies the token that buildDeviceRequest puts into the request.
 * hasTokenChanged compares a stored hash with a freshly built request, and syncPushToken stores
 * the token and that request's hash, so later comparisons match until some field changes.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.bridero.kint5.model.request.DeviceRequest
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.tasks.await

class DeviceInfoRepository(val context: Context, scopeProvider: ScopeProvider, val config: AppBuildConfig, val appInfo: AppInfoRepository) : TokenStore {

    init {
        // Adds a handler to the provided scope so that a failure in the startup coroutine is
        // logged instead of propagating.
        val crashHandler = scopeProvider + CoroutineExceptionHandler { _, e -> Logger2.instance.log(e) }
        val myUrlScope = CoroutineUtils.scopeOf(crashHandler)

        CoroutineLauncher.launch(
            myUrlScope,
            null,
            null,
            StartupTask(this, null, 10),
            3
        )
    }

    /**
     * Returns null on any throwable, including a missing Firebase app or a failed token task, so
     * callers must handle a missing token.
     */
    suspend fun fetchPushToken(): String? {
        return try {
            val instance = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance(FirebaseApp.getInstance())
            }
            val source = TaskCompletionSource<String>()
            // The token comes from awaiting the task of this completion source, which TaskRunnable
            // receives and runs on the instance's executor f.
            instance.f.execute(TaskRunnable(24, instance, source))
            val task: Task<String> = source.task
            task.await()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Each call also saves the current notifications-enabled flag to appInfo.store, including
     * calls made through hasTokenChanged.
     */
    suspend fun buildDeviceRequest(pushToken: String): DeviceRequest {
        val region = DeviceIdStore.getDeviceId(context)
        val locale = Locale.getDefault().toLanguageTag()
        val osVersion = "Android ${Build.VERSION.RELEASE}"
        val appVersion = try {
            context.packageManager.getPackageInfo("com.bridero.kint5", 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.instance.log(e)
            null
        } ?: "Unknown"
        val timezone = TimeZone.getDefault().id
        val notificationsEnabled = NotificationHelper(context).manager.areNotificationsEnabled()
        val clientId = appInfo.loadClientId() as String
        appInfo.store.update(SaveNotificationFlag(notificationsEnabled, null))

        val packageInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo("com.bridero.kint5", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.instance.log(e)
            null
        }
        // installDate stays null when the package lookup failed.
        val installDate = if (packageInfo != null) Date(packageInfo.firstInstallTime) else null
        val clientIdentifier = LocationPermission.requestPermission(context).statusName
        // true only when every required permission is granted
        var permissionsGranted = true
        for (permission in PermissionGroups.required.permissions) {
            if (!PermissionChecks.isGranted(context, permission)) {
                permissionsGranted = false
                break
            }
        }

        return DeviceRequest(
            region,
            locale,
            osVersion,
            pushToken,
            appVersion,
            timezone,
            installDate,
            notificationsEnabled,
            clientIdentifier,
            permissionsGranted,
            Build.MODEL,
            clientId
        )
    }

    /**
     * This builds a full request, so any field that changes the request's hashCode makes this
     * true, not only the token.
     */
    suspend fun hasTokenChanged(pushToken: String): Boolean {
        val storedHash = (appInfo.loadRequestHash() as Number).toInt()
        return storedHash != buildDeviceRequest(pushToken).hashCode()
    }

    suspend fun syncPushToken(request: DeviceRequest) {
        appInfo.store.updateData { it.copy(pushToken = request.pushToken) }
        appInfo.store.update(SaveRequestHash(request.hashCode(), 0, null))
    }
}
