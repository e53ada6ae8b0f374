/*
 * Top-level response envelope, unwrapping the ranking payload from the JSON "data" field into
 * TicketRankingApiModel.
 */
package com.bridero.kint5.data.network.model.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketRankingApiResponse(
	val data: TicketRankingApiModel,
)
