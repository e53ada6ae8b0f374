/*
 * Pairs an app id with Android application info. equals compares only those two fields, while
 * hashCode and toString also include the device model, the OS release, a fixed session SDK version
 * and the production log environment.
 */
package unnamed

import android.os.Build

class ApplicationInfo2(
    val appId: String,
    val androidAppInfo: AndroidApplicationInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo2) return false
        return appId == other.appId && androidAppInfo == other.androidAppInfo
    }

    override fun hashCode(): Int {
        val seed = appId.hashCode() * 31
        // 48517563 is the hash of the fixed session SDK version.
        val withOsVersion = HashSteps.addString(
            ((Build.MODEL.hashCode() + seed) * 31 + 48517563) * 31,
            31,
            Build.VERSION.RELEASE,
        )
        // The device and environment terms are the same for every instance, so equal instances
        // still get equal hashes.
        val withEnvironment = (AppEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + withOsVersion) * 31
        return androidAppInfo.hashCode() + withEnvironment
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.4, osVersion=" +
            Build.VERSION.RELEASE + ", logEnvironment=" + AppEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + androidAppInfo + ")"
    }
}
