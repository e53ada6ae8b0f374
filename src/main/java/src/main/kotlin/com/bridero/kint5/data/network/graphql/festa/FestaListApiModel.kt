/*
 * Serializable list of festa items, with pagination info that may be null.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable

@Serializable
data class FestaListApiModel(
    val items: List<FestaApiModel>,
    val pagination: FestaPagination?
)
