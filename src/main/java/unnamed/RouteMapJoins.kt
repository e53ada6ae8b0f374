package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

// The route finder map's content (ComposableLambdaWrapperScreens): the names it calls that no file declares, joined to
// the library pieces they stand for or to the map's stand-in (MapRendering.kt).

/** Density.roundToPx(dp): [dp] in whole pixels. */
fun Density.n0(dp: Float): Int = dp.dp.roundToPx()

/** LaunchedEffect(keys, block). */
object LaunchedEffectJoins {
    @JvmStatic fun a(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeJavaJoins.launchedEffect(keys, block, composer, changed)
}

/**
 * The camera's move to the route's bounds inside [padding] pixels (kind 0, on each show or hide of the sheet; kind 3, on
 * new bounds or sections: MapCameraSuspendLambda 3's body, newLatLngBounds); no bounds, no move.
 */
class y27(private val bounds: State<*>, private val camera: CameraPositionState, private val padding: Int, completion: Any?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (bounds.value as LatLngBounds?)?.let { MapContent.moveCamera(camera, it, padding) }
        return Unit
    }
}

/** The camera's move to a location handed to the map ([location]; none handed, no move). GUESS: the map centres there at its zoom. */
class pc1(private val location: GeoLocation?, private val camera: CameraPositionState, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        location?.let { camera.position = CameraUpdates.latLngZoom(LatLng(it.coordinates.latitude, it.coordinates.longitude), camera.position?.zoom ?: 15f) }
        return Unit
    }
}
