package unnamed

import com.bridero.kint5.data.network.model.trip.TripApiModel
import com.bridero.kint5.model.request.TripRequest

/**
 * The user's trips (binding 107; the trip view models take it as RequestDispatcher).
 */
class TripRepository(
    val tripRemoteDataSource: TripRemoteDataSource,
    val recommendationDataSource: RecommendationDataSource,
    val appStateStore: AppStateStore,
    val tripCache: LocationConfig,
) {
    suspend fun createTrip(request: TripRequest): TripApiModel = tripRemoteDataSource.api.createTrip(request)

    suspend fun delete(tripId: String?) = tripRemoteDataSource.api.deleteTrip(tripId)

    /** One page of the user's trips (PagingLoader kind 0). */
    suspend fun loadPrimaryPage(page: Int, size: Int): List<*> = tripRemoteDataSource.fetchTripsPaged(page, size).orEmpty()
}

/** The trip view models' name for the trip repository (ProviderFactory2 2, 17, 18, 48). */
typealias RequestDispatcher = TripRepository
