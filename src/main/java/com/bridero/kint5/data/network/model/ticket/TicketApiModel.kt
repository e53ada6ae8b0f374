package com.bridero.kint5.data.network.model.ticket

import kotlinx.serialization.Serializable

/**
 * 티켓 정보 API 응답 모델(단일 아이템)
 */
@Serializable
data class TicketApiModel(
    val goodsKey: String,
    val goodsCode: String,
    val goodsName: String,
    val placeCode: String,
    val placeName: String,
    val playStartDate: String?,
    val playEndDate: String?,
    val posterImageUrl: String?
)
