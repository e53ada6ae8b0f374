/*
 * Describes a source of search results; mapAll fetches the items for a query and applies mapper to
 * each one, returning the results in fetch order in an ArrayList.
 */
package unnamed

import java.io.Serializable

interface ItemSource2 {
    fun mapper(): (Any?) -> Any?
    suspend fun fetchItems(query: SearchQuery): Any?
    fun fetchPage(query: SearchQuery, worker: SuspendWorker): Serializable

    suspend fun mapAll(query: SearchQuery): Serializable {
        val iterable = fetchItems(query) as Iterable<Any?>
        val function = mapper()
        val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(iterable, 10))
        for (o in iterable) {
            list.add(function(o))
        }
        return list
    }
}
