package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.MapsInitializer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.tasks.await

// Helpers of the discover screens (Search, SearchMap, ContentMap, PoiList, FestaList, RegionSelect,
// LocationAccessRequest), under the names they call them by.

/** Intent checks and the Maps SDK check of ContentMapActivity and PoiListActivity. */
object PlatformUtils {
    /** Whether the intent carries [key] at all; its value is not looked at. */
    @JvmStatic fun hasExtra(intent: Intent, key: String): Boolean = intent.hasExtra(key)

    /** Whether the Maps SDK can't be set up on this device (MapsInitializer answers a ConnectionResult code). */
    @JvmStatic fun isGoogleMapsUnavailable(context: Context): Boolean =
        MapsInitializer.initialize(context) != ConnectionResult.SUCCESS
}

/** SearchMapActivity's name for the Maps SDK check. */
fun AndroidExtensions.isGoogleMapsUnavailable(context: Context): Boolean = PlatformUtils.isGoogleMapsUnavailable(context)

/** FestaListActivity's extra check; the face-pass screen's extras. */
object IntentExtras {
    @JvmStatic fun has(intent: Intent, key: String): Boolean = intent.hasExtra(key)

    /** The face-pass screen's transaction callback reads its link's tx_id and token (CallbackDispatcherParts). */
    @JvmStatic fun getStringExtra(intent: Intent, key: String): String? = intent.getStringExtra(key)
}

/**
 * Logs, once per process, that a map screen closed because the Maps SDK is unavailable on this device.
 * The screens read loggedOnce (loggedFlag) before calling log (logScreen).
 */
object ScreenLogger {
    @JvmField val loggedOnce = AtomicBoolean(false)

    @JvmStatic val loggedFlag: AtomicBoolean get() = loggedOnce

    @JvmStatic fun log(analytics: AnalyticsTracker2, screenName: String) {
        if (loggedOnce.compareAndSet(false, true)) {
            analytics.log(FunEvent.ErrorInfo(screenName, "google_maps_unavailable"))
        }
    }

    @JvmStatic fun logScreen(analytics: AnalyticsTracker2, screenName: String) = log(analytics, screenName)
}

// androidx.activity's enableEdgeToEdge with its default bar styles (the flags mark both as defaulted)
object EdgeToEdgeSupport {
    @JvmStatic fun enable(activity: ComponentActivity, statusBarStyle: Any?, flags: Int) = activity.enableEdgeToEdge()
}

// The screens' names for composableLambdaInstance (key, content, tracked), as ComposableLambdaImpl in ComposeJoins
typealias ComposableContent = ComposableLambda

fun ComposableContent(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

// SearchActivity resets ScrollableTabRow's minimum tab width by reflection on this class; the field lives in
// material3's TabRow.kt facade, which Kotlin can't name, so the lookup fails and is logged as the code provides.
typealias TabRowConstants = androidx.compose.material3.TabRowDefaults

/** A screen's tracker made from the app tracker and a fixed screen name (ContentMapActivity, PoiListActivity). */
fun AnalyticsTracker3(analytics: AnalyticsTracker2, screenName: String): AnalyticsTracker3 = StyledTransform(analytics, screenName)

/** FestaListActivity's names: its tracker owner, app tracker, region picker contract and lifecycle scope. */
interface UserInteractionOwner : HasUserInteraction {
    fun logInteraction(action: String, vararg params: Pair<String, Any?>) = userInteraction.track(action, *params)
}

typealias Analytics = AnalyticsTracker2

// RegionSelectActivity is started for its result; the launcher gets the ActivityResult back
typealias RegionPickContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

object Lifecycles {
    @JvmStatic fun scope(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope = owner.lifecycleScope
}

// kotlinx.coroutines' dispatchers under the app's name (LocationAccessRequestActivity runs its refresh on default)
object AppDispatchers {
    @JvmStatic fun default(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

    // MainActivity launches its UI jobs with it
    @JvmStatic fun launchDispatcher(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
}

// kotlinx-coroutines-play-services' Task.await under LocationProvider's name
suspend fun <T> com.google.android.gms.tasks.Task<T>.awaitTask(): T = await()

/** play-services' ResolvableApiException, under LocationAccessRequestLambda2's name. */
typealias ResolvableStatusException = com.google.android.gms.common.api.ResolvableApiException

// SuspendStateMachine3 case 13's names: the location check (hand-lowered, with the continuation), the permission
// request and its system call, and precise location asked for through the location settings request.
fun SharedState.execute(completion: kotlin.coroutines.Continuation<*>): Any? = callSuspending(completion) { checkLocationEnabled() }

typealias PermissionGroup = PermissionRequest

typealias RequestCallback = PermissionRequestLambda

fun com.bridero.kint5.feature.location.LocationAccessRequestActivity.requestLocationAccess() = requestLocationSettings()

/** The search's navigation arguments: a required one is read as given (null when the link has none). */
object NavigationArgs {
    @JvmStatic fun require(handle: androidx.lifecycle.SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
}

/** kotlinx.coroutines' exception-handler key, under the name ErrorLoggingHandler (Java) registers under. */
object Dispatcher2 {
    @JvmField val key: kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> = kotlinx.coroutines.CoroutineExceptionHandler.Key
}

// ---- ComposeHelpers3.DateSelectionRow's names (the festa list's date strip): its shadow's alpha (qo.b) and
// gradient (lz0, cz0.i, cm4, BackgroundJoins.p, BoxJoins.a, ZAction through qy3.q0), the row's touch sink (e98.a with
// PointerHandlers.consume), its debounced click (ClickableJoins.b with ZTap, ripple RippleJoins.a), icons (IconComponents.Icon), the
// outlined group and key-hash calls, and its restart (DateSelectionAction) ----

/** A pointer handler that takes every event in its bounds, so a tap on the strip reaches nothing beneath it. */
object PointerHandlers {
    @JvmField val consume = androidx.compose.ui.input.pointer.PointerInputEventHandler {
        awaitPointerEventScope { while (true) awaitPointerEvent().changes.forEach { it.consume() } }
    }
}

/** Modifier.pointerInput(key, handler). */
object e98 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}

/** The key-hash write and node init (as bb1.s). */
fun NodeUpdates.setCompositeKeyHash(hash: Int, composer: Composer, setter: NodeSetter, composer2: Composer, init: NodeUpdate) =
    bb1.s(hash, composer, setter, composer2, init)

/** The debounced click (me's su7: the last click's time, the action). */
typealias ZTap = su7

/** Icon(painterResource(id), null, modifier, tint). */
object IconComponents {
    @JvmStatic fun Icon(id: Int, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) = ix.a(id, modifier, tint, composer, changed, defaults)
}

val AppTypography.label: androidx.compose.ui.text.TextStyle get() = labelStyle

/** The shadow's graphics layer: its alpha follows the animated value. */
class ZAction(private val alpha: androidx.compose.runtime.State<Float>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(scope: Any) { (scope as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = alpha.value }
}

/** Color(packed value). */
operator fun lz0.invoke(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

private fun offsetOf(packed: Long) = androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** A linear gradient of [colors] from [start] to [end] (Offsets packed as two float bit patterns). */
fun cm4(colors: List<Any?>, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(colors as List<androidx.compose.ui.graphics.Color>, offsetOf(start), offsetOf(end))

/** Modifier.background(brush). */
fun BackgroundJoins.p(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, mask: Int): Modifier = modifier.background(brush)

/** DateSelectionRow's restart. */
class DateSelectionAction(
    private val text: String, private val shadow: Boolean, private val modifier: Modifier, private val onClick: Function0<Unit>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        ComposeHelpers3.DateSelectionRow(xh4.L(changed or 1), composer as Composer, modifier, text, onClick, shadow)
}

/** Arrangement.spacedBy(space dp) (its name is mangled for Java). */
fun arrangementSpacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
