/*
 * Asks the repository for the home announcement and maps it into an Announcement, returning null
 * when the repository yields none.
 */
package unnamed

public class AnnouncementFetcher(
  private val repository: AnnouncementRepository,
) {
  public suspend fun fetchAnnouncement(): Announcement? {
    val parent = this
    return (parent.repository.fetchHomeAnnouncement()?.announcement)?.let { source ->
      Announcement(
          id = source.id,
          title = source.source.metadata.title
              ?: "",
          description = source.source.metadata.description,
      )
    }
  }
}
