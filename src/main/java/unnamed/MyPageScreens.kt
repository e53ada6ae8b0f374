package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

// The My tab (ComposeHostFragment, view model FeatureFlagsViewModel = CategoriesViewModel): what its menu actions
// (MyInfoMenuAction) and jobs (ResumedLifecycleCoroutine, DispatchingSuspendLambda 12) use and no file declares,
// written from the calls.

/** The account of a signed-in user, with the profile the My page shows. */
class LoggedInState(@JvmField val profile: ProfileResult)

/** The My page's account entry: its state (the view model's profile: LoggedInState or null). */
class AccountHolder(val state: StateFlow<Any?>)

val FeatureFlagsViewModel.account: AccountHolder
    get() = AccountHolder(profile)

/**
 * The account entry: the profile edit for a signed-in user, the sign-in otherwise, as a navigation event of the view
 * model's events (the fragment's event job hands it to ViewModelCallback 0).
 */
fun FeatureFlagsViewModel.handleAccountClick() {
    val signedIn = account.state.value as? LoggedInState
    eventsState.value = if (signedIn != null) {
        MyPageNavigation(MyPageNavigation.PROFILE_EDIT, mapOf("photo" to signedIn.profile.photo, "nickname" to signedIn.profile.name))
    } else {
        MyPageNavigation(MyPageNavigation.SIGN_IN, mapOf("referrer" to ScreenType.내정보.value))
    }
}

/** A navigation of the My page's view model (ViewModelCallback 0): a screen and its parameters. */
class MyPageNavigation(@JvmField val target: String, @JvmField val params: Map<String, String?>) {
    companion object {
        const val PROFILE_EDIT = "profile_edit"
        const val SIGN_IN = "sign_in"
    }
}

// ---- FeatureFlagsViewModel's init: the names it calls that no file declares, written from the calls ----

typealias TaskHandle = Job
typealias Launcher = CoroutineLauncher
typealias JsonDecoder = Json
typealias ReadonlyValueFlow = Flow<Any?>

/** The view model's scope (ScopeProvider is CoroutineDispatcher's name here; the view models launch in their own scope). */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineDispatcher.Key.scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

@Suppress("UNCHECKED_CAST")
fun FlowOps.wrap(flow: Any): Flow<Any?> = flow as Flow<Any?>

/** The My page's event state before any event (and after one was handled). */
class EmptyEvent private constructor() {
    companion object {
        @JvmField val instance = EmptyEvent()
    }
}

/**
 * The My page's loads: 6 the first, 8 a reload, 7 a reload that hands the profile state on to [then]. A signed-in
 * user's profile (LoggedInState), activity counts (membership) and unread notifications (notice: the categories'
 * sum); signed out, all three are empty.
 */
class FeatureTask(
    private val viewModel: FeatureFlagsViewModel,
    private val then: Function1<Any?, Unit>?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeatureFlagsViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.auth.isAuthenticated()) {
            viewModel.profileState.value = LoggedInState(viewModel.settings.loadProfile(true))
            viewModel.membershipState.value = viewModel.currencies.userService.api.getActivityCounts()
            viewModel.noticeState.value = viewModel.delegates.delegate.loadCounts().let { it.info + it.trips + it.reservation + it.activity }
        } else {
            viewModel.profileState.value = null
            viewModel.membershipState.value = null
            viewModel.noticeState.value = null
        }
        if (kind == 7) then?.invoke(viewModel.profileState.value)
    }
}

/** A load's failure (kinds 0, 3, 5): logged, and its message becomes the page's message. */
class FeatureErrorHandler(private val viewModel: FeatureFlagsViewModel, private val kind: Int) : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.instance.error(exception)
        viewModel.messageState.value = exception.message
    }
}

/** A flow as it is: kind 12 the app's auth-state stream the My page follows (each event goes on), kind 16 the POI list's pages. */
class FlowTransform(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { collector.emit(it) }
}

/** kind 3: an event of the app's auth-state stream reloads the page. */
class FlagsCollector(private val viewModel: FeatureFlagsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.load()
}

/** kind 18: the updates flag (binding 91), when it turns true, reloads the page. */
class StreamCollector(private val viewModel: FeatureFlagsViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value == true) viewModel.load()
    }
}

/** flow.onEach(action) (mode 3). */
class CollectingStream(private val upstream: Flow<Any?>, private val action: suspend (Any?) -> Unit, private val mode: Int) :
    Flow<Any?> by upstream.onEach(action)

/** A failure of a collected stream is logged (the collection ends). */
class StreamErrorBlock(private val mode: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) = Logger2.instance.error(error)
}

/** requireActivity(), the fragment's host (its activity) and the host's context, under the names the menu calls. */
fun Fragment.Q(): Activity = requireActivity()

val Fragment.Y: Activity?
    get() = activity

val Activity.S: Activity
    get() = this

object gf1 {
    @JvmStatic fun startActivity(context: android.content.Context, intent: Intent, options: android.os.Bundle?) =
        ContextCompat.startActivity(context, intent, options)
}

/** The app's remote config, as the My page's menu reads it. */
val ComposeHostFragment.config: RemoteConfig
    get() = (generatedComponent() as FragmentComponentImpl).singletonComponent.remoteConfig.get() as RemoteConfig

/** The mail app with a new mail to [to] (the help address). */
fun MapContent.composeEmail(activity: Activity, to: String, subject: String?, body: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger2.instance.error(e)
    }
}

object EventLogger {
    @JvmStatic fun logEvent(source: HasUserInteraction, action: String) = AnalyticsTracker3.logEvent(source, action)
}

/** The fragment's lifecycle, under the name ResumedLifecycleCoroutine reads it by. */
val ComposeHostFragment.lifecycleRegistry: Lifecycle
    get() = lifecycle

/** What runs while the My page is resumed (kind 2): the page reloads (DispatchingSuspendLambda 12). */
class ResumedBlock(private val owner: ComposeHostFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (DispatchingSuspendLambdaScreens(owner, null, 12) as suspend (Any?) -> Any?).invoke(Lifecycle.Event.ON_RESUME)
    }
}

/** The top bar's shadow (Modifier.shadow), as RowModifiersScreens.withShadow adds it. */
class ShadowElement(elevation: Float, shape: androidx.compose.ui.graphics.Shape, clip: Boolean, ambientColor: Long, spotColor: Long) :
    androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.shadow(
        elevation.dp, shape, clip, androidx.compose.ui.graphics.Color(ambientColor.toULong()), androidx.compose.ui.graphics.Color(spotColor.toULong()),
    )
