package im.toss.facepay.register.api.a.c

import com.google.gson.annotations.SerializedName

/**
 * 모든 약관 동의 및 미동의 한 약관 정보 조회 응답입니다.
 */
data class RegisterContractUiState(
    /**
     * 사용자가 동의한 약관 ID목록
     */
    @field:SerializedName("agreedTermsIds")
    val agreedTermsIds: List<Long>,

    /**
     * 사용자가 동의 할 약관 ID 목록
     */
    @field:SerializedName("requiredTermsIds")
    val requiredTermsIds: List<Long>
)
