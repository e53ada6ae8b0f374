/*
 * Runs an API call on the IO dispatcher and turns its response into a Result: safeApiCall invokes
 * the block, hands the response to unwrapResponse, and wraps the value or the caught exception.
 * unwrapResponse throws ApiErrors.create for unsuccessful responses and returns Unit when value()
 * throws NullPointerException and T is Any or Unit.
 */
package im.toss.facepay.register.api.model.response

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T> safeApiCall(crossinline block: suspend () -> BaseApiResponse<T>): Result<T> {
    return try {
        Result.success(withContext(Dispatchers.IO) {
            val response = block()

            unwrapResponse(response)
        })
    } catch (exception: TimeoutCancellationException) {
        // Timeouts are reported as failures; any other cancellation propagates.
        Result.failure(exception)
    } catch (exception: CancellationException) {
        // TimeoutCancellationException subclasses CancellationException, so its catch must stay
        // above this one.
        throw exception
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}

internal inline fun <reified T> unwrapResponse(response: BaseApiResponse<T>): T {
    if (!response.isSuccess()) {
        throw ApiErrors.create(response)
    }

    return try {
        response.value()
    } catch (expected: NullPointerException) {
        if (T::class == Any::class || T::class == Unit::class) {
            Unit as T
        } else {
            throw ApiErrors.convert(expected)
        }
    }
}
