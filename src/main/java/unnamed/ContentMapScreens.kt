package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.model.LaunchCameraPosition

// ContentMapLambda's names for what the build has under other names.

/** The screen's theme (colors, shapes, typography, content), as the other screens apply it (AppThemes.wrap). */
object CommonUtilsKt {
    @JvmStatic
    fun ProvideLocalsComposable(colors: Any?, shapes: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppThemes.wrap(null, null, null, content, composer, changed)
}

/** The composer's empty-slot sentinel under the name the screens read it by (UiComposer.empty). */
val androidx.compose.runtime.Composer.Companion.empty: Any get() = androidx.compose.runtime.Composer.Empty

/** The map's parameter (the view model's contentId), which names the screen it tracks. */
fun MapViewModel.state(): Any = contentId

/**
 * The screen type a map parameter is tracked as: a festa list or festa, a product, a POI list (by category) or a
 * POI; a map opened without a valid parameter as 지도_검색결과.
 */
fun Any.screenId(): ScreenType = when (this) {
    is MapItemSource -> category
    is FestaMapParameter -> if (mapType == FestaMapType.LIST) ScreenType.지도_이벤트목록 else ScreenType.지도_이벤트상세
    is ProductMapParameter -> ScreenType.지도_상품상세
    is PoiMapParameter -> when {
        mapType == PoiMapType.DETAIL -> ScreenType.지도_POI상세
        category == CategoryType.RESTAURANT -> ScreenType.지도_맛집목록
        else -> ScreenType.지도_관광목록
    }
    else -> ScreenType.지도_검색결과
}

/**
 * The location request's contract (explore's CameraState: the request screen, then the permission as it stands) and
 * rememberLauncherForActivityResult, under the names ContentMapLambda calls them by; its answer goes to SwitchLambda2 3.
 */
typealias CameraStateSaver = CameraState

object SaveableHelpers {
    @JvmStatic
    fun rememberSaveableState(contract: CameraStateSaver, onResult: Function1<Any?, Any?>, composer: UiComposer): MapRequest =
        ActivityResults.rememberLauncher(contract, onResult, composer) as MapRequest
}

/** The project's suspend-lambda base under MapCoroutineTask.kt's name. */
typealias SuspendTaskBase = SuspendLambda

/** The location request's launcher (SaveableHelpers): the map screens open the request screen through it. */
typealias MapRequest = androidx.activity.result.ActivityResultLauncher<android.content.Intent>

fun IntentNavigator.navigate(request: MapRequest) = openLocationAccessRequest(request)

fun IntentNavigator.open(request: MapRequest) = openLocationAccessRequest(request)

fun ContentMapActivity.getNavigator(): IntentNavigator = navigator

/** SwitchLambda2's cases live in its split-out (SwitchLambda2.kt stays out). */
typealias SwitchLambda2 = SwitchLambda2Screens

/**
 * The maps' location lookup after access was granted (SwitchLambda2 3 / 17): LocationLookupTask's kinds 4 and 21 are
 * SuspendDispatchLambda's bodies 1 and 8 (the content map's and the search map's), with nothing left to ask.
 */
fun LocationLookupTask(target: WritableState, activity: Any, found: WritableState, completion: Any?, kind: Int) =
    SuspendDispatchLambdaScreens(activity, target, found, null, null, if (kind == 4) 1 else 8)

/** The content map's entry tasks (MapCoroutineTask 0 / 1) are CoroutineTask2 27 / 28. */
fun ActivityTask(activity: ContentMapActivity, state: Any?, completion: Any?, kind: Int) = CoroutineTask2(activity, state, null, kind)

/** The growth decisions' "ask for location once" flag (CoroutineTask2 27; AppVersionCheckCoroutine 0 clears it). */
val AppVersionChecker.perkStore: AppVersionStore get() = versionSource

fun AppVersionStore.shouldShowPerk(completion: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(completion) { store.data.first().shouldShowLocationPermissionDialog }

/** SharedState's location check as CoroutineTask2 28 reads it. */
fun SharedState.fetch(completion: kotlin.coroutines.Continuation<*>): Any? = execute(completion)

val LocationPermissionStatus.isGranted: Boolean get() = granted

/** launch(scope) { block(this) }, as MapCoroutineTask starts its tasks. */
object ScopeUtils {
    @JvmStatic fun launchBlock(scope: TaskScope, block: Any): kotlinx.coroutines.Job =
        scope.launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

/** What ComposeLambda3 2 hands the content map's screen: the map's scope, the location request's launcher, the states. */
typealias MapState = kotlinx.coroutines.CoroutineScope
typealias MapLocationState = MapRequest
typealias MutableStateValue<T> = androidx.compose.runtime.MutableState<T>

/** The device's location once looked up (SuspendDispatchLambda 1 / 8), null before. */
typealias MapTarget = GeoLocation?

typealias ContentMapViewModel = MapViewModel

/**
 * The content map's actions (ComposeLambda3 2; their bodies exist nowhere, written from that caller): 2 is the
 * screen's back. Kind 0 is handed to ContentMapScreen, which has no control for it.
 */
class ContentMapAction(@JvmField val activity: ContentMapActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        2 -> activity.finish()
        else -> error("ContentMapAction $kind: the map control that calls it is in no file")
    }
}

/**
 * The maps' current-location button (ComposeLambda3 2 / 13: kind 0 the content map, 4 the search map): the location
 * lookup, asking for access through the launcher when it is missing (SuspendDispatchLambda 1 / 8).
 */
class MapStateAction(
    @JvmField val scope: MapState,
    @JvmField val activity: Any,
    @JvmField val target: MutableStateValue<*>,
    @JvmField val found: MutableStateValue<*>,
    @JvmField val launcher: MapLocationState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        CommonExtensions.launchTask(scope, SuspendDispatchLambdaScreens(activity, target, found, launcher, null, if (kind == 0) 1 else 8))
    }
}

/**
 * The map's item and camera callbacks (ComposeLambda3 2 remembers them for ContentMapScreen; their bodies exist
 * nowhere). The stand-in map that would call them draws no map, so none is called.
 */
class ContentMapCallback(@JvmField val activity: ContentMapActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = error("ContentMapCallback $kind: the map that calls it is in no file")
}

class ActivityMapCallback(@JvmField val activity: Any, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = error("ActivityMapCallback $kind: the map that calls it is in no file")
}

/** The view model's onCameraPositionChange as a bound reference (ComposeLambda3 2 / 13); the method exists nowhere. */
class BoundMethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = error("$name: the map that reports camera moves is in no file")
}

/**
 * The content map's screen (ComposeLambda3 2 calls it; it exists nowhere, written as the shortest that shows what
 * the view model holds): back, the map's markers (their titles; the stand-in map draws none) and, once location is
 * permitted, the current-location button.
 */
object ContentMapScreen {
    @JvmStatic
    fun content(
        onBack: Function0<*>, action: Function0<*>, onMyLocation: Function0<*>,
        callback0: Function1<*, *>, callback1: Function1<*, *>, callback2: Function1<*, *>, callback3: Function1<*, *>,
        mapCallback: TriFunction, callback4: Function1<*, *>, callback5: Function1<*, *>, callback6: Function1<*, *>,
        callback7: Function1<*, *>, callback8: Function1<*, *>, callback9: Function1<*, *>, onCameraChange: TriFunction,
        position: LaunchCameraPosition, showMyLocation: Boolean, target: MapTarget, modifier: Any?, composer: UiComposer, changed: Int,
    ) {
        var context = composer.consume(AndroidLocals.localContext) as android.content.Context
        while (context !is ContentMapActivity) context = (context as android.content.ContextWrapper).baseContext
        val markers = ComposeJavaJoins.collectAsState(context.viewModel().markers, composer, 0).value as List<*>
        // A column over the map: back, the markers, the button.
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, Modifier.Companion.then(SpacerModifiers.fillMaxSizeElement))
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
        NodeUpdaters.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(composer, columnLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(composer, columnHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(composer, NodeSetters.initNode)
        NodeUpdaters.update(composer, columnMaterialized, NodeSetters.setModifier)
        ScreenComponents.DialogActionButton(onBack, null, 0L, true, ComposeJavaJoins.rememberLambda(-1045234011, sc("<", 5), composer), composer, 0, 0xe)
        for (marker in markers) {
            TextComposables.text(
                (marker as ProductItemUiModel).title, null, ThemeHelpers.colors(composer).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
            )
        }
        composer.startReplaceGroup(-1045234012)
        if (showMyLocation) {
            ScreenComponents.DialogActionButton(onMyLocation, null, 0L, true,
                ComposeJavaJoins.rememberLambda(-1045234013, sc(context.getString(com.bridero.kint5.R.string.content_map_my_location), 5), composer), composer, 0, 0xe)
        }
        composer.endReplaceGroup()
        composer.end(true)
    }
}
