/*
 * Declares a suspending HTTP GET that fetches the home announcement, which may come back null.
 */
package unnamed

import com.bridero.kint5.data.network.model.announcement.HomeAnnouncementApiModel

public interface AnnouncementService {
   @HttpGet("/articles-v2/announcements/service-main")
   public suspend fun fetchHomeAnnouncement(): HomeAnnouncementApiModel?
}
