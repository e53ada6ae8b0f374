/*
 * Configures a transformer scope with a top-extended rectangle shape, a clip flag and an optional
 * corner effect.
 */
package unnamed

class RoundedShapeLambda(
    val cornerRadius: Int,
    val clip: Boolean
) : (TransformerScope) -> Unit {
    override fun invoke(transformer: TransformerScope) {
        var shape: LayerEffect?
        val topStart = ExtendedRectangleShape.EXTEND_TOP

        val radiusX = transformer.density.scale() * 15.0f
        val radiusY = transformer.density.scale() * 15.0f
        // Both radii are the density scale times 15, so a scale of 2 gives 30; a non-positive
        // product leaves the effect null.
        shape = if (radiusX > 0f && radiusY > 0f) {
            LayerEffect(cornerRadius, radiusX, radiusY)
        } else {
            null
        }
        transformer.setEffect(shape)
        transformer.setShape(topStart)
        transformer.setClip(clip)
    }
}
