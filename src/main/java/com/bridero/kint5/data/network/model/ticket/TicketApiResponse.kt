/*
 * Wraps the API's ticket list, decoded from a JSON "data" field.
 */
package com.bridero.kint5.data.network.model.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketApiResponse(
    val data: List<TicketApiModel>
)
