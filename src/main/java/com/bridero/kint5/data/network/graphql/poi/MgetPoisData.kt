/*
 * Serializable GraphQlData payload whose mgetPois field carries the returned PoiApiModel list.
 */
package com.bridero.kint5.data.network.graphql.poi

import com.bridero.kint5.data.network.model.poi.PoiApiModel
import kotlinx.serialization.Serializable
import unnamed.GraphQlData

@Serializable
data class MgetPoisData(
    val mgetPois: List<PoiApiModel>
) : GraphQlData
