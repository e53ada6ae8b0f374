package im.toss.facepay.register.api.a.c

import fg.b_2

data class RegisterContractEffect<T>(
    // 요청 성공 여부
    @field:b_2("resultType")
    val resultType: String,

    // 요청 성공시 내부 데이터: DTO
    @field:b_2("success")
    val success: T?,

    // 요청 실패시 내부 데이터: Error
    @field:b_2("error")
    val error: ApiError?
) {
    /**
     * Case-insensitive, so "success" also counts; any other value is failure.
     */
    val isSuccess: Boolean
        get() = resultType.uppercase() == "SUCCESS"
}
