/*
 * Serializable response data for the schedule query, whose property name must match the returned
 * field key.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.GraphQLData

@Serializable
data class GetFestasByScheduleData(
    val getFestasBySchedule: FestaListApiModel
) : GraphQLData
