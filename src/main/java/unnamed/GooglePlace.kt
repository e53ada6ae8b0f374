/*
 * Holds one place's details; only id, name, openNow and photos are required, while every other
 * field may be null.
 */
package unnamed

public data class GooglePlace(
    public val id: String,
    public val name: String,
    public val type: String?,
    public val description: String?,
    public val location: GeoCoordinates?,
    public val rating: Float?,
    public val ratingCount: Int?,
    public val status: PlaceStatus?,
    public val openNow: Boolean,
    public val photos: List<*>,
)
