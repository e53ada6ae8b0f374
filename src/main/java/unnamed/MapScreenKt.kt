package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Hosts the map inside a bottom sheet scaffold, with a top bar that is shown only while
 * sheetVisible is false.
 */
@Composable
fun showMapScreen(
    onBack: () -> Unit,
    onSettings: () -> Unit,
    onMarkerClick: (Route) -> Unit,
    onCameraMove: (LatLng) -> Unit,
    onPlaceSelected: (Place) -> Unit,
    isEnabled: Boolean,
    stateHolder: StateHolder4,
    viewModel: DirectionsViewModel = hiltViewModel(),
) {
    // Every MapCategory entry, in declaration order, is handed to the top bar.
    val categories = MapCategory.entries.toTypedArray()
    val routes by viewModel.routesFlow.collectAsState()
    val sheet by viewModel.sheetFlow.collectAsState()
    val selectedRoute by viewModel.selectedRouteFlow.collectAsState()
    val start by viewModel.startFlow.collectAsState()
    val end by viewModel.endFlow.collectAsState()
    val travelMode by viewModel.travelModeFlow.collectAsState()
    val selectedStep by viewModel.selectedStepFlow.collectAsState()
    val steps by viewModel.stepsFlow.collectAsState()
    val mapBounds by viewModel.mapBoundsFlow.collectAsState()

    // Status bar height plus the 56dp top bar
    val topOffset = statusBarHeight() + 56.0f

    // This flag is shared with MapContent and MapTopBar. It also drives the fade of the top bar
    // and the back handling.
    val sheetVisible = remember { mutableStateOf(false) }
    val zoomLevel = remember { mutableStateOf(ReviewFormState.ZERO) }
    val sheetPeekHeight = remember { mutableStateOf(Dp(ReviewFormState.ZERO.peekHeight)) }
    val cameraPositionState = rememberCameraPositionState()
    val coroutineScope = rememberCoroutineScope()
    // Pixel sizes are divided by this to get dp. For example, 2400 px at density 3.0 gives 800 dp.
    val density = LocalDensity.current.density
    // Set on every layout pass of the scaffold and read by updateMapOffset when the sheet moves.
    val mapHeight = remember { mutableStateOf(0.dp) }
    val selectedMode = remember { mutableStateOf(TravelMode.ALL) }
    val listState = rememberLazyListState()
    // Remembered so the style string is read and parsed only once, not on every recomposition.
    val mapStyle = remember { MapStyleOptions(viewModel.resources.getString("google_map_style_options")) }

    Box(modifier = Modifier.fillMaxSize()) {
        MapBottomSheetScaffold(
            { SheetHeader(selectedStep, travelMode) },
            { SheetContent(selectedStep, coroutineScope, cameraPositionState, travelMode, steps, start, end) },
            sheet,
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    mapHeight.value = Dp(coordinates.size.height / density)
                },
            0.dp,
            sheetPeekHeight.value,
            0.dp,
            null,
            { Spacer(Modifier.height(topOffset.dp)) },
            { offset -> updateMapOffset(offset, density, topOffset, mapHeight, zoomLevel, travelMode) },
            { viewModel.onSheetStateChanged(it) },
            null,
            false,
            true,
        ) {
            MapContent(
                cameraPositionState,
                mapStyle,
                isEnabled,
                onPlaceSelected,
                zoomLevel,
                onSettings,
                mapBounds,
                stateHolder,
                steps,
                selectedRoute,
                start,
                end,
                sheetVisible,
                travelMode,
            )
        }
        // The top bar fades out while the sheet is visible, so the two never show at the same
        // time.
        AnimatedVisibility(
            visible = !sheetVisible.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MapTopBar(
                viewModel,
                onCameraMove,
                selectedMode,
                listState,
                onBack,
                start,
                end,
                travelMode,
                categories,
                onMarkerClick,
                sheetVisible,
                routes,
            )
        }
    }

    // This is enabled only while the sheet is visible. Back then hides the sheet instead of
    // reaching any outer handler.
    BackHandler(sheetVisible.value) {
        sheetVisible.value = false
    }

    // Changing the selected mode jumps the list back to its first item.
    LaunchedEffect(selectedMode.value) {
        listState.scrollToItem(0)
    }

    // This runs on first composition and again whenever travelMode changes, recomputing the peek
    // height.
    LaunchedEffect(travelMode) {
        updateSheetPeekHeight(zoomLevel, sheetPeekHeight, viewModel, topOffset, travelMode)
    }
}
