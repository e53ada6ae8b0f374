/*
 * Holds search text plus optional region, distance and location filters, all defaulting to null.
 */
package unnamed

import com.bridero.kint5.model.search.SearchLocation

data class SearchQuery(
    val query: String,
    val regionIds: List<String>? = null,
    val distance: Int? = null,
    val location: SearchLocation? = null,
)
