package unnamed

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * What the web screens (Kint5WebActivity, OutlinkWebActivity) keep of their shown web view:
 * primary is the WebView, secondary the object that follows its URL changes.
 */
class WebViewHolder(@JvmField val primary: Any?, @JvmField val secondary: Any?) {
    val webView: WebView?
        get() = primary as WebView?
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
