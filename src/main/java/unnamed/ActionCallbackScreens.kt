/*
 * Handles two map callbacks, picked by branch. Branch 16 runs when the camera comes to rest. It
 * reads the zoom and target, picks the area under the target, swaps the marker list when zoomed
 * in, recomputes the visible regions and writes it all back to the map view model's flows. Branch
 * 17 passes a clicked area to its dispatch function. Any other branch throws
 * IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

// Moved out of ActionCallback.kt (R8-merged; the rest of its branches stay there, out of the build): the branches the
// Explore map uses (16: the camera came to rest, MapEventHandler 6 hands it the camera's state; 17: an area's polygon
// was clicked, its area is dispatched).
class ActionCallback(@JvmField val branch: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (branch) {
        16 -> {
            val cartoMapFragment = receiver as HomeFragment
            val mapsReady = argument as androidx.compose.runtime.MutableState<Boolean>
            val cameraState = p1 as CameraPositionState
            val vm = cartoMapFragment.getMapViewModel()
            val selectedMarker = vm.selectedArea
            val selectedMarkerPos = vm.cameraTarget
            val bounds = vm.regions
            val worldMarkers = vm.markers
            val cam0 = cameraState.position!!
            val lastExtendedViewport = cameraState.e()
            val viewport = lastExtendedViewport?.v()?.latLngBounds
            val position = cam0.zoom
            val target = cam0.target
            // Zoom below 12 counts as zoomed out. At 11.5 the marker list is left alone; at 12.0
            // or more the markers follow the area under the target.
            val shouldShowStopMarkers = position < 12.0f
            // When areas overlap, the earliest in the list wins. The result is null when the
            // target lies in none of them.
            val hitMarker = vm.areas.value.firstOrNull {
                GeometryUtils.containsPoint(it.area, target.latitude, target.longitude)
            }
            hitMarker?.let { row ->
                val stops = row.items
                if (!shouldShowStopMarkers) {
                    // Comparing id lists skips the rewrite when the same items are already shown.
                    // A change of order alone still counts as different.
                    if (worldMarkers.value.map { it.id } != stops.map { it.id }) {
                        worldMarkers.update { stops.map { MarkerItem.from(it) } }
                    }
                }
            }
            if ((cameraState.c as MutableState<Any?>).value as bp0 == bp0.GESTURE) {
                vm.movedByGesture.update { true }
            }
            vm.visibleRegionIds.update {
                val visible = if (viewport != null) {
                    val screen = viewport.center
                    // A region without geometry is never visible. A region containing the
                    // viewport's center is kept at once.
                    bounds.value.filter { region ->
                        val geometry = region.geometry ?: return@filter false
                        if (GeometryUtils.containsPoint(geometry, screen.latitude, screen.longitude)) return@filter true
                        val regionCenter = BoundsUtils.boundsOf(GeometryUtils.positions(geometry))?.center
                            ?: return@filter false
                        // Keep the region when its center lies inside the visible bounds
                        val latitude = regionCenter.latitude
                        val southwest = viewport.southwest
                        val northeast = viewport.northeast
                        if (!(southwest.latitude <= latitude) || !(latitude <= northeast.latitude)) return@filter false
                        val longitude = regionCenter.longitude
                        val west = southwest.longitude
                        val east = northeast.longitude
                        // West greater than east means the bounds cross the 180° meridian. With
                        // west 170 and east -170, a longitude of 175 passes the first test and
                        // -175 passes the second.
                        if (west <= east) west <= longitude && longitude <= east
                        else west <= longitude || longitude <= east
                    }
                } else {
                    emptyList()
                }
                visible.map { it.id }
            }
            vm.zoomedOut.update { shouldShowStopMarkers }
            selectedMarkerPos.update { target }
            vm.zoomLevel.update { CameraUtils.zoomLevel(cameraState) }
            // Target and selection are written before the check below, which reads both.
            selectedMarker.update { hitMarker }
            val value = selectedMarkerPos.value
            // A load runs only when the target lies in no area but inside some region's geometry.
            if (value != null && selectedMarker.value == null) {
                val geometries = bounds.value.mapNotNull { it.geometry }
                if (geometries.isNotEmpty() &&
                    geometries.any { segment -> GeometryUtils.containsPoint(segment, value.latitude, value.longitude) }
                ) {
                    val job = dw.C(nl9.O(vm), vn2(vm, 2), null, ScreenActionCoroutine(vm, null, 10), 2)
                    vm.loading.value = true
                    job.invokeOnCompletion(wn2(vm, 1))
                }
            }
            if (vm.refreshPending) {
                // The flag is cleared before refresh so one pending request refreshes once.
                vm.refreshPending = false
                vm.refresh()
            }
            if (mapsReady.value) {
                // Cleared first, so only the first rest after the maps become ready triggers this
                // extra refresh.
                mapsReady.value = false
                cartoMapFragment.getMapViewModel().refresh()
            }
            Unit
        }

        17 -> {
            val dispatch = receiver as Function1<MapArea, Unit>
            val item = argument as MapArea
            val collection = p1 as mu0
            dispatch.invoke(item)
            Unit
        }

        else -> throw IllegalStateException("ActionCallback branch $branch is not in the build")
    }
}
