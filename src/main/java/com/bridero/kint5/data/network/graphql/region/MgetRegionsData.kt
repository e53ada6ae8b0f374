/*
 * Serializable GraphQL response data that decodes a list of regions from the "mgetRegions" key.
 */
package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable
import unnamed.GraphQlData

@Serializable
data class MgetRegionsData(
    val mgetRegions: List<RegionApiModel>
) : GraphQlData
