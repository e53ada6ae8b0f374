package im.toss.facepay.register.api.model.response

import kotlinx.serialization.Serializable

/*
등록 API 요청에 대한 응답 모델
 */
@Serializable
data class BaseApiResponse<T>(
    val resultType: String, // 요청 결과. (SUCCESS 성공)
    val success: T? = null, // 요청 성공의 경우 담기는 데이터
    val error: ResponseError? = null, // 요청 실패의 경우 담기는 에러 데이터
) {
    /**
     * Checks only resultType, ignoring case, so "success" passes even with null success data.
     */
    fun isSuccess() = resultType.uppercase() == "SUCCESS"
}
