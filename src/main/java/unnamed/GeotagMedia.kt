/*
 * Holds four optional media of a geotag and compares them field by field, where a null matches
 * only another null.
 */
package unnamed

class GeotagMedia(
    val backgroundImage: Media?,
    val backgroundVideo: Media?,
    val blurredBackgroundImage: Media?,
    val logoImage: Media?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeotagMedia) {
            return false
        }
        return backgroundImage == other.backgroundImage && backgroundVideo == other.backgroundVideo && blurredBackgroundImage == other.blurredBackgroundImage && logoImage == other.logoImage
    }

    /**
     * Combines the four hashes in field order as ((a*31 + b)*31 + c)*31 + d, counting null as 0
     * and letting Int overflow wrap. All nulls give 0, and a backgroundImage hash of 1 with the
     * rest null gives 29791.
     */
    override fun hashCode(): Int {
        val media = backgroundImage
        val iHashCode = (media?.hashCode() ?: 0) * 31
        val media2 = backgroundVideo
        val iHashCode2 = (iHashCode + (media2?.hashCode() ?: 0)) * 31
        val media3 = blurredBackgroundImage
        val iHashCode3 = (iHashCode2 + (media3?.hashCode() ?: 0)) * 31
        val media4 = logoImage
        return iHashCode3 + (media4?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GeotagMedia(backgroundImage=" + backgroundImage + ", backgroundVideo=" + backgroundVideo + ", blurredBackgroundImage=" + blurredBackgroundImage + ", logoImage=" + logoImage + ')'
    }
}
