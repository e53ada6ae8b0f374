package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import com.bridero.android.common.analytics.viewer.AnalyticsViewerActivity
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// AnalyticsViewerActivity's parts, which exist nowhere in the tree: its view model (SearchHandler) over the events
// the app's analytics tracker logged, the view-model producers, the load (DispatchingSuspendLambda 0) and the list.

/** The analytics events this process logged (AnalyticsTracker2 keeps each), oldest first. */
object AnalyticsEventLog {
    @JvmField
    val events = CopyOnWriteArrayList<String>()
}

/** The viewer's list of the logged events, newest first, read again by refresh. */
class AnalyticsEventStore {
    val events = MutableStateFlow<List<String>>(emptyList())

    fun refresh() {
        events.value = AnalyticsEventLog.events.reversed()
    }
}

/** AnalyticsViewerActivity's view model. */
class SearchHandler : ViewModel() {
    @JvmField
    val store = AnalyticsEventStore()
}

/** The producers of the viewer's view-model lazy: 1 its factory, 2 its store, anything else its creation extras. */
class AnalyticsViewerViewModelLambda(private val activity: ComponentActivity, private val variant: Int) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

/** The viewer's load: the events as of now (DispatchingSuspendLambda 0). */
class AnalyticsViewerLoadCoroutine(private val activity: AnalyticsViewerActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (DispatchingSuspendLambdaScreens(activity, null, 0) as suspend (Date) -> Any?)(Date())
    }
}

/** The viewer's screen: one row a logged event. */
class AnalyticsViewerScreenLambda(private val activity: AnalyticsViewerActivity, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val store = (activity.viewModel.value as SearchHandler).store
        val events = ComposeJavaJoins.collectAsState(store.events, composer, 0)
        PlainScreen.show((events.value as List<*>).toTypedArray(), composer)
    }
}

/** enableEdgeToEdge with the default bar styles. */
object zd2 {
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: Any?, mask: Int) = activity.enableEdgeToEdge()
}
