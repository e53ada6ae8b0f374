package unnamed

import kotlinx.coroutines.flow.first

class AppInfoSource(
    val dataStore: AppInfoDataStore,
) {
    /**
     * Each getter reads only the first emission of data and then stops collecting.
     */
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
