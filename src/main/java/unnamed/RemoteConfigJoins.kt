package unnamed

typealias RemoteConfigClient = com.google.firebase.remoteconfig.FirebaseRemoteConfig
