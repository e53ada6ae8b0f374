/*
 * Restartable composable lambda that captures every argument of MapScreen and replays the same
 * call when invoked with a composer. Each field is final and set once in the constructor. Each
 * invocation therefore re-renders the map screen with the callbacks, marker and polyline lists,
 * camera state, bounds and display flags captured at creation. The integer argument of invoke is
 * unboxed but does not feed the flags passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.maps.model.LatLngBounds;
import com.bridero.kint5.model.LaunchCameraPosition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * The callbacks, lists and flags below are handed to MapScreen unchanged; none is read or
     * altered here.
     */
    public final Function1 onMarkerClick;
	public final LatLngBounds bounds;
	public final Function1 onLoadFailed;
    public final ComposableFunction3 content;
    public final ComposableFunction3 overlay;
    public final kotlin.jvm.functions.Function1 onRouteChange;
    public final Function1 onPoiSelected;
	public final boolean showMyLocation;
    public final Function0 onCameraIdle;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final Function1 onError;
	public final List polylines;
    /**
     * Camera state object shared with MapScreen. This class only keeps the reference.
     */
    public final MapCameraState cameraState;
    public final kotlin.jvm.functions.Function0 onMapClick;
    public final Function0 onMapReady;
	public final Modifier modifier;
	public final LaunchCameraPosition initialPosition;
	public final List markers;
    public final Function1 onCameraMove;
	public final StateHolder4 mapType;
    public final kotlin.jvm.functions.Function1 onDragEnd;
	public final boolean isInteractive;
	public final boolean showTraffic;
	public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onZoomChange;
    public final ReviewItemsList mapOptions;

	/**
	 * Parameters are stored so that invoke can pass them to MapScreen in this same order. A caller
	 * must therefore supply them in MapScreen's order.
	 */
	public MapScreenContent(Function0 onCameraIdle, Function0 function02, Function0 function03, Function1 function1, Function1 onCameraMove, Function1 onLoadFailed, Function1 function15, ComposableFunction3 function3, Function1 function16, kotlin.jvm.functions.Function1 function17, Function1 function18, kotlin.jvm.functions.Function1 function19, kotlin.jvm.functions.Function1 function110, kotlin.jvm.functions.Function1 function111, ComposableFunction3 function32, LatLngBounds bounds, List list, List list2, ReviewItemsList mapOptions, MapCameraState cameraState, boolean z, LaunchCameraPosition launchCameraPosition, boolean z2, StateHolder4 stateHolder4, boolean z3, Modifier modifier, int i) {
		this.onCameraIdle = onCameraIdle;
		this.onMapClick = function02;
		this.onMapReady = function03;
		// The Function1 callbacks are stored in parameter order. Because they share one raw type,
		// a misordered argument still compiles and only shows up as the wrong callback firing.
		this.onMarkerClick = function1;
		this.onCameraMove = onCameraMove;
		this.onLoadFailed = onLoadFailed;
		this.onError = function15;
		this.content = function3;
		this.onPoiSelected = function16;
		this.onRouteChange = function17;
		this.onSearch = function18;
		this.onZoomChange = function19;
		this.onDragEnd = function110;
		this.onRetry = function111;
		// overlay is the second ComposableFunction3, passed after the Function1 callbacks; content
		// is the first.
		this.overlay = function32;
		this.bounds = bounds;
		this.markers = list;
		this.polylines = list2;
		this.mapOptions = mapOptions;
		this.cameraState = cameraState;
		// The unnamed booleans z, z2 and z3 become isInteractive, showMyLocation and showTraffic.
		// Their positions are interleaved with initialPosition and mapType, so swapping them still
		// compiles.
		this.isInteractive = z;
		this.initialPosition = launchCameraPosition;
		this.showMyLocation = z2;
		this.mapType = stateHolder4;
		this.showTraffic = z3;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Flags are computed from the constant 1 rather than from the incoming integer. MapScreen
		// therefore receives the same flags on every restart, whatever the caller passed.
		int changedFlags = UiCommonUtils.updateChangedFlags(1);
		// Argument order here must match MapScreen's signature, with the composer and flags last.
		MapScreenComposable.MapScreen(this.onCameraIdle, this.onMapClick, this.onMapReady, this.onMarkerClick, this.onCameraMove, this.onLoadFailed, this.onError, this.content, this.onPoiSelected, this.onRouteChange, this.onSearch, this.onZoomChange, this.onDragEnd, this.onRetry, this.overlay, this.bounds, this.markers, this.polylines, this.mapOptions, this.cameraState, this.isInteractive, this.initialPosition, this.showMyLocation, this.mapType, this.showTraffic, this.modifier, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
