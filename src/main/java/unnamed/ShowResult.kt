/*
 * Pairs a search query with its result tabs, as a ShowResultContract.
 */
package unnamed

public data class ShowResult(
    val searchQuery: SearchQuery,
    val searchResultTabs: ArrayList<Any>,
) : ShowResultContract
