package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Remote config as NotificationChannelUpdateWorker awaits it (MultiTaskScreens 1). */
class LocalConfigFlowDataSource(remoteConfig: FirebaseRemoteConfig) : Flow<FirebaseRemoteConfig> by flowOf(remoteConfig)
