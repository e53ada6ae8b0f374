package im.toss.facepay.register.api.a.c

import com.google.gson.annotations.SerializedName

data class RegisterContractEffect<T>(
    // 요청 성공 여부
    @field:SerializedName("resultType")
    val resultType: String,

    // 요청 성공시 내부 데이터: DTO
    @field:SerializedName("success")
    val success: T?,

    // 요청 실패시 내부 데이터: Error
    @field:SerializedName("error")
    val error: ApiError?
) {
    /**
     * Case-insensitive, so "success" also counts; any other value is failure.
     */
    val isSuccess: Boolean
        get() = resultType.uppercase() == "SUCCESS"
}
