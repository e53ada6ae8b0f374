package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bridero.kint5.feature.web.Kint5WebActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// What Kint5WebActivity (the in-app web screen) is built from, under the names it uses.

/** The in-app web screen's view model: the route it was opened for (ProviderFactory2 case 11). */
typealias WebViewModel = RouteMatch

/** An app-wide event stream as the web screen reads it. */
typealias SharedFlowWrapper<T> = SharedFlow<T>

/** The event streams the web screen passes to its web view, and what it does with each event. */
class WebEventBinding {
    var webView: WebView? = null
    var scrapEventFlow: LocationConfig? = null
    var reviewEventFlow: LocationConfig? = null
    var webEventFlow: LocationConfig? = null
    var action: ((Any?) -> Unit)? = null
}

/**
 * Passes the app's scrap, review and web events of [binding] to its action while the screen
 * lives, each stream in its own child job.
 */
class WebEventCollector(
    private val activity: Kint5WebActivity,
    private val binding: WebEventBinding,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = binding.action ?: return
        for (events in listOfNotNull(binding.scrapEventFlow, binding.reviewEventFlow, binding.webEventFlow)) {
            scope.launch { events.events.collect { action(it) } }
        }
    }
}

/**
 * Mode 4: hands an app event to the page in [webView], as the bridge's event callback
 * ("window.onAppEvent") with the event as its argument.
 */
class WebViewAction(private val mode: Int, private val activity: Kint5WebActivity, private val webView: WebView) :
    (Any?) -> Unit {
    override fun invoke(event: Any?) {
        JsBridge2.callJsFunction(webView, "window.onAppEvent", event?.toString())
    }
}

/** The web screen's failures in its coroutines are logged; the screen stays. */
class WebErrorHandler(private val activity: Kint5WebActivity, private val mode: Int) :
    CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.instance.e(exception, "Kint5WebActivity")
    }
}

/** Runs the page's completion callback when the job ends, however it ends (mode 2). */
class CompletionCallback(private val mode: Int, private val onCompletion: kotlin.jvm.functions.Function0<Unit>) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onCompletion()
    }
}

/** Where the web screen's page work runs: the main thread, as the web view requires. */
object DispatcherProvider {
    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}

/** The file chooser's result goes to the page's pending file callback (null when cancelled). */
class FileChooserResultCallback(private val activity: Kint5WebActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uris: Array<Uri>? = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        activity.filePathCallback?.onReceiveValue(uris)
        activity.filePathCallback = null
    }
}

/** Runs [callback] on each value of the stream it is collected from. */
class CallbackBlock(private val callback: (Any?) -> Any?, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        callback(value)
    }
}

/** The auth events the web screen reloads on, as they come (mode 9). */
fun AuthEventsFlow(upstream: Flow<Any?>, mode: Int): Flow<Any?> = upstream

/**
 * The web session's settings (ActivityComponent.createSyncController): the app build, remote
 * config, web domains and the payment domain config.
 */
class SyncController(
    @JvmField val appBuildConfig: AppBuildConfig,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val webConfig: WebConfig,
    @JvmField val paymentDomainConfig: PaymentDomainConfig,
)

typealias SessionHolder = SyncController

/**
 * A failure of the web screen's auth subscription ends it and is reported to the user, as the first commit's
 * SuspendTaskLambda 3 does (ErrorReporter.report; that class's suspend-lambda base can't stand as a flow's catch
 * action here).
 */
class WebFlowErrorHandler(private val activity: Kint5WebActivity, completion: Continuation<*>?, private val case: Int) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, throwable: Throwable) {
        ErrorReporter.report(activity, throwable)
    }
}

/** A page to load in the web screen's web view (the LINE Pay return events carry one). */
class UrlEvent(@JvmField val url: String)
