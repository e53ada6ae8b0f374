/*
 * Holds a snapshot of an Android app's package name, version name and build version, together with
 * details of the current process and a list of the app's process details. Equality, hashing and
 * text form cover every field. The device manufacturer is read from Build.MANUFACTURER when each
 * instance is built, not passed in by the caller.
 */
package unnamed

import android.os.Build

class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>,
) {
    /**
     * This is not a constructor parameter, yet equals, hashCode and toString all include it.
     */
    val deviceManufacturer: String = Build.MANUFACTURER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false
        return packageName == other.packageName
            && versionName == other.versionName
            && appBuildVersion == other.appBuildVersion
            && deviceManufacturer == other.deviceManufacturer
            && currentProcessDetails == other.currentProcessDetails
            && appProcessDetails == other.appProcessDetails
    }

    /**
     * Fields are folded with multiplier 31 in the same order that equals compares them. The
     * ArrayList hashes by its contents, so changing it after the object is stored in a hash set
     * changes the object's hash.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(" +
            "packageName=$packageName, " +
            "versionName=$versionName, " +
            "appBuildVersion=$appBuildVersion, " +
            "deviceManufacturer=$deviceManufacturer, " +
            "currentProcessDetails=$currentProcessDetails, " +
            "appProcessDetails=$appProcessDetails)"
    }
}
