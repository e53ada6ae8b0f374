/*
 * Wraps another value spec with a fixed Long offset. Equality and hash combine both parts, and
 * convert converts the inner spec, then attaches the same offset to the result.
 */
package unnamed

class OffsetValueSpec(
    spec: BaseValueSpec,
    val offset: Long,
) : ValueSpec {

    val spec: ValueSpec = spec

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetValueSpec) return false
        return other.offset == offset && other.spec == spec
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun convert(converter: SpecConverter): ConvertedSpec {
        return OffsetConvertedSpec(spec.convert(converter), offset)
    }

}
