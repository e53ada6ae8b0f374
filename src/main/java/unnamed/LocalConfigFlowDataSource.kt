package unnamed

import com.bridero.kint5.integration.notification.model.NotificationChannelInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The app's settings as remote config hands them out; push is its "notification_channels" list. */
class LocalConfig(val push: List<NotificationChannelInfo>?)

/** Reads the app's settings from remote config (NotificationChannelUpdateWorker). */
class LocalConfigFlowDataSource(private val remoteConfig: FirebaseRemoteConfig) {
    suspend fun getConfig(): LocalConfig? {
        val channelsJson = remoteConfig.getString("notification_channels")
        return LocalConfig(Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(NotificationChannelInfo.serializer()), channelsJson))
    }
}
