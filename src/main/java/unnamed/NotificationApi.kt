package unnamed

import com.bridero.kint5.data.network.model.notification.NotificationCountsApiModel
import retrofit2.http.GET

/** Binding 122: the notification service, with the calls the notification screen makes. */
internal interface NotificationApi {
    @GET("/notifications/counts")
    suspend fun loadCounts(): NotificationCountsApiModel

    /** The notifications of a category (its name), newest first. */
    @GET("/notifications")
    suspend fun loadNotifications(@retrofit2.http.Query("category") category: String): List<com.bridero.kint5.data.network.model.notification.NotificationApiModel>
}
