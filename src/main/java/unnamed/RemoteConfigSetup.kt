package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import timber.log.Timber

// The listeners ComponentProvider (case 56) attaches while it sets up the remote config client.

/** Hands a successful task's result to [callback]; kind tells the uses apart. */
class SuccessListenerAdapter(private val callback: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = callback(result)
}

/** Logs that the in-app defaults were set (kind 13). */
class ConfigLogCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Timber.d("Remote config defaults set")
    }
}

/** After fetchAndActivate: logs whether newer values were activated. */
class FetchSuccessHandler(
    private val client: FirebaseRemoteConfig,
    private val appBuildConfig: AppBuildConfig,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(activated: Any?) {
        Timber.d("Remote config fetched for %s, activated: %s", appBuildConfig.versionName, activated)
    }
}

/** A failed fetch is logged; the defaults stay in use. */
class FetchFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e)
    }
}

/** On a real-time update the new values are activated; an error is logged. */
class ConfigUpdateListener(
    private val client: FirebaseRemoteConfig,
    private val appBuildConfig: AppBuildConfig,
) : com.google.firebase.remoteconfig.ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        client.activate()
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Timber.e(error)
    }
}
