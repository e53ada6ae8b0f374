package unnamed

import android.app.Activity
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// What OnboardingActivity (and the web screen's auth subscription) use around their event streams and
// system bars.

/** The onboarding screen keeps its deep links in the deep-link repository (binding 70). */
typealias OnboardingStore = DeepLinkRepository

/** The onboarding's deep-link repository under the name MultiTaskSuspendLambda case 6 reads. */
val OnboardingActivity.deepLinkRepository: DeepLinkRepository
    get() = onboardingStore

/** androidx.activity's SystemBarStyle factory, as OnboardingActivity reaches it (BarStyle.Companion). */
object BarStyle {
    @JvmField
    val Companion: SystemBarStyle.Companion = SystemBarStyle.Companion
}

object BarStyles {
    /** SystemBarStyle.auto(lightScrim, darkScrim). */
    @JvmStatic
    fun of(companion: SystemBarStyle.Companion, lightScrim: Int, darkScrim: Int): SystemBarStyle =
        companion.auto(lightScrim, darkScrim)
}

object SystemBarsSetup {
    /** enableEdgeToEdge with the given status bar style; flags mark the navigation bar style as defaulted. */
    @JvmStatic
    fun enable(activity: ComponentActivity, statusBarStyle: SystemBarStyle, flags: Int) =
        activity.enableEdgeToEdge(statusBarStyle)
}

/**
 * The onboarding's UI events (OnboardingContent): the auth events its sign-in brings (the onboarding's filter of
 * the auth bus, TransformedFlow 15), each running the onboarding's close (MultiTaskSuspendLambda 6: the pending
 * deep link is cleared and the onboarding finishes).
 */
fun OnboardingActivity.uiEvents(): EventStream =
    TransformedFlow(AppUtils.asFlow(authEventFlow.flow as EventStream), 15).onEach { MultiTaskSuspendLambda(this, null, 6).runCase() }

/** Collects a screen's UI event stream while its composition is active (LaunchedEffect keyed on the stream). */
object EventEffects {
    @JvmStatic
    fun collect(events: EventStream, composer: Composer, changed: Int) {
        val block: suspend CoroutineScope.() -> Unit = { events.collect() }
        ComposeJavaJoins.launchedEffect(events, block as Function2<*, *, *>, composer, changed)
    }
}

object AppUtils {
    @JvmStatic
    fun asFlow(stream: EventStream): Flow<Any?> = stream

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** An app event stream's flow (LocationConfig.state), as PriceRepository's init follows it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toFlow(stream: Any): Flow<Any?> = stream as Flow<Any?>
}

/** A flow of [upstream] that runs [action] on each value before passing it on (kind 3: onEach). */
class ActionFlow(
    private val upstream: Flow<Any?>,
    private val action: suspend (Any?) -> Unit,
    private val kind: Int,
) : Flow<Any?> by upstream.onEach(action)

/** The auth events a screen reacts to, as they come (mode 15: the onboarding screen's subscription). */
fun TransformedFlow(upstream: Flow<Any?>, mode: Int): Flow<Any?> = upstream

/**
 * What a screen does on an auth event. Mode 15 (onboarding): the user signed in from the
 * onboarding, so the onboarding closes (DispatchingSuspendLambda 15). Mode 1 (in-app web): the page
 * reloads with the new session.
 */
class AuthEventHandler(
    private val activity: Activity,
    private val webView: WebView?,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (Any?) -> Unit {
    constructor(activity: Activity, completion: Continuation<*>?, mode: Int) : this(activity, null, completion, mode)

    override suspend fun invoke(event: Any?) {
        when (mode) {
            15 -> (DispatchingSuspendLambdaScreens(activity, null, 15) as suspend (Any?) -> Any?).invoke(event)
            else -> webView?.reload()
        }
    }
}

/**
 * A back press callback of a screen, registered disabled; mode 5 (onboarding) closes the screen
 * once enabled.
 */
class BackPressCallback(private val mode: Int, private val activity: Activity, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}

/** The onboarding buttons' actions (0 sign in, 1 browse). */
typealias OnboardingAction = OnboardingClickAction

/** The onboarding page change (ActionLambda case 10: status bar icons, swipe event). */
typealias PairTask = ActionLambda

/** The onboarding's sign-in (case 13): the sign-in screen opens, with the onboarding as its referrer. */
class ActivitySuspendLambda(private val activity: OnboardingActivity, completion: Continuation<*>?, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigator.openSignIn(ScreenType.온보딩.value, false)
    }
}
