/*
 * Serializable network record that groups a list of regions, each using RegionApiModel's
 * serializer, under one category id.
 */
package com.bridero.kint5.data.network.model.region

import com.bridero.kint5.data.network.graphql.region.RegionApiModel
import kotlinx.serialization.Serializable

@Serializable
data class RegionCategoryApiModel(
    // required
    val id: String,
    // required
    val regions: List<RegionApiModel>
)
