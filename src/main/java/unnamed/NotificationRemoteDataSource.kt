package unnamed

import com.bridero.kint5.data.network.model.notification.NotificationCategoryCountsApiModel

/** Binding 121: the notification API (binding 122). */
internal class NotificationRemoteDataSource(@JvmField val api: NotificationApi) {
    /** How many notifications each category holds; the screen shows the categories that have any. */
    suspend fun loadCounts(): NotificationCategoryCountsApiModel = api.loadCounts().counts
}
