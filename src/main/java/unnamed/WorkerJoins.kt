package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.work.ListenableWorker
import com.bridero.kint5.integration.notification.model.NotificationChannelInfo
import com.bridero.kint5.worker.NotificationChannelUpdateWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

// What the workers' first-commit bodies (MultiTaskScreens 1) name under other names.

typealias WorkSuccess = ListenableWorker.Result.Success

typealias WorkFailure = ListenableWorker.Result.Failure

typealias AppLog = Logger2

fun Timber.Forest.info(message: String) = i(message)

typealias IndexedJsonConfig = Formatter

typealias JsonConfig = JsonBuilder

/** Json built by a lowered builder lambda (Formatter 20). */
fun JsonFactory.create(builderAction: Formatter): Json = Json { builderAction(this) }

@Suppress("FunctionName")
fun <T> ListDeserializer(element: KSerializer<T>, kind: Int): KSerializer<List<T>> = ListSerializer(element)

/** NotificationManagerCompat's manager. */
class NotificationManagerWrapper(context: Context) {
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}

object Api30Channels {
    @RequiresApi(Build.VERSION_CODES.R)
    fun parentChannelIdOf(channel: NotificationChannel): String? = channel.parentChannelId
}

/** A channel as remote config's "notification_channels" entry describes it. */
object ChannelMapper {
    fun toNotificationChannel(info: NotificationChannelInfo): NotificationChannel {
        val channel = NotificationChannel(info.id, info.name, info.importance)
        channel.group = info.groupId
        channel.description = info.description
        info.bypassDnd?.let { channel.setBypassDnd(it) }
        info.lightColor?.let { channel.lightColor = it }
        info.lockscreenVisibility?.let { channel.lockscreenVisibility = it }
        info.showBadge?.let { channel.setShowBadge(it) }
        info.enableVibration?.let { channel.enableVibration(it) }
        return channel
    }
}

/** The remote config the worker awaits, and its value read from what FlowUtils.awaitFirst hands back. */
val NotificationChannelUpdateWorker.remoteConfig get() = configFlow

fun Any?.getString(key: String): String = (this as FirebaseRemoteConfig).getString(key)

// DeviceInformationUpdateWorker's repositories and the members it calls on them (exist nowhere else).

typealias LocalDeviceRepository = DeviceInfoRepository

typealias LocalUserRepository = SettingsRepository

/** A repository call's outcome: Success, or Error when the server refused the request. */
sealed class ResultData<out T> {
    class Success<T>(val data: T) : ResultData<T>()

    class Error(val exception: Exception) : ResultData<Nothing>()
}

/** The device's fixed id (the request's deviceId). */
fun DeviceInfoRepository.getFixedDeviceGuid(): String = DeviceIdStore.getDeviceId(context)

/** The push token of this device ("" when there is none). */
suspend fun DeviceInfoRepository.getAndSaveNetworkTokenId(): String = fetchPushToken() ?: ""

/** The signed-in user's id, whose device this is. */
suspend fun SettingsRepository.getUserNotificationId(): String? = loadProfile(false).uploadKey

/**
 * Sends the device (PUT /users/device, the app's user API) when what its request is built from changed, then keeps
 * the token and the request's hash; a request the server refuses is an Error.
 */
suspend fun DeviceInfoRepository.putDevice(networkTokenId: String, deviceGuid: String, notiId: String?): ResultData<Unit> {
    if (!hasTokenChanged(networkTokenId)) return ResultData.Success(Unit)
    val request = buildDeviceRequest(networkTokenId).copy(deviceId = deviceGuid)
    return try {
        ((context.applicationContext as BaseApplication).component.userRemoteSource.get() as UserRemoteSource).service.registerDevice(request)
        syncPushToken(request)
        ResultData.Success(Unit)
    } catch (e: retrofit2.HttpException) {
        ResultData.Error(e)
    }
}
