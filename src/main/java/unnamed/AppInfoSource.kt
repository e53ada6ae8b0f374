/*
 * Each getter suspends until the data store's flow emits, then returns one field of that first
 * AppInfo value and stops collecting.
 */
package unnamed

import com.bridero.kint5.data.datastore.model.AppInfo
import kotlinx.coroutines.flow.first

open class AppInfoSource(
    val dataStore: AppInfoDataStore<AppInfo>,
) {
    suspend fun getDeviceHashCode(): Int {
        return dataStore.data.first().deviceHashCode
    }

    suspend fun getDeferredDeepLink(): String? {
        return dataStore.data.first().deferredDeepLink
    }

    suspend fun getAdvertisingId(): String? {
        return dataStore.data.first().advertisingId
    }
}
