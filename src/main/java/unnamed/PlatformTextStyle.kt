/*
 * Holds optional span and paragraph styles; paragraphStyle defaults to a new i86, not null.
 */
package unnamed

data class PlatformTextStyle(
    val spanStyle: s86? = null,
    val paragraphStyle: i86? = i86(),
) {
    override fun toString(): String =
        "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")"
}
