/*
 * Serializable GraphQL response data that decodes one region from the "getRegion" key.
 */
package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable
import unnamed.GraphQlData

@Serializable
data class GetRegionData(
    val getRegion: RegionApiModel
) : GraphQlData
