package unnamed

import androidx.datastore.core.DataStore
import com.bridero.kint5.data.datastore.model.AppInfo

/**
 * The app info store (AppDataStores, app_info.json) under the name the graph builds it by (binding 16): the first
 * commit's AppInfoSource. DeviceInfoRepository reads the advertising id and the hash of the device information last
 * sent under these names; writers update [store].
 */
class AppInfoRepository(val store: DataStore<AppInfo>) : AppInfoSource(store) {

    suspend fun loadClientId(): String? = getAdvertisingId()

    suspend fun loadRequestHash(): Int = getDeviceHashCode()
}
