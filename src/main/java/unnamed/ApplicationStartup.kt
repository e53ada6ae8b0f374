package unnamed

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.security.MessageDigest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

// What Kint5Application's onCreate works with (its startup: lifecycle events, the currency
// reload, the integrity check, the analytics callbacks), under the names it calls them by.

typealias AppConfig = AppBuildConfig

typealias StateStream = Flow<Any?>

/** The app-wide lifecycle events [AppLifecycleObserver] hands out. */
enum class AppLifecycleEvent { LAUNCH, FOREGROUND, BACKGROUND }

typealias AppLifecycleObserver = FlowAdapter

/** Trace.beginSection under the name Kint5Application opens its onCreate section with. */
fun CoroutineLauncher.beginSection(name: String) = Trace.beginSection(name)

/** The process lifecycle (ProcessLifecycleOwner) under the names Kint5Application reads. */
class ProcessLifecycleHolder private constructor() {
    val registry: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    companion object {
        @JvmField
        val instance = ProcessLifecycleHolder()
    }
}

/** Counts a launch when one of the launch activities (DispatchActivity) is created fresh. */
class LaunchActivityCallbacks(
    private val launchActivities: Set<Any>,
    private val observer: AppLifecycleObserver,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && activity.javaClass in launchActivities) {
            observer.state.value = AppLifecycleEvent.LAUNCH
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

/** Logs the application's process going to the foreground and the background. */
class AppProcessObserver(private val application: Application) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        Timber.d("%s: foreground", application.packageName)
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("%s: background", application.packageName)
    }
}

/** A startup entry Kint5Application adds to PendingList. */
class PendingEntry

object ListFactory {
    @JvmStatic
    fun singleSet(element: Any): Set<Any> = setOf(element)
}

/** AppsFlyer's conversion data as the attribution event takes it. */
fun Map<String, Any?>.toAttributionMap(): Map<String, Any?> = LinkedHashMap(this)

/** CoroutineExceptionHandler.Key under the name Kint5Application passes it by. */
object HandlerKey {
    @JvmField
    val INSTANCE: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}

/** The exception handler of Kint5Application's collectors: a failure is logged, the app goes on. */
class ExceptionHandlerBlock(key: CoroutineContext.Key<*>, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}

/**
 * Collects the app lifecycle events for one of Kint5Application's startup parts: 16 the analytics
 * callbacks of [DataProvider] (launch, foreground, background), 9 the integrity check of [ClickAction]
 * on each foreground.
 */
class LifecycleEventCollector(
    private val events: Flow<Any?>,
    private val target: Any,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { event ->
            when (kind) {
                16 -> {
                    val provider = target as DataProvider
                    when (event) {
                        AppLifecycleEvent.LAUNCH -> provider.first.invoke()
                        AppLifecycleEvent.FOREGROUND -> provider.second.invoke()
                        AppLifecycleEvent.BACKGROUND -> provider.third.invoke()
                    }
                }
                else -> if (event == AppLifecycleEvent.FOREGROUND) (target as ClickAction).check()
            }
        }
    }
}

/** Binding 63: the two app event streams after which the currency is read again, in [scope]. */
class PersonalizationRepository(
    @JvmField val mapConfig: MapConfig,
    @JvmField val firstSource: LocationConfig,
    @JvmField val secondSource: LocationConfig,
    scopeHolder: CoroutineDispatcher,
) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(scopeHolder)

    fun invalidate() = mapConfig.currencyRepository.preload()
}

typealias CurrencyCacheInvalidator = PersonalizationRepository

/** Every value of [upstream] passes through [action] before it goes on (Kint5Application's kind 3). */
class EachValueFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.onEach(action).collect(collector)
}

/** Kint5Application's action on the currency streams (kind 8): the currency is read again. */
class CacheInvalidationAction(
    private val invalidator: CurrencyCacheInvalidator,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        invalidator.invalidate()
    }
}

/** Runs the analytics callback of its mode (0 launch, 1 foreground, 2 background); analytics delivery is not rebuilt: it goes to the log. */
fun AnalyticsCallback.invoke() {
    Timber.d("app lifecycle callback %d", mode)
}

/**
 * The app signature check: the SHA-256 fingerprint of each signing certificate must be one of
 * [ClickAction.fingerprints]; a mismatch is logged.
 */
fun ClickAction.check() {
    val packageManager = context.packageManager
    val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
    }
    val digest = MessageDigest.getInstance("SHA-256")
    val valid = signatures.orEmpty().any { signature ->
        digest.digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) } in fingerprints
    }
    if (!valid) {
        Timber.w("위변조_서명변조_감지됨")
    }
}
