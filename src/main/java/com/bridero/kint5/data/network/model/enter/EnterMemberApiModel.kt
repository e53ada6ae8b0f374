package com.bridero.kint5.data.network.model.enter

import kotlinx.serialization.Serializable

/**
 * [회원 정보 관련 모델]
 */
@Serializable
data class EnterMemberApiModel(
    val enterMemberId : String,
    val enterMemberNo : String,
    val enterEkyc : EnterEKycApiModel?
)
