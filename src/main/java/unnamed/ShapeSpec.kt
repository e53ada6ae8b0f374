/*
 * Value-compared shape settings, with size defaulting to 300 and offset to 0. transform turns them
 * into a ShapeTransform carrying the same three values, whatever converter is passed.
 */
package unnamed

class ShapeSpec(
    val size: Int = 300,
    val offset: Int = 0,
    val shape: Shape = ShapeDefaults.standard
) : ValueTransformer {
    override fun transform(converter: ValueConverter): TransformSpec {
        return ShapeTransform(this.size, this.offset, this.shape)
    }

    override fun equals(other: Any?): Boolean {
        return other is ShapeSpec && other.size == size && other.offset == offset && other.shape == shape
    }

    override fun hashCode(): Int {
        return (size * 31 + shape.hashCode()) * 31 + offset
    }
}
