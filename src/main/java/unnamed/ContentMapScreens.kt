package unnamed

import kotlinx.coroutines.launch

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

/** The map's camera state is kept across recreation; no saver state is needed by the stand-in map. */
class CameraStateSaver

/**
 * The map's camera state, remembered and saved: a state holding the camera position (null until the map moves).
 * The permission-result callback is kept on no launcher: nothing in the build asks for the location permission here.
 */
object SaveableHelpers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberSaveableState(saver: CameraStateSaver, onResult: Function1<Any?, Any?>, composer: UiComposer): Any =
        ComposeJavaJoins.rememberSaveableState(arrayOf(), { androidx.compose.runtime.mutableStateOf<Any?>(null) }, composer, 0)
}

/**
 * The location permission's result on the map (GUESS: the current-location lookup exists nowhere): when granted, the
 * current-location button shows.
 */
class ContentMapPermissionLambda(
    @JvmField val scope: Any?,
    @JvmField val progressState: WritableState,
    @JvmField val activity: ContentMapActivity,
    @JvmField val locationState: WritableState,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val result = p as PermissionResult?
        if (result != null && result.granted) {
            locationState.value = true
        }
        return Unit
    }
}

/** The project's suspend-lambda base under MapCoroutineTask.kt's name. */
typealias SuspendTaskBase = SuspendLambda

/** The camera state the content map's camera task moves (the map's saved camera, SaveableHelpers). */
typealias MapRequest = androidx.compose.runtime.MutableState<Any?>

/** launch(scope) { block(this) }, as MapCoroutineTask starts its tasks. */
object ScopeUtils {
    @JvmStatic fun launchBlock(scope: TaskScope, block: Any): kotlinx.coroutines.Job =
        scope.launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

/**
 * The content map's entry tasks (MapCoroutineTask 0/1 launch them; their bodies exist nowhere, written from those
 * callers): 27 moves the camera to the map's bounds each time the view model publishes them; 28 shows the
 * current-location button once location is permitted (as CoroutineTask2 28 does with the permission's answer).
 */
class ActivityTask(
    @JvmField val activity: ContentMapActivity,
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            27 -> activity.viewModel().bounds.collect { bounds -> if (bounds != null) state.value = bounds }
            else -> if (activity.getLocationPermissionStatus.checkLocationEnabled().granted) state.value = true
        }
    }
}

/**
 * The map screen over the map: back (finish) and the map's markers (their titles).
 */
class ContentMapScreenLambda(
    @JvmField val activity: ContentMapActivity,
    @JvmField val scope: Any?,
    @JvmField val cameraState: Any?,
    @JvmField val cameraPosition: LaunchCameraPosition,
    @JvmField val showCurrentLocationButton: WritableState,
    @JvmField val mapStyle: WritableState,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val composer = composer as UiComposer
        val changedActivity = composer.changed(activity)
        var onBack = composer.cachedValue()
        if (changedActivity || onBack === ComposeSentinels.empty) {
            onBack = { activity.finish() }
            composer.storeValue(onBack)
        }
        ScreenComponents.DialogActionButton(onBack as Function0<*>, null, 0L, true, ComposeJavaJoins.rememberLambda(-1045234011, sc("<", 5), composer), composer, 0, 0xe)
        val viewModel = activity.viewModel()
        val contents = ComposeJavaJoins.collectAsState(viewModel.contents, composer, 0).value
        // The map's markers (the stand-in map draws none): each one's title.
        val markers = ((contents as? InitialMapContents)?.markers).orEmpty()
        for (marker in markers) {
            TextComposables.text(
                (marker as ProductItemUiModel).title, null, ThemeHelpers.colors(composer).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
            )
        }
    }
}
