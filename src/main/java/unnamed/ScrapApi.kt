/*
 * Declares suspend calls for scraps: add and remove fill scrapGroup and contentId into one path
 * template, and a fetch returns the scrap ids.
 */
package unnamed

import com.bridero.kint5.data.network.model.scrap.ScrapId

interface ScrapApi {
    @AddEndpoint("/scraps/{scrapGroup}/{contentId}")
    suspend fun addScrap(@PathParam("scrapGroup") scrapGroup: String, @PathParam("contentId") contentId: String)

    @FetchEndpoint("/scraps/id")
    suspend fun getScrapIds(): List<ScrapId>

    @RemoveEndpoint("/scraps/{scrapGroup}/{contentId}")
    suspend fun removeScrap(@PathParam("scrapGroup") scrapGroup: String, @PathParam("contentId") contentId: String)
}
