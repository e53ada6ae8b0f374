/*
 * A read-only map with keys and values of any type that also carries a payload value.
 */
package unnamed

interface TypedMap : Map<Any?, Any?> {
	val payload: Any?
}
