/*
 * One ticket search result decoded by kotlinx.serialization; only the two play dates accept null.
 */
package com.bridero.kint5.data.network.model.ticket

import kotlinx.serialization.Serializable

@Serializable
data class TicketSearchApiModel(
    val goodsCode: String,
    val title: String,
    val thumbnail: String,
    val placeCode: String,
    val placeName: String,
    val playStartDate: String?,
    val playEndDate: String?
)
