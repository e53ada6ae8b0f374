package unnamed

/** The scrap groups of the lists (scrapGroup of /scraps/{scrapGroup}/{contentId}). */
enum class SearchType { ATTRACTION, RESTAURANT, FESTA }

/** The user's scraps on the server (ComponentProvider case 58): /scraps/{scrapGroup}/{contentId} and /scraps/id. */
class ScrapSource(val scrapApi: ScrapApi) {
    suspend fun add(type: SearchType, contentId: String) = scrapApi.addScrap(type.name, contentId)

    suspend fun remove(type: SearchType, contentId: String) = scrapApi.removeScrap(type.name, contentId)

    suspend fun getScrapIds(): List<String> = scrapApi.getScrapIds().map { it.id }
}
