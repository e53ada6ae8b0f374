/*
 * Collects device and app state (memory, screen brightness, Bluetooth state and camera sensor
 * orientation) into ClientMetadata objects. Each reading goes through a delegate from
 * cachedProperty whose lambda calls a companion helper, which wraps the private reader in
 * runCatching so that a failing system call gives a fallback value (0, false or -1) instead of
 * throwing. refresh() gathers these readings on the IO dispatcher, builds a new object and stores
 * it in a volatile field. currentMetadata() only returns that stored object, so before the first
 * refresh it returns placeholder values.
 */
package im.toss.facepay.log.metadata

import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import im.toss.facepay.log.component.CameraType
import im.toss.facepay.log.component.FastJpegEncoder as ClientMetadata
import im.toss.facepay.log.component.ClientMetadataProvider
import im.toss.facepay.log.component.ClientStatus
import im.toss.facepay.log.component.MemorySnapshot
import im.toss.facepay.log.cache.TimedCacheFactory.of as cachedProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClientMetadataCollector(
    context: Context,
    private val clientId: String
) : ClientMetadataProvider {

    private val applicationContext = context.applicationContext
    private val packageInfo = applicationContext.packageManager
        .getPackageInfo(applicationContext.packageName, 0)
    private val bluetoothManager by lazy { applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager }
    private val cameraManager by lazy { applicationContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager }
    private val activityManager by lazy { applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager }
    private val memoryCache: MemorySnapshot by cachedProperty { readMemorySnapshot(this) }
    private val brightnessCache: Double by cachedProperty { getBrightness(this) }
    private val bluetoothCache: Boolean by cachedProperty { isBluetoothOn(this) }
    private val cameraRotationCache: Int by cachedProperty { getCameraRotation(this) }

    @Volatile
    private var clientMetadata: ClientMetadata = buildMetadata(-1L, 0f, 0.0, false, NO_CAMERA_ROTATION)

    override fun currentMetadata(): ClientMetadata {
        return clientMetadata
    }

    /**
     * Readings run on Dispatchers.IO because they call system services. If two refreshes overlap,
     * the one that assigns last stays stored.
     */
    override suspend fun refresh(): ClientMetadata {
        return withContext(Dispatchers.IO) {
            val memorySnapshot = memoryCache
            val metadata = buildMetadata(
                memorySnapshot.totalMemoryMB(),
                memorySnapshot.usedPercent(),
                brightnessCache,
                bluetoothCache,
                cameraRotationCache
            )
            clientMetadata = metadata
            metadata
        }
    }

    /**
     * Model, OS release, package name and version come from the platform. The version name falls
     * back to "0" when it is null. Uptime is read on each build, so every object carries its own
     * timestamp.
     */
    private fun buildMetadata(
        usedMemoryKb: Long,
        memoryUsage: Float,
        brightness: Double,
        isBluetoothOn: Boolean,
        cameraRotation: Int
    ): ClientMetadata = ClientMetadata(
        clientId,
        -1L,
        Build.MODEL,
        Build.VERSION.RELEASE,
        packageInfo.packageName,
        packageInfo.versionName ?: "0",
        "3.34.0",
        "Android",
        usedMemoryKb,
        memoryUsage,
        brightness,
        SystemClock.uptimeMillis(),
        isBluetoothOn,
        0f,
        0f,
        CameraType.SINGLE,
        cameraRotation,
        ClientStatus.UNKNOWN
    )

    /**
     * Both values are converted from bytes to kilobytes by integer division. For example, a
     * totalMem of 4294967296 bytes gives 4194304.
     */
    private fun memorySnapshotInfo(): MemorySnapshot {
        val activityManager = activityManager ?: return MemorySnapshot(0L, 0L)
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return MemorySnapshot(
            memoryInfo.totalMem / 1024,
            memoryInfo.availMem / 1024
        )
    }

    // Orientation of the first camera that reports one.
    private fun cameraRotationValue(): Int {
        val cameraManager = cameraManager ?: return NO_CAMERA_ROTATION
        return cameraManager.cameraIdList.firstNotNullOfOrNull { cameraId ->
            cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SENSOR_ORIENTATION)
        } ?: NO_CAMERA_ROTATION
    }

    private fun bluetoothOnValue(): Boolean {
        // From Android 12 (API S), Bluetooth state is reported as off when BLUETOOTH_CONNECT has
        // not been granted, and the adapter is never touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            applicationContext.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        val bluetoothAdapter = bluetoothManager?.adapter ?: return false
        return bluetoothAdapter.isEnabled
    }

    private companion object {

        private const val NO_CAMERA_ROTATION = -1
        private const val CACHE_DURATION_MS = 3000L

        fun readMemorySnapshot(collector: ClientMetadataCollector): MemorySnapshot = runCatching { collector.memorySnapshotInfo() }.getOrElse { MemorySnapshot(0L, 0L) }

        // Screen brightness as a percentage of the 0..255 setting range.
        fun getBrightness(collector: ClientMetadataCollector): Double = runCatching {
            // The setting defaults to 0 when absent. Dividing by 255.0 keeps the math in doubles,
            // so a setting of 128 gives about 50.2.
            Settings.System
                .getInt(collector.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0) / 255.0 * 100.0
        }.getOrElse { 0.0 }

        fun isBluetoothOn(collector: ClientMetadataCollector): Boolean = runCatching { collector.bluetoothOnValue() }.getOrDefault(false)

        fun getCameraRotation(collector: ClientMetadataCollector): Int = runCatching { collector.cameraRotationValue() }.getOrDefault(NO_CAMERA_ROTATION)
    }
}
