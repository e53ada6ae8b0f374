/*
 * Hosts an in-app web screen whose launching Intent is built by create, carrying the URL, a title,
 * a modal flag and an optional post body. onCreate runs injection first, then reads the URL from
 * the view model and either finishes at once or sets the composable content. setupWebView prepares
 * each WebView: it extends the user agent, writes a device-id cookie per configured domain,
 * exposes the "nolApp" and "Soto" JavaScript interfaces and starts flow collectors in the
 * activity's lifecycle scope. The webViews list, nolBridgeBackKeyHolder.registeredViews,
 * webViewHolder and filePathCallback are shared state, and onDestroy releases all of them before
 * destroyInjection.
 */
package com.bridero.kint5.feature.web

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import java.util.LinkedList
import kotlin.jvm.functions.Function0
import unnamed.WebActivityHandler as ActivityCallback
import unnamed.ActivityComponentHolder as ActivityComponent
import unnamed.ActivityInjector
import unnamed.AnalyticsTracker
import unnamed.AppBuildConfig as AppConfig
import unnamed.RemoteConfig as AppUpdateChecker
import unnamed.AuthEventFlow
import unnamed.AuthEventHandler
import unnamed.AuthRepository
import unnamed.BaseActivity
import unnamed.BridgeAdapter
import unnamed.TransformedFlow as CatchingFlow
import unnamed.WebLinkDispatcher as CommandQueue
import unnamed.CompletionCallback
import unnamed.ComposableContent
import unnamed.ContentSetter
import unnamed.ControllerHolder
import unnamed.CookieSync
import unnamed.CoroutineLauncher
import unnamed.DeviceIdStore
import unnamed.DispatcherProvider
import unnamed.DownloadHandler
import unnamed.FlowUtils
import unnamed.ComponentOwner as GeneratedComponentHolder
import unnamed.IntentNavigator
import unnamed.JsBridge
import unnamed.LifecycleScopes
import unnamed.LinePayFlow
import unnamed.AuthEventsFlow as MappedFlow
import unnamed.NolBridgeActionMap
import unnamed.NolBridgeBackKeyHolder
import unnamed.NolBridgeCallback
import unnamed.PageLoadHandler
import unnamed.PermissionRequester as PermissionHandler
import unnamed.FileChooserResultCallback as ResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import unnamed.ReviewEventFlow
import unnamed.ReviewRequester
import unnamed.ScrapEventFlow
import unnamed.ScreenViewEvent
import unnamed.SessionHolder
import unnamed.SharedFlowWrapper
import unnamed.CallbackBlock as SuspendBlock
import unnamed.WebFlowErrorHandler as SuspendTaskLambda
import unnamed.ActionFlow as TransformingFlow
import unnamed.UploadHandler
import unnamed.ViewModelBinding
import unnamed.ViewModelFactories
import unnamed.WebActivityHandler
import unnamed.WebBackAction as WebActivityLambda
import unnamed.WebAuthCookieWriter
import unnamed.WebAuthSessionCoroutine
import unnamed.WebErrorHandler
import unnamed.WebEventCollector
import unnamed.WebEventFlow
import unnamed.WebViewAction
import unnamed.WebViewHolder
import unnamed.WebViewModel
import unnamed.WebViewSetting

class Kint5WebActivity : BaseActivity(), GeneratedComponentHolder {

    lateinit var webViewSetting: WebViewSetting
    lateinit var cookieHolder: WebAuthCookieWriter
    lateinit var downloadHandler: DownloadHandler
    lateinit var permissionHandler: PermissionHandler
    lateinit var webToAppCommandMap: ControllerHolder
    lateinit var nolBridgeActionMap: NolBridgeActionMap
    lateinit var nolBridgeCallback: NolBridgeCallback
    lateinit var nolBridgeBackKeyHolder: NolBridgeBackKeyHolder
    lateinit var authRepository: AuthRepository
    lateinit var scrapEventFlow: ScrapEventFlow
    lateinit var reviewEventFlow: ReviewEventFlow
    lateinit var webEventFlow: WebEventFlow
    lateinit var authEventFlow: AuthEventFlow
    lateinit var linePayEventFlow: LinePayFlow

    @JvmField
    @Volatile
    var component: ActivityComponent? = null
    lateinit var commandQueue: CommandQueue
    lateinit var uploadHandler: UploadHandler
    lateinit var navigator: IntentNavigator
    lateinit var reviewRequester: ReviewRequester
    lateinit var analytics: AnalyticsTracker

    @JvmField
    var webViewHolder: WebViewHolder? = null

    @JvmField
    var screenViewEvent: ScreenViewEvent? = null

    /**
     * Pending WebView file-chooser callback; onDestroy answers it with null so a waiting chooser
     * is told the selection was cancelled.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var appBuildConfig: AppConfig
    lateinit var config: AppUpdateChecker
    lateinit var sessionHolder: SessionHolder

    @JvmField
    val lock = Any()

    @JvmField
    var initialized = false

    companion object {
        /** The in-app web screen for [url], titled [title], as a modal window or not, loading with [postBody] when given. */
        @JvmStatic
        fun create(context: android.content.Context, url: String, title: String?, isModalWindow: Boolean, postBody: ByteArray?): android.content.Intent =
            android.content.Intent(context, Kint5WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("_triple_app_navbar_title", title)
                .putExtra("_triple_app_is_modal_window", isModalWindow)
                .putExtra("_triple_app_post_body", postBody)
    }

    init {
        // Context-available listeners run before onCreate, so the injected lateinit fields are set
        // by the time onCreate and setupWebView read them.
        addOnContextAvailableListener(ActivityInjector(this, 11))
    }

    @JvmField
    val viewModel = ViewModelBinding(
        WebViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField
    val launcher = registerForActivityResult(
        ResultContract(),
        ResultCallback(this, 13)
    )

    @JvmField
    val webViews: LinkedList<WebView> = LinkedList()

    override fun generatedComponent(): Any {
        // Delegates to getComponent, so asking for the generated component also creates the holder
        // on first access.
        return getComponent().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Removes the given [view] from the content layout, drops the most recently
     * tracked web view and destroys [view].
     */
    fun removeWebView(view: WebView) {
        // The !! throws if the content frame cannot be found.
        val rootLayout = findViewById<FrameLayout>(android.R.id.content)!!
        rootLayout.removeView(view)
        val webViews = this.webViews
        // The guard keeps removeLast from throwing NoSuchElementException when no web view is
        // tracked.
        if (!webViews.isEmpty()) {
            webViews.removeLast()
        }
        nolBridgeBackKeyHolder.registeredViews.remove(view)
        // The view is detached and unregistered from the back-key holder before it is destroyed.
        view.destroy()
    }

    /**
     * Returns the shared [ActivityComponent] for this activity.
     *
     * Lazily initializes the component using [lock] to double-check it is not `null`,
     * and caches it for future accesses.
     */
    fun getComponent(): ActivityComponent {
        // The outer check skips the lock once the component exists; the inner check stops two
        // racing threads from each creating one.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ActivityComponent(this)
                }
            }
        }
        return component as ActivityComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initInjection calls super.onCreate and initializes the component, so it has to run
        // before the view model is read.
        initInjection(savedInstanceState)
        val url = getViewModel().url
        // Without a URL the activity finishes and returns before any content is set.
        if (url == null) {
            finish()
            return
        }
        ContentSetter.setContent(
            this,
            ComposableContent(544094972, unnamed.Kint5WebContent(this, url, 0), true)
        )
    }

    override fun onDestroy() {
        // Clearing after answering keeps the callback from being answered a second time.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        nolBridgeBackKeyHolder.registeredViews.clear()
        // Each tracked view is destroyed, but the list itself is not emptied.
        webViews.forEach(WebView::destroy)
        val holder = webViewHolder
        if (holder != null) {
            (holder.webView as WebView).destroy()
        }
        // super.onDestroy runs inside destroyInjection, so it happens only after all the cleanup
        // above.
        destroyInjection()
    }

    override fun onResume() {
        super.onResume()
        val linePayFlow = linePayEventFlow
        val scope = LifecycleScopes.scopeOf(this)
        val callback = ActivityCallback(this, 0)
        // Cancelling the previous job first means repeated resumes leave at most one collector on
        // the LINE Pay events.
        linePayFlow.collectJob?.cancel(null)
        val events = linePayFlow.events as SharedFlowWrapper<*>
        val block = SuspendBlock(callback, null, 16)
        // The new job is stored in collectJob so the next onResume can cancel it.
        linePayFlow.collectJob = FlowUtils.launchIn(TransformingFlow(events, block, 3), scope)
        // A screen view is logged on every resume, but only once screenViewEvent has been set.
        val event = screenViewEvent
        if (event != null) {
            analytics.logScreenView(event)
        }
    }

    fun getViewModel(): WebViewModel = viewModel.value as WebViewModel

    fun setupWebView(webView: WebView, onCompletion: Function0<Unit>) {
        val setting = this.webViewSetting
        val context = setting.context
        // For example, a coreVersion of "5.1.0" makes the user agent end with "
        // Triple-Global-Android/5.1.0", appended after a single space.
        val userAgentSuffix = "Triple-Global-Android/" + setting.appInfo.coreVersion
        val settings: WebSettings = webView.settings
        settings.userAgentString = settings.userAgentString + " " + userAgentSuffix

        val deviceId = DeviceIdStore.getDeviceId(context)
        // An empty device id writes no cookies at all.
        if (deviceId.length > 0) {
            val companionDomains = setting.domainConfig.domains.map { "https://.$it" }
            for (domain in companionDomains) {
                CookieSync.setCookie(
                    context,
                    domain,
                    "x-triple-global-web-device-id",
                    deviceId,
                    null,
                    null
                )
            }
        }

        // The "nolApp" interface is exposed only while this remote config flag is enabled.
        if (config.isEnabled("enable_nol_web_bridge")) {
            val actionMap = nolBridgeActionMap
            val callback = nolBridgeCallback
            val scope = LifecycleScopes.scopeOf(this)
            // Read only for its initialization check.
            appBuildConfig
            webView.addJavascriptInterface(
                BridgeAdapter(webView, actionMap, callback, scope),
                "nolApp"
            )
        }

        val commandMap = webToAppCommandMap
        // Read only for its initialization check.
        appBuildConfig
        val onCommand = ActivityCallback(this, 1)
        // "Soto" is registered on every call, whatever the flag above is set to.
        webView.addJavascriptInterface(JsBridge(webView, commandMap, onCommand), "Soto")

        val scrapFlow = scrapEventFlow
        val reviewFlow = reviewEventFlow
        val webFlow = webEventFlow
        // The created instance is not used.
        WebActivityLambda(this, 0)
        val action = WebViewAction(4, this, webView)
        // The binding carries the web view, the three event flows and the action into
        // WebEventCollector, which runs in the lifecycle scope and so stops with it.
        val binding = unnamed.WebEventBinding()
        binding.webView = webView
        binding.scrapEventFlow = scrapFlow
        binding.reviewEventFlow = reviewFlow
        binding.webEventFlow = webFlow
        binding.action = action
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            null,
            null,
            WebEventCollector(this, binding, null),
            3
        )

        val authFlow = authEventFlow
        // The auth receiver is exposed read-only, mapped, passed to AuthEventHandler for this web
        // view and wrapped in CatchingFlow so that errors go to SuspendTaskLambda.
        val authStatus = FlowUtils.readOnly(authFlow.receiver)
        val mapped = MappedFlow(authStatus, 9)
        val authHandler = AuthEventHandler(this, webView, null, 1)
        val transformed = TransformingFlow(mapped, authHandler, 3)
        val errorHandler = SuspendTaskLambda(this, null, 3)
        FlowUtils.launchIn(CatchingFlow(3, transformed, errorHandler), LifecycleScopes.scopeOf(this))

        // PageLoadHandler runs on the dispatcher given by DispatcherProvider and not on the
        // scope's default one.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            DispatcherProvider.dispatcher(),
            null,
            PageLoadHandler(this, null),
            2
        )

        // onCompletion is attached only to this job, so it runs when WebAuthSessionCoroutine ends
        // by completing, failing or being cancelled, whatever the other launched jobs are doing.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this),
            WebErrorHandler(this, 0),
            null,
            WebAuthSessionCoroutine(this, null, 0),
            2
        ).invokeOnCompletion(CompletionCallback(2, onCompletion))
    }

    /**
     * Calls the superclass `onCreate` and then initializes the component
     * returned by [getComponent].
     */
    fun initInjection(bundle: Bundle?) {
        super.onCreate(bundle)
        val component = getComponent()
        component.initialize()
    }

    /**
     * Calls the superclass `onDestroy` and then releases the component
     * returned by [getComponent].
     */
    fun destroyInjection() {
        super.onDestroy()
        val component = getComponent()
        component.release()
    }

}
