/*
 * Draws a shape from its geometry and brush through a CachedPainter that is built on the first
 * draw and reused until refreshSemantics clears it and calls invalidateDraw. Equality and hashCode
 * use only geometry and brush.
 */
package unnamed

class GraphicsShapeNode :
    AbstractLayoutNode(),
    ListenerInterface,
    DrawableNode
{
    lateinit var geometry: TextStyle3

    lateinit var brush: ShadowStyle

    private var cachedPainter: CachedPainter? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GraphicsShapeNode) return false
        return this.geometry == other.geometry &&
            this.brush == other.brush
    }

    override fun hashCode(): Int {
        var result = 31 * geometry.hashCode()
        return result + brush.hashCode()
    }

    override fun refreshSemantics() {
        cachedPainter = null
        EmptySerializers.invalidateDraw(this)
    }

    override fun setOnEventListener(listener: Resetter) {
        // The painter captures geometry and brush when it is created, so after either changes
        // refreshSemantics must clear it before the next draw.
        val painter = cachedPainter
            ?: CachedPainter(
                geometry,
                brush,
                graphicsContext = (k12.h(this) as ti).graphicsContext.createResource()
            )
                .also { cachedPainter = it }
        painter.draw(listener, listener.drawContext.size(), 1f, null)
        listener.finish()
    }
}
