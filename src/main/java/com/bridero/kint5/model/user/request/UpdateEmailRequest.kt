package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

//이메일 변경을 위한 Reqeust
@Serializable
data class UpdateEmailRequest(
    val verificationToken: String, // 인증 토큰
)
