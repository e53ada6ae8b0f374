/*
 * Key built from five nullable request options, where a null option counts as 0 in the hash.
 */
package unnamed

class ResultKey(
    @JvmField val config: Config?,
    @JvmField val scale: ResizeScale?,
    @JvmField val memoryPolicy: MemoryPolicy?,
    @JvmField val diskPolicy: DiskPolicy?,
    @JvmField val crossfade: Boolean?,
) {
    override fun hashCode(): Int {
        var result = (config?.hashCode() ?: 0) * 31
        result = (result + (scale?.hashCode() ?: 0)) * 28629151
        result = (result + (memoryPolicy?.hashCode() ?: 0)) * 31
        result = (result + (diskPolicy?.hashCode() ?: 0)) * 961
        return (result + (crossfade?.hashCode() ?: 0)) * 923521
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultKey) return false
        if (config != other.config) return false
        // scale and diskPolicy are compared by identity and the other three with equals, so two
        // equal but distinct scale objects make the keys unequal.
        if (scale !== other.scale) return false
        if (memoryPolicy != other.memoryPolicy) return false
        if (diskPolicy !== other.diskPolicy) return false
        if (crossfade != other.crossfade) return false
        return true
    }

}
