/*
 * Response data for the festa list query, sharing FestaListApiModel with the schedule query's
 * response.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class GetFestasData(
    val getFestas: FestaListApiModel
) : GraphQLData
