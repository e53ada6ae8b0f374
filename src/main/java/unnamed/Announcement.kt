/*
 * Plain data holder for an announcement's id, title and optional description.
 */
package unnamed

data class Announcement(
    @JvmField val id: String,
    val title: String,
    val description: String?,
)
