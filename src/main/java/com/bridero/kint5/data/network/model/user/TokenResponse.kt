package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

// 토큰 응답 모델
@Serializable
data class TokenResponse(
    val token: String
)
