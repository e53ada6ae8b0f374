package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import kotlin.math.log2

// Stands in for the Google Maps rendering the map screens draw through (ContentMapLambda): no map is drawn; the
// screen's own content over the map (its composable lambda) is composed as it is. Markers show as their titles in their
// colours, lines as bars in theirs; the camera comes to rest at once where it is sent.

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

    /** Markers, each (title, packed colour): its title, a line in its colour. */
    @JvmStatic
    fun markers(markers: List<Pair<String, Long>>, composer: Composer) {
        composer.startReplaceGroup(-1860936477)
        for ((title, color) in markers) {
            TextComposables.text(title, androidx.compose.ui.Modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131064)
        }
        composer.endReplaceGroup()
    }

    /** Lines (polylines), each by its packed colour: a 2 dp bar in that colour. */
    @JvmStatic
    fun lines(colors: List<Long>, composer: Composer) {
        composer.startReplaceGroup(-1860936478)
        for (color in colors) {
            ComposeJavaJoins.spacer(androidx.compose.ui.Modifier.fillMaxWidth().height(2.dp).background(Color(color.toULong())), composer, 0)
        }
        composer.endReplaceGroup()
    }

    /**
     * The camera's move to [bounds] inside [padding] (newLatLngBounds): it rests at once where the bounds fit the
     * 360 x 640 window the stand-in map shows (CameraPositionState.v: 256 a world at zoom 0), up to zoom 21.
     */
    @JvmStatic
    fun moveCamera(camera: CameraPositionState, bounds: LatLngBounds, padding: Int) {
        fun zoom(window: Int, span: Double) =
            if (span <= 0.0) 21.0 else log2((window - 2 * padding).coerceAtLeast(1) * 360.0 / (256.0 * span))
        val lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude).let { if (it < 0) it + 360 else it }
        val fit = minOf(zoom(360, lngSpan), zoom(640, bounds.northeast.latitude - bounds.southwest.latitude))
        camera.position = CameraPosition(bounds.center, fit.coerceIn(0.0, 21.0).toFloat(), 0f, 0f)
    }

    /** The festa list's calendar box (ComposeContentLambda2 13; not a map): [content] in a column over [modifier]. */
    @JvmStatic
    fun renderMapContent(modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        val policy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
        NodeUpdaters.update(composer, policy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(composer, locals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(composer, hash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(composer, NodeSetters.initNode)
        NodeUpdaters.update(composer, materialized, NodeSetters.setModifier)
        content.invoke(composer, 6)
        composer.end(true)
    }
}
