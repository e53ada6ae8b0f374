/*
 * Holds one immutable snapshot of device, app and runtime readings (identifiers, memory,
 * brightness, uptime, Bluetooth, network traffic, camera setup) and renders it as one readable
 * line. The hand-written toString keeps the data-class layout "LogContext(name=value, ...)".
 */
package im.toss.facepay.log.component

/**
 * As a data class, equals, hashCode and copy cover all eighteen constructor properties, aot
 * included.
 */
internal data class LogContext(
    /** 디바이스 식별자. */
    val deviceId: String,
    /** 가맹점 아이디. */
    val merchantId: Long,
    /** 디바이스 모델명. */
    val deviceModelName: String,
    /** 운영체제 버전. */
    val osVersion: String,
    /** 앱 식별자. */
    val applicationId: String,
    /** 앱 버전. */
    val appVersion: String,
    /** SDK 버전. */
    val sdkVersion: String,
    /** OS 이름. */
    val osName: String,
    /** 메모리 용량(MB). */
    val memoryVolumeMegaBytes: Long,
    /** 메모리 사용률(%). */
    val usedMemoryPercent: Float,
    /** 밝기 정도. */
    val brightness: Double,
    /** 기기 구동 시간(ms). */
    val uptimeMillis: Long,
    /** 블루투스 활성화 여부. */
    val isBluetoothEnabled: Boolean,
    /** 네트워크(RX,수신) Size. */
    val rxKilobytes: Float,
    /** 네트워크(TX,송신) Size. */
    val txKilobytes: Float,
    /** 카메라 종류. */
    val cameraType: CameraType,
    /** 카메라 회전각. */
    val cameraRotation: Int,
    val aot: HardwareBufferConverter
) {
    /**
     * Appends every property in declaration order, so a property added to the constructor must
     * also be added here or it is left out of this text. Numbers go through StringBuilder's append
     * overloads, so a usedMemoryPercent of 42.5f prints as "42.5".
     */
    override fun toString(): String {
        return buildString {
            append("LogContext(")
            append("deviceId=").append(deviceId)
            append(", merchantId=").append(merchantId)
            append(", deviceModelName=").append(deviceModelName)
            append(", osVersion=").append(osVersion)
            append(", applicationId=").append(applicationId)
            append(", appVersion=").append(appVersion)
            append(", sdkVersion=").append(sdkVersion)
            append(", osName=").append(osName)
            append(", memoryVolumeMegaBytes=").append(memoryVolumeMegaBytes)
            append(", usedMemoryPercent=").append(usedMemoryPercent)
            append(", brightness=").append(brightness)
            append(", uptimeMillis=").append(uptimeMillis)
            append(", isBluetoothEnabled=").append(isBluetoothEnabled)
            append(", rxKilobytes=").append(rxKilobytes)
            append(", txKilobytes=").append(txKilobytes)
            append(", cameraType=").append(cameraType)
            append(", cameraRotation=").append(cameraRotation)
            // aot and cameraType are appended as objects, so their own toString sets what appears
            // here.
            append(", aot=").append(aot)
            append(")")
        }
    }
}
