package unnamed

import androidx.compose.material3.SnackbarResult
import com.bridero.kint5.R
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest
import kotlinx.coroutines.InternalCoroutinesApi
import com.google.android.gms.maps.model.LatLng
import io.github.dellisd.spatialk.geojson.Position

// Moved out of SuspendBlock2.kt (R8-merged; its other bodies stay there, out of the build): the class, body 1 (the terms
// screen's under-14 request: the parent's address gets a code; the token goes on), body 3 (the add-to-trip sheet's
// completion snackbar: its action opens the trip), bodies 24 and 25 (the Explore map's camera: to the device's location,
// closer inside an explore area; to a chosen region's centre).
/** Suspend blocks sharing one class; [caseIndex] picks the body that [invoke] runs. */
class SuspendBlock2 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val argument: Any?,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * For bodies that read only captured and extra; argument stays null.
     */
    constructor(captured: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, null, captured, extra)

    /**
     * For bodies that read only extra; argument and captured stay null.
     */
    constructor(extra: Any?, caseIndex: Int) : this(caseIndex, null, null, extra)

    constructor(argument: Any?, captured: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, argument, captured, extra)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the fields to the types it expects, so an instance built with the
        // wrong caseIndex fails on its first cast. Every index outside 0 to 27 runs the last
        // branch.
        return when (caseIndex) {
            1 -> {
                val viewModel = captured as Under14AuthViewModel
                // Inputs are read when the block runs. Each state value must be a String, or the
                // cast throws ClassCastException.
                val request = Under14EmailAuthenticationRequest(
                    viewModel.emailInput.state.value as String,
                    viewModel.nameInput.state.value as String,
                    viewModel.birthDateInput.state.value as String,
                    viewModel.guardianInput.state.value as String,
                )
                val onResult = extra as (Any?) -> Any?
                onResult(viewModel.repository.authenticateUnder14Email(request))
                Unit
            }
            3 -> {
                val activity = captured as AddTripScheduleSheetActivity
                val actionLabel = activity.getString(R.string.add_trip_schedule_sheet_completed_view_action)
                // Dismissal only finishes the activity. The action opens the trip detail for the
                // id in extra before finishing. Any other outcome throws.
                when ((argument as SnackbarController).showSnackbar(activity.getString(R.string.kint5_common_add_to_trip), actionLabel)) {
                    SnackbarResult.Dismissed -> activity.finish()
                    SnackbarResult.ActionPerformed -> {
                        activity.navigator.openTripDetail(extra as String)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            24 -> {
                val location = argument as MyLocation?
                if (location != null) {
                    val longitude = location.coordinate.longitude
                    val latitude = location.coordinate.latitude
                    val areas = captured as List<*>
                    // Zoom in closer when the point lies inside one of the areas.
                    val zoom = if (areas.any { item ->
                            val geometry = (item as AreaItem).geometry
                            geometry != null && GeoExtensions.contains(geometry, latitude, longitude)
                        }) 16.0f else 14.0f
                    (extra as MapCamera).animate(CameraUpdates.latLngZoom(LatLng(latitude, longitude), zoom), Int.MAX_VALUE)
                }
                Unit
            }
            25 -> {
                val regionId = captured as String
                val region = (argument as List<*>).firstOrNull { (it as RegionItem).id == regionId } as RegionItem?
                if (region != null) {
                    val points: List<Position> = GeoExtensions.positionsOf(region.shape)
                    // The center comes from a bounds box built over every point of the shape. A
                    // shape with no points leaves the camera unmoved.
                    val center = if (points.isNotEmpty()) {
                        val builder = BoundsBuilder()
                        for (position in points) {
                            builder.include(LatLng(position.latitude, position.longitude))
                        }
                        builder.build().center()
                    } else {
                        null
                    }
                    if (center != null) {
                        (extra as MapCamera).animate(CameraUpdates.latLngZoom(center, 12.0f), 300)
                    }
                }
                Unit
            }
            // The other bodies are in SuspendBlock2.kt, out of the build.
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
