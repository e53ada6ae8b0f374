package unnamed

import com.bridero.kint5.data.network.model.route.RoutePathsApiModel
import com.bridero.kint5.data.network.model.route.RouteSummaryApiModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The route service (Retrofit, ComponentProvider case 158; RouteFetcher calls it RouteApi). The code names no paths or
 * query names: these are the backend stand-in's own.
 */
interface AccountApi {
    @GET("/routes/summary")
    suspend fun routeSummary(
        @Query("startLat") startLat: Double, @Query("startLng") startLng: Double,
        @Query("endLat") endLat: Double, @Query("endLng") endLng: Double,
    ): RouteSummaryApiModel

    @GET("/routes/paths")
    suspend fun routePaths(
        @Query("startLat") startLat: Double, @Query("startLng") startLng: Double,
        @Query("endLat") endLat: Double, @Query("endLng") endLng: Double,
        @Query("type") type: String, @Query("destType") destType: String, @Query("travelMode") travelMode: String,
        @Query("pathType") pathType: String, @Query("pointType") pointType: String,
    ): RoutePathsApiModel

    @GET("/routes/paths/fallback")
    suspend fun routePathsFallback(
        @Query("startLat") startLat: Double, @Query("startLng") startLng: Double,
        @Query("endLat") endLat: Double, @Query("endLng") endLng: Double,
        @Query("type") type: String, @Query("destType") destType: String, @Query("travelMode") travelMode: String,
        @Query("pathType") pathType: String, @Query("pointType") pointType: String,
    ): RoutePathsApiModel
}

typealias RouteApi = AccountApi

/** Binding 157: the route requests (RouteFetcher). */
class AccountRemoteDataSource(api: AccountApi) : RouteFetcher(api)

/** Binding 156: the routes DirectionsViewModel finds (its DirectionsRepository). */
class AccountRepository(@JvmField val remoteDataSource: AccountRemoteDataSource)
