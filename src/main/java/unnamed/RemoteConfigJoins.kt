package unnamed

typealias RemoteConfigClient = com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote config under the name LaunchCameraPosition reads it by. */
typealias AppUpdateChecker = RemoteConfig
