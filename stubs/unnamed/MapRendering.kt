package unnamed

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.MapStyleOptions

// Stands in for the Google Maps rendering the map screens draw through (ContentMapLambda): no map is drawn; the
// screen's own content over the map (its composable lambda) is composed as it is.

/** The map's style: the style options as given. */
class MapStyleProvider {
    fun create(options: MapStyleOptions): MapStyleOptions = options

    companion object {
        @JvmField val instance = MapStyleProvider()
    }
}

/** The map view with the screen's content over it: only the content is composed. */
object MapContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(style: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
