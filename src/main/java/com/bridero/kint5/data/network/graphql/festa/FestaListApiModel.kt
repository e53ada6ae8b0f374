/*
 * Carries one page of FestaApiModel items plus nullable pagination details.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable

@Serializable
data class FestaListApiModel(
    val items: List<FestaApiModel>,
    val pagination: FestaPagination?,
)
