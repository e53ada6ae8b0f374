package im.toss.facepay.register.api

import im.toss.facepay.register.api.model.response.ApiException
import im.toss.facepay.register.api.model.response.BaseApiResponse
import im.toss.facepay.register.api.model.response.ResponseError
import im.toss.facepay.register.api.model.response.safeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * The register API's error mapping, which every ApiUseCase call goes through (SafeApiCall, ApiException): what a
 * refusal, a missing body and an HTTP error become.
 */
class RegisterApiErrorTest {

    @Test
    fun aRefusedCallFailsWithTheServersErrorAndAMissingBodyOnlyPassesForUnit() = runBlocking {
        val refused = BaseApiResponse<Boolean>("FAIL", null, ResponseError(errorType = 2, errorCode = "FACE_001", title = "등록 실패", reason = "얼굴을 찾지 못했습니다"))
        val error = safeApiCall { refused }.exceptionOrNull() as ApiException
        assertEquals("FACE_001", error.errorCode)
        assertEquals("얼굴을 찾지 못했습니다", error.message)

        // A refusal without an error object is a bad response.
        val bare = safeApiCall { BaseApiResponse<Boolean>("FAIL") }.exceptionOrNull() as ApiException
        assertTrue(bare.cause is NullPointerException)
        assertNull(bare.errorCode)

        // "success" in any case passes; no data is fine for a Unit call (the step log), not for a Boolean one.
        assertEquals(Unit, safeApiCall { BaseApiResponse<Unit>("success") }.getOrThrow())
        val noData = safeApiCall { BaseApiResponse<Boolean>("SUCCESS") }.exceptionOrNull() as ApiException
        assertTrue(noData.cause is NullPointerException)
        assertEquals(true, safeApiCall { BaseApiResponse("SUCCESS", true) }.getOrThrow())
    }

    @Test
    fun anHttpErrorTakesTheBodysMessageAndTheStatusAsItsCode() {
        val json = "application/json".toMediaType()
        val withMessage = HttpException(Response.error<Any>(429, """{"message":"잠시 후 다시 시도해 주세요"}""".toResponseBody(json)))
        val mapped = ApiException.Companion.fromThrowable(withMessage)
        assertEquals("429", mapped.errorCode)
        assertEquals("잠시 후 다시 시도해 주세요", mapped.message)
        assertSame(withMessage, mapped.cause)

        // A body that is not JSON keeps the response's status text.
        val plain = HttpException(Response.error<Any>(500, "oops".toResponseBody(json)))
        assertEquals(plain.message(), ApiException.Companion.fromThrowable(plain).message)
        assertEquals("500", ApiException.Companion.fromThrowable(plain).errorCode)

        // An ApiException passes through as it is.
        assertSame(mapped, ApiException.Companion.fromThrowable(mapped))
    }
}
