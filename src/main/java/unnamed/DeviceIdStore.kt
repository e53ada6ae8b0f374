package unnamed

import android.content.Context
import android.provider.Settings

/** The device id the web session is tied to (Settings.Secure.ANDROID_ID; empty when there is none). */
object DeviceIdStore {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun deviceId(context: Context): String = getDeviceId(context)
}

typealias DeviceIdentity = DeviceIdStore
