/*
 * Wraps TripApi calls and returns the list fields of their responses, which may be null. Only
 * fetchTripDetail catches an error, turning an HTTP 400 into null; every other method lets
 * failures reach the caller.
 */
package unnamed

import com.bridero.kint5.data.network.model.trip.TripApiModel

class TripRemoteDataSource(
    val api: TripApi
) {
    suspend fun fetchTripDetail(): TripApiModel? {
        return try {
            api.fetchTripDetail()
        } catch (e: HttpErrorException) {
            // a 400 response yields null, other failures propagate
            if (e.code() == 400) null else throw e
        }
    }

    /**
     * Returns the response's trips field as it is, so callers must handle null.
     */
    suspend fun fetchTrips(page: Int, size: Int): List<*>? {
        return api.fetchTrips(page, size).trips
    }

    suspend fun fetchPopularPois(): List<*>? {
        return api.fetchPopularPois().popularPois
    }

    suspend fun fetchPopularPoisByQuery(query: String): List<*>? {
        return api.fetchPopularPoisByQuery(query).popularPois
    }

    suspend fun fetchTripsPaged(
            page: Int,
            size: Int
    ): List<*>? {
        return api.fetchTripsPaged(page, size).trips
    }
}
