/*
 * Deserializes a ticket ranking payload, whose JSON "content" array becomes the list of
 * TicketApiModel entries.
 */
package com.bridero.kint5.data.network.model.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketRankingApiModel(
	val content: List<TicketApiModel>,
)
