/*
 * Describes a source that loads pages of results for a SearchQuery and a Paging, either by
 * suspending or through a PageCallback, and that supplies a mapper for the raw items.
 */
package unnamed

import com.bridero.kint5.model.Paging
import java.io.Serializable

interface PagedMapper {
    val pageSize: Int

    suspend fun fetchPage(query: SearchQuery, paging: Paging): Iterable<Any?>

    fun fetchPageCallback(query: SearchQuery, paging: Paging, callback: PageCallback): Serializable?

    fun mapper(): (Any?) -> Any?

    companion object {

        // Loads one page with fetchPage and applies the mapper to each item, keeping nulls and
        // order.
        suspend fun PagedMapper.fetchMapped(query: SearchQuery, paging: Paging): List<Any?> {
            val pageData = fetchPage(query, paging)
            return pageData.map(mapper())
        }
    }
}
