/*
 * Serializable value of a named place's coordinates with content id and type; equality compares
 * all fields.
 */
package unnamed

import java.io.Serializable

data class RouteFinderLocation(
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val contentId: String,
    @JvmField val contentType: String,
) : Serializable {
    companion object
}
