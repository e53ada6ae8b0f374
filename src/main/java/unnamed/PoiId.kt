/*
 * Serializable data class wrapping one string id, compared by value.
 */
package unnamed

import java.io.Serializable

data class PoiId(val poiId: String) : Serializable
