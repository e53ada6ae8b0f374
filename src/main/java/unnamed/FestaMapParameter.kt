/*
 * Serializable value carrying festa ids, an optional region and coordinates, locations and a map
 * type.
 */
package unnamed

import java.io.Serializable

data class FestaMapParameter(
    val festaIds: List<*>,
    val regionId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val locations: List<*>,
    val mapType: FestaMapType
) : Serializable {

    companion object {
    }
}
