/*
 * Maps the getRegionCategory data field to a non-null RegionCategoryApiModel; the property name
 * serves as its serialized key.
 */
package com.bridero.kint5.data.network.graphql.region

import com.bridero.kint5.data.network.model.region.RegionCategoryApiModel
import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class GetRegionCategoryData(
    val getRegionCategory: RegionCategoryApiModel
) : GraphQLData
