package im.toss.facepay.register.api.model.response

/** The register API's error mapping under the names SafeApiCall calls: ApiException's converter. */
internal object ApiErrors {
    fun create(response: BaseApiResponse<*>): ApiException = ApiException.Companion.fromResponse(response)

    fun convert(error: Throwable): ApiException = ApiException.Companion.fromThrowable(error)
}

/** The response's data; a missing one throws NullPointerException, which SafeApiCall turns into Unit or an error. */
internal fun <T> BaseApiResponse<T>.value(): T = success!!
