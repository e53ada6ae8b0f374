/*
 * Declares the trip endpoints as Retrofit suspend calls. Each returns the parsed response body, or
 * throws an HttpException on a non-2xx status. fetchTrips and fetchTripsPaged send identical page
 * and size queries to the same path. fetchPopularPois differs from fetchPopularPoisByQuery only by
 * sending no query parameter.
 */
package unnamed

import com.bridero.kint5.data.network.model.trip.PopularPoisResponse
import com.bridero.kint5.data.network.model.trip.TripApiModel
import com.bridero.kint5.data.network.model.trip.TripsResponse
import com.bridero.kint5.model.request.TripRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TripApi {
    @POST("/trips")
    suspend fun createTrip(@Body request: TripRequest): TripApiModel

    @PUT("/trips/{tripId}")
    suspend fun updateTrip(@Path("tripId") tripId: String, @Body request: TripRequest): TripApiModel

    /**
     * Retrofit rejects a null tripId with an IllegalArgumentException before any request is sent.
     */
    @DELETE("/trips/{tripId}")
    suspend fun deleteTrip(@Path("tripId") tripId: String?)

    /**
     * The trip the user is on now; 400 when there is none.
     */
    @GET("/trips/current")
    suspend fun fetchTripDetail(): TripApiModel

    /** One trip of the user's, with its days and schedule items. */
    @GET("/trips/{tripId}")
    suspend fun fetchTrip(@Path("tripId") tripId: String): TripApiModel

    @GET("/trips")
    suspend fun fetchTrips(@Query("page") page: Int, @Query("size") size: Int): TripsResponse

    @GET("/trips/popular-pois")
    suspend fun fetchPopularPois(): PopularPoisResponse

    @GET("/trips/popular-pois")
    suspend fun fetchPopularPoisByQuery(@Query("query") query: String): PopularPoisResponse

    @GET("/trips")
    suspend fun fetchTripsPaged(@Query("page") page: Int, @Query("size") size: Int): TripsResponse
}
