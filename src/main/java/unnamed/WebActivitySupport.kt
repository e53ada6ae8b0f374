package unnamed

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * What the web screens (Kint5WebActivity, OutlinkWebActivity) keep of their shown web view: the app-info injector
 * its posted pages get (first), the WebView (second, primary) and the tracker that follows its URL (third,
 * secondary).
 */
class WebViewHolder(@JvmField val first: AppInfoInjector?, @JvmField val second: WebView, @JvmField val third: PageTracker) {
    constructor(webView: WebView, tracker: PageTracker?) : this(null, webView, tracker ?: PageTracker())

    @JvmField val primary: Any? = second

    @JvmField val secondary: Any? = third

    val webView: WebView?
        get() = second

    /** Loads [url] and tracks it. */
    fun open(url: String) {
        second.loadUrl(url)
        third.recordUrl(url)
    }
}

/**
 * A web screen's view model, made on first read of [value] from the activity's store, factory
 * and creation extras (androidx ViewModelLazy).
 */
class ViewModelBinding(
    viewModelClass: KClass<out ViewModel>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> CreationExtras,
) {
    private val lazyViewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

    val value: ViewModel
        get() = lazyViewModel.value
}

/** The analytics tracker the web screens are given (ServiceContainer.createExecutor). */
typealias AnalyticsTracker = AnalyticsTracker2
