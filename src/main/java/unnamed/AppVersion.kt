/*
 * Pairs a latest version string with an installed one that has a default.
 */
package unnamed

data class AppVersion(
    val latest: String,
    val installed: String = "2.13.0"
)
