/*
 * Decodes GraphQL data into its getRegionCategory field, whose name must match the response key
 * and which cannot be null.
 */
package com.bridero.kint5.data.network.graphql.region

import com.bridero.kint5.data.network.model.region.RegionCategoryApiModel
import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class GetRegionCategoryData(
    val getRegionCategory: RegionCategoryApiModel
) : GraphQLData
