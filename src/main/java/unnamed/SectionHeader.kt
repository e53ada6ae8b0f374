/*
 * Immutable header data, where title and landingLink are exposed as plain JVM fields.
 */
package unnamed

data class SectionHeader(
    @JvmField val title: String,
    val subtitle: String,
    @JvmField val landingLink: String?,
    val coverImage: String?
) {
    companion object
}
