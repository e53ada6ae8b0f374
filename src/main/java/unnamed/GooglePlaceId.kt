/*
 * Wraps a place identifier string as a value type with structural equality.
 */
package unnamed

data class GooglePlaceId(val placeId: String)
