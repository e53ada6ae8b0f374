package im.toss.facepay.register.api.a.c

import fg.b_2

/**
 * 모든 약관 동의 및 미동의 한 약관 정보 조회 응답입니다.
 */
data class RegisterContractUiState(
    /**
     * 사용자가 동의한 약관 ID목록
     */
    @field:b_2("agreedTermsIds")
    val agreedTermsIds: List<Long>,

    /**
     * 사용자가 동의 할 약관 ID 목록
     */
    @field:b_2("requiredTermsIds")
    val requiredTermsIds: List<Long>
)
