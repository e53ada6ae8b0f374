/*
 * Runs a suspend call on the IO dispatcher and turns its RegisterContractEffect into a Result,
 * where a non-success resultType, missing data or a timeout becomes a failure while other
 * cancellations propagate.
 */
package im.toss.facepay.register.api.a.c

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

private suspend inline fun <reified T> runEffect(crossinline block: suspend () -> RegisterContractEffect<T>): Result<T> =
    try {
        withContext(Dispatchers.IO) {
            Result.success(block.invoke().unwrap())
        }
    } catch (e: TimeoutCancellationException) {
        // 타임아웃은 취소로 전파하지 않고 실패로 반환
        Result.failure(e)
    } catch (e: CancellationException) {
        // Other cancellations must reach the caller's coroutine; this catch must follow the
        // timeout catch, because TimeoutCancellationException is a subclass.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

private inline fun <reified T> RegisterContractEffect<T>.unwrap(): T {
    if (!isSuccess) {
        throw ApiException(serverError = this)
    }
    return try {
        success as T
    } catch (e: NullPointerException) {
        // 응답 데이터가 없을 때는 Any 또는 Unit 타입만 허용
        if (T::class.java == Any::class.java || T::class.java == Unit::class.java) {
            // Responses without data still succeed when the caller expects Any or Unit.
            Unit as T
        } else {
            throw ApiException(e)
        }
    }
}
