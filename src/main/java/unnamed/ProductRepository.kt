/*
 * Fetches items near a location through a PoiRepository and drops those whose id appears in an
 * excluded list.
 */
package unnamed

import java.util.ArrayList

class ProductRepository(private val dataSource: PoiRepository) {

    suspend fun fetchExcluding(location: Location2, excluded: ArrayList<Any?>): List<Any?> {
        // Exclusion runs after the fetch, so the result can be shorter than the fetched list, and
        // each id check scans the whole ArrayList.
        return dataSource.fetch(
            emptyList(),
            emptyList(),
            null,
            10,
            location.latitude,
            location.longitude,
            2000,
        ).filter { it.id !in excluded }
    }

    companion object
}
