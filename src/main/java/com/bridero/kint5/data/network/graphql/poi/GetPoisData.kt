/*
 * Serializable GraphQL response payload whose getPois field holds the returned points as
 * PoiApiModel entries.
 */
package com.bridero.kint5.data.network.graphql.poi

import com.bridero.kint5.data.network.model.poi.PoiApiModel
import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class GetPoisData(
    val getPois: List<PoiApiModel>
) : GraphQLData
