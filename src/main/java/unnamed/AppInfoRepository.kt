package unnamed

import androidx.datastore.core.DataStore
import com.bridero.kint5.data.datastore.model.AppInfo
import kotlinx.coroutines.flow.first

/**
 * The app info store (AppDataStores, app_info.json): the device's advertising id and the hash of
 * the device information last sent, read by DeviceInfoRepository; writers update [store].
 */
class AppInfoRepository(val store: DataStore<AppInfo>) {

    suspend fun loadClientId(): String? = store.data.first().advertisingId

    suspend fun loadRequestHash(): Int = store.data.first().deviceHashCode
}
