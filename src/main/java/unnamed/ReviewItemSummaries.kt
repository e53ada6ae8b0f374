package unnamed

// The reviewed item's summaries ReviewRepository.fetchProductInfo gives, one an item source (ArticleResource is the article's).

/** A POI: its name, image and thumbnail. */
data class BrokerResource(val id: String, override val title: String, override val imageUrl: String, val thumbnailUrl: String) : ResourceResult()

/** A festa: its title, head image, category and areas. */
data class FestaSummary(val id: String, override val title: String, override val imageUrl: String, val category: String, val areas: String) : ResourceResult()

/** A goods product: its title, image and description. */
data class TnaSummary(val id: String, override val title: String, override val imageUrl: String, val subtitle: String) : ResourceResult()

/** A ticket: its goods name, poster and place. */
data class TicketInfo(val goodsKey: String, override val title: String, override val imageUrl: String, val placeName: String) : ResourceResult()
