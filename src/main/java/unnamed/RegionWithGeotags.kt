/*
 * Pairs a region's id and name with a list of nullable geotags.
 */
package unnamed

data class RegionWithGeotags(
    val regionId: String,
    val regionName: String,
    val geotags: ArrayList<GeotagEntity?>
) {
    companion object
}
