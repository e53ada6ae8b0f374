package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

// Response
@Serializable
data class MeApiModel(
    val email: String?,              // 이메일
    val country: String?,            // 국가 코드
    val unregister: Boolean?,        // 회원 탈퇴 여부
    val lang: String?,               // 언어 코드

    // 이용 약관 가입 동의
    val agreementWithUsingLocation: Boolean?,      // 위치 서비스 약관 동의
    val agreementWithUsingMail: Boolean?,          // 메일 약관 동의
    val agreementWithUsingMarketing: Boolean?      // 마케팅 약관 동의

) : UserApiModel()
