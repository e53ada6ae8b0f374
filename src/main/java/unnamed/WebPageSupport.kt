package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.web.Kint5WebActivity
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// What the in-app web screen's first-commit parts (ViewModelScreens.screen, DispatchTask 3/4, SwitchLambda 11,
// SuspendStateMachine3 10) call, which exists nowhere in the tree; and the page's clients (Kint5WebActivity has
// none): written from their callers.

/** A composable's failed precondition (ViewModelScreens: no ViewModelStoreOwner). */
object AppErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

/** The web screen's route as the loader reads it (DispatchTask 3). */
fun Kint5WebActivity.webArguments(): RouteMatch = getViewModel()

val RouteMatch.postData: ByteArray? get() = postBody

/** A view model's flag as a composable state (SwitchLambda 11 raises the refresh flag through it). */
class FlowState(private val flow: MutableStateFlow<Boolean>) : MutableState<Any?> {
    override var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value as Boolean
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The URL the page shows, as its loads and refreshes report it. */
class PageTracker {
    var url: String? = null
        private set

    fun recordUrl(url: String) {
        this.url = url
    }

    fun onUrlChanged(url: String) = recordUrl(url)
}

typealias UrlTracker = PageTracker

/** The app information a page of the app's web domains is posted with (DispatchTask 3). */
class AppInfoInjector(private val domains: List<String>) {
    fun appliesTo(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return domains.any { host == it || host.endsWith(".$it") }
    }

    fun parameters(info: Map<String, String>): Map<String, String> = info
}

/** This app's information as form fields: its version, the device and the platform. */
object AppInfo {
    @JvmStatic
    fun fromContext(context: Context): Map<String, String> = mapOf(
        "appVersion" to (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""),
        "deviceId" to DeviceIdStore.getDeviceId(context),
        "os" to "android",
    )
}

/** A form field as "key=value", both URL-encoded. */
class EntryFormatter(private val kind: Int) : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence =
        URLEncoder.encode(entry.key, "UTF-8") + "=" + URLEncoder.encode(entry.value, "UTF-8")
}

/** DispatchTask 4's job: set up the page's web view, then load the route's page (DispatchTask 3). */
class WebViewLoadTask(
    private val activity: Kint5WebActivity,
    private val webView: WebView,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val url = activity.getViewModel().url ?: return
        activity.setupWebView(webView, DispatchTask(3, activity, url) as kotlin.jvm.functions.Function0<Unit>)
    }
}

/**
 * The page's client: pages of the app's web domains load in place; any other link (an app link, another site)
 * goes to the app's link dispatcher's navigator, which opens the app screen it names. Loading raises the route's
 * loading flag; a finished page lowers it and the refresh flag, and is tracked.
 */
class Kint5WebViewClient(private val activity: Kint5WebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        val links = activity.commandQueue
        val web = Uri.parse(links.webConfig.baseUrl).host
        val host = url.host
        if ((url.scheme == "http" || url.scheme == "https") && host != null &&
            (host == web || links.webConfig.domains.any { host == it || host.endsWith(".$it") })
        ) {
            return false
        }
        links.navigator.openUrl(url.toString())
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.getViewModel().loadingFlag.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        val route = activity.getViewModel()
        route.loadingFlag.value = false
        route.refreshFlag.value = false
        if (url != null) (activity.webViewHolder?.third)?.onUrlChanged(url)
    }
}

/**
 * The page's chrome client: a window the page opens is a new web view over the screen (kept in webViews, closed
 * by removeWebView), and a file input opens the system picker (launcher; its result goes to filePathCallback).
 */
class Kint5WebChromeClient(private val activity: Kint5WebActivity) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val window = WebView(activity)
        window.settings.javaScriptEnabled = true
        window.webViewClient = Kint5WebViewClient(activity)
        window.webChromeClient = this
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(window)
        activity.webViews.add(window)
        (resultMsg.obj as WebView.WebViewTransport).webView = window
        resultMsg.sendToTarget()
        return true
    }

    override fun onCloseWindow(window: WebView) {
        activity.removeWebView(window)
    }

    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = callback
        activity.launcher.launch(params.createIntent())
        return true
    }
}

/** The saved file's name: the download's time stamp. */
class DownloadFileName(@JvmField val name: String)

class DownloadRequest(@JvmField val url: String, @JvmField val mimeType: String?, @JvmField val fileName: DownloadFileName)

sealed class DownloadResult

object DownloadSuccess : DownloadResult()

object DownloadFailure : DownloadResult()

class DownloadError(@JvmField val error: Exception) : DownloadResult()

/** The web screen's downloads (SuspendStateMachine3 10 picks the handler by the URL). */
val Kint5WebActivity.dispatcher: DownloadHandler get() = downloadHandler

/** A data: URL's bytes, or those an http(s) URL answers with, saved in the app's downloads folder. */
fun DownloadHandler.download(request: DownloadRequest, environment: Context, continuation: Continuation<Any?>): Any? =
    (suspend {
        withContext(Dispatchers.IO) {
            try {
                val url = request.url
                val bytes = if (url.startsWith("data:")) {
                    Base64.decode(url.substringAfter(','), Base64.DEFAULT)
                } else {
                    URL(url).readBytes()
                }
                val type = request.mimeType ?: url.substringAfter("data:", "").substringBefore(';')
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                val dir = environment.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: environment.filesDir
                File(dir, request.fileName.name + (extension?.let { ".$it" } ?: "")).writeBytes(bytes)
                DownloadSuccess
            } catch (e: IOException) {
                DownloadFailure
            } catch (e: Exception) {
                DownloadError(e)
            }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)

object Toasts {
    @JvmStatic
    fun show(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** BuildersKt.launch$default under the name DispatchTask 4 calls it by. */
fun Builders.launchJob(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any, mask: Int) =
    CoroutineLauncher.launch(scope, context, start, block, mask)
