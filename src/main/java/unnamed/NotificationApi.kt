package unnamed

import com.bridero.kint5.data.network.model.notification.NotificationCountsApiModel
import retrofit2.http.GET

/** Binding 122: the notification service, with the calls the notification screen makes. */
internal interface NotificationApi {
    @GET("/notifications/counts")
    suspend fun loadCounts(): NotificationCountsApiModel
}
