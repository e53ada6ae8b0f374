/*
 * Holds one immutable snapshot of device, app, memory, display, network and camera readings, plus
 * a merchant id and an aot value of type ClientStatus, imported as HardwareBufferConverter.
 * Equality, hashing and copy come from all eighteen constructor properties.
 */
package im.toss.facepay.log.component

import im.toss.facepay.log.component.ClientStatus as HardwareBufferConverter

/**
 * The toString override prints each property as name=value in declaration order. A newly added
 * property must also be added to that string, or it will be missing from the printed form while
 * still counting in equals.
 */
data class FastJpegEncoder(
    val deviceId: String,
    val merchantId: Long,
    val deviceModelName: String,
    val osVersion: String,
    val applicationId: String,
    val appVersion: String,
    val sdkVersion: String,
    val osName: String,
    val memoryVolumeMegaBytes: Long,
    val usedMemoryPercent: Float,
    val brightness: Double,
    val uptimeMillis: Long,
    val isBluetoothEnabled: Boolean,
    val rxKilobytes: Float,
    val txKilobytes: Float,
    val cameraType: CameraType,
    val cameraRotation: Int,
    val aot: HardwareBufferConverter,
) {
    // Rendered under the LogContext label.
    override fun toString(): String =
        "LogContext(deviceId=$deviceId, merchantId=$merchantId, deviceModelName=$deviceModelName, " +
            "osVersion=$osVersion, applicationId=$applicationId, appVersion=$appVersion, " +
            "sdkVersion=$sdkVersion, osName=$osName, memoryVolumeMegaBytes=$memoryVolumeMegaBytes, " +
            "usedMemoryPercent=$usedMemoryPercent, brightness=$brightness, uptimeMillis=$uptimeMillis, " +
            "isBluetoothEnabled=$isBluetoothEnabled, rxKilobytes=$rxKilobytes, txKilobytes=$txKilobytes, " +
            "cameraType=$cameraType, cameraRotation=$cameraRotation, aot=$aot)"
}
