@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridero.kint5.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

// The Explore page's callbacks and effects (ExploreScreenContent builds them; no file holds their bodies), written
// from the page and the parts it hands them to (GUESSES). The kinds that MapOverlay's
// written content doesn't call (the other filter slots, the suggestion, the sheet state) fail loudly if called.

/** The location request's contract: the request screen (LocationAccessRequestActivity), then the permission as it stands. */
class CameraState : ActivityResultContract<Intent, PermissionResult?>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Intent): Intent {
        this.context = context.applicationContext
        return input
    }

    /** Granted as the location lookup counts it (LocationPermission.hasAccess: precise or approximate). */
    override fun parseResult(resultCode: Int, intent: Intent?): PermissionResult? = context?.let {
        if (LocationPermission.requestPermission(it).hasAccess) PermissionResult.GRANTED else PermissionResult.CANCELLED
    }
}

/** The page's location button: the location lookup (SuspendDispatchLambda 4), asking for access through [launcher] when needed. */
class LauncherRequest(
    private val scope: CoroutineScope,
    private val fragment: ExploreFragment,
    private val selected: MutableState<Any?>,
    private val showSheet: MutableState<Any?>,
    private val launcher: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        CoroutineBuilders.launch(scope, null, null, SuspendDispatchLambdaScreens(fragment, selected, showSheet, launcher, null, 4), 3)
    }
}

/** After access was granted (SwitchLambda2 9): the location lookup again, with nothing left to ask. */
fun HomeLocationTask(selected: MutableState<Any?>, fragment: ExploreFragment, showSheet: MutableState<Any?>, completion: Any?) =
    SuspendDispatchLambdaScreens(fragment, selected, showSheet, null, null, 4)

fun CommonExtensions.launchTask(scope: CoroutineScope, task: Any) = CoroutineBuilders.launch(scope, null, null, task, 3)

/** The page's actions without an argument: 0 search again, 2 retry after an error (both the view model's refresh). */
class ExploreAction(private val fragment: ExploreFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 2 -> fragment.viewModel.refresh()
        else -> error("ExploreAction $kind: the map screen that calls it is in no file")
    }
}

/**
 * The page's callbacks with an argument: 0 a card selected (the sheet shows it), 2 opens a card's place (POI) or spot
 * (festa), 3 the first filter: the search radius in metres (the nearby search runs again).
 */
class ExploreCallback(private val fragment: ExploreFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) = when (kind) {
        0 -> fragment.viewModel.selectedItem.value = item as ResultCard?
        2 -> if (item is PlaceCard) fragment.navigator.openPoi(item.id) else fragment.navigator.openFesta((item as FestivalCard).id)
        3 -> {
            fragment.viewModel.radius.value = item as Number
            fragment.viewModel.refresh()
        }
        else -> error("ExploreCallback $kind: the map screen that calls it is in no file")
    }
}

/**
 * The map's event listener (MapScreen hands it on to MapOverlay's content): the camera came to rest at [position]; the
 * map's explore areas (its polygons) and an area chosen (its polygon clicked: ActionCallback 17 dispatches it here).
 */
interface MapActionHandler {
    fun onCameraIdle(position: com.google.android.gms.maps.model.CameraPosition)

    fun areas(): kotlinx.coroutines.flow.StateFlow<List<ExploreArea>>

    fun onAreaChosen(area: ExploreArea)
}
typealias MapEventListener = MapActionHandler

/**
 * Kind 6: the camera came to rest at a position (the MapRendering stand-in's camera, MapCamera, moves to the selected
 * location, SuspendBlock2 24, or to a chosen area's region, SuspendBlock2 25): the first commit's camera handler
 * (ActionCallback 16) takes the camera's state; as the camera was moved to a new place, the search follows it there.
 */
class MapEventHandler(private val fragment: ExploreFragment, private val kind: Int) : MapActionHandler {
    /** The map has loaded (the stand-in's at once): the camera handler's first call searches once. */
    private val mapsReady = androidx.compose.runtime.mutableStateOf(true)

    override fun onCameraIdle(position: com.google.android.gms.maps.model.CameraPosition) {
        fragment.viewModel.refreshPending = true
        ActionCallback(16, fragment, mapsReady).invoke(CameraPositionState(position))
    }

    override fun areas() = fragment.viewModel.areas

    /** The camera moves to the chosen area's region (SuspendBlock2 25), on the page's lifecycle. */
    override fun onAreaChosen(area: ExploreArea) {
        fragment.lifecycleScope.launch {
            SuspendBlock2(fragment.viewModel.regions.value, area.id, MapCamera(this@MapEventHandler), 25).invoke(null)
        }
    }
}

/** Kind 16: the bottom sheet's visibility as the sheet reports it. */
class StateSwitchCallback(private val kind: Int, private val fragment: ExploreFragment, private val visible: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        visible.value = value
    }
}

/** The page's start (kind 2): with location access granted, the device's location is looked up and the sheet shows. */
class ExploreStateEffect(
    private val scope: CoroutineScope,
    private val fragment: ExploreFragment,
    private val selected: MutableState<Any?>,
    private val showSheet: MutableState<Any?>,
    private val sheetVisible: MutableState<Any?>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (fragment.getLocationPermissionStatus.checkLocationEnabled().granted) {
            selected.value = fragment.locationService.getCurrentLocation(false) ?: return
            showSheet.value = true
        }
    }
}

/** Each new ui state (kind 8): an error is logged. */
class UiStateEffect(private val fragment: ExploreFragment, private val uiState: State<*>, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        (uiState.value as? ScreenStateError)?.let { LoggerHolder.logger.error(it.error) }
    }
}

/** On a device without the map (kind 2): the notice's screen is logged. */
class ExploreSetupEffect(private val fragment: ExploreFragment, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        fragment.analytics.log(FunEvent.ErrorInfo(ScreenType.내주변.code, "explore_unsupported_device", emptyMap()))
    }
}

/** Explore shows nearby places: a device without location can't show the map (GUESS: the only criterion the page implies). */
object DeviceSupport {
    @JvmStatic
    fun isUnsupported(context: Context): Boolean = !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)
}

/** Back away from the Home tab goes to the Home tab; on it, the app closes (as MainActivity's own back does). */
object BackHandlerUtils {
    @JvmStatic
    fun attach(view: android.view.View, composer: Composer, changed: Int) {
        val main = FragmentComponentHolder.findActivity(view.context) as? MainActivity ?: return
        ExploreComposeJoins.backHandler(true, {
            if (main.binding.pager.currentItem != MainTab.HOME.ordinal) main.binding.pager.currentItem = MainTab.HOME.ordinal else main.finish()
        }, composer)
    }
}
