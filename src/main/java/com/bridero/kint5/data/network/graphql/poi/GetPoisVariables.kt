/*
 * Serializable kotlinx.serialization model of the POI query variables, built through create, which
 * reduces the typed type and sort options to the plain strings the class stores.
 */
package com.bridero.kint5.data.network.graphql.poi

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables
import unnamed.PoiTypeOption
import unnamed.SortOption

@Serializable
data class GetPoisVariables(
    val geotagIds: List<String>,
    val poiTypes: List<String>?,
    val categoryIds: String?,
    val sort: String?,
    val from: Int?,
    val size: Int?,
    val excludeBusinessStatuses: List<String>? = null
) : GraphQlVariables {
    companion object {
        fun create(
            geotagIds: List<String>,
            poiTypes: List<PoiTypeOption>,
            categoryIds: String?,
            sort: SortOption,
            from: Int?,
            size: Int?,
            excludeBusinessStatuses: ArrayList<String>?
        ): GetPoisVariables {
            // Named arguments allow an order that differs from the constructor, and each option is
            // reduced to its value. An empty poiTypes list therefore yields an empty list, not
            // null, while excludeBusinessStatuses passes through unchanged, null included.
            return GetPoisVariables(
                geotagIds = geotagIds,
                poiTypes = poiTypes.map { it.value },
                sort = sort.value,
                size = size,
                from = from,
                categoryIds = categoryIds,
                excludeBusinessStatuses = excludeBusinessStatuses
            )
        }
    }
}
