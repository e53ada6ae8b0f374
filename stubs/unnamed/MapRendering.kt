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
