/*
 * Wraps three face-access endpoints in suspend calls that share one flow. Each call switches to
 * the IO dispatcher, gets a service from FaceAccessServiceProvider, fetches a fresh token and
 * sends the request with it. An unsuccessful response becomes an ApiException. A successful one
 * has its data cast to the expected result type.
 */
package im.toss.facepay.register.api

import im.toss.facepay.register.api.model.request.FaceAccessRequest
import im.toss.facepay.register.api.model.response.ApiException
import im.toss.facepay.register.api.model.response.HasFaceRegisteredResponse
import im.toss.facepay.register.api.services.FaceAccessService
import im.toss.facepay.register.api.token.TokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the token source. The service is looked up again on every call rather than stored
 * here.
 */
internal class FaceAccessRepository(
    private val tokenProvider: TokenProvider,
) {

    suspend fun complete(request: FaceAccessRequest): Boolean = withContext(Dispatchers.IO) {
        val service: FaceAccessService = FaceAccessServiceProvider.provide()
        // The token is fetched on each request, so every call makes one token fetch before its
        // network call.
        val token = tokenProvider.fetchToken().token
        val response = service.complete(token, request)
        // The success flag is checked before data is read, so a failed response never reaches the
        // cast.
        if (!response.isSuccess) {
            throw ApiException.fromResponse(response)
        }
        try {
            // missing data fails the non-null cast and is reported as an API error
            response.data as Boolean
        } catch (e: NullPointerException) {
            throw ApiException.fromThrowable(e)
        }
    }

    suspend fun agreeTerms(request: FaceAccessRequest): Boolean = withContext(Dispatchers.IO) {
        val service: FaceAccessService = FaceAccessServiceProvider.provide()
        val token = tokenProvider.fetchToken().token
        val response = service.agreeTerms(token, request)
        if (!response.isSuccess) {
            throw ApiException.fromResponse(response)
        }
        try {
            // missing data fails the non-null cast and is reported as an API error
            response.data as Boolean
        } catch (e: NullPointerException) {
            throw ApiException.fromThrowable(e)
        }
    }

    /**
     * Follows the same steps as complete and agreeTerms, but returns the registration payload
     * instead of a Boolean.
     */
    suspend fun hasFaceRegistered(request: FaceAccessRequest): HasFaceRegisteredResponse = withContext(Dispatchers.IO) {
        val service: FaceAccessService = FaceAccessServiceProvider.provide()
        val token = tokenProvider.fetchToken().token
        val response = service.hasFaceRegistered(token, request)
        if (!response.isSuccess) {
            throw ApiException.fromResponse(response)
        }
        try {
            // missing data fails the non-null cast and is reported as an API error
            response.data as HasFaceRegisteredResponse
        } catch (e: NullPointerException) {
            throw ApiException.fromThrowable(e)
        }
    }
}
