package unnamed

import com.bridero.kint5.data.network.model.trip.TripApiModel
import com.bridero.kint5.model.request.TripRequest
import java.time.LocalDate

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

    /** The trip of [tripId]; without an id, the trip the user is on now, or null when there is none (SharedState.resolveTarget). */
    suspend fun findTrip(tripId: String?): Trip? =
        (if (tripId.isNullOrEmpty()) runCatching { tripRemoteDataSource.api.fetchTripDetail() }.getOrNull() else tripRemoteDataSource.api.fetchTrip(tripId))?.toTrip()

    /** A trip's new title and dates. */
    suspend fun updateTrip(tripId: String, request: TripRequest): TripApiModel = tripRemoteDataSource.api.updateTrip(tripId, request)

    suspend fun delete(tripId: String?) = tripRemoteDataSource.api.deleteTrip(tripId)

    /** One page of the user's trips (PagingLoader kind 0). */
    suspend fun loadPrimaryPage(page: Int, size: Int): List<*> = tripRemoteDataSource.fetchTripsPaged(page, size).orEmpty()
}

/** The trip view models' name for the trip repository (ProviderFactory2 2, 17, 18, 48). */
typealias RequestDispatcher = TripRepository

/** A trip as the app keeps it: its days (TripDay) and its schedule items (ScheduleApiModel, in day order). */
fun TripApiModel.toTrip(): Trip {
    val dates = days.map { LocalDate.parse(it.date) }
    val tripDays = days.map { TripDay(id, it.dayAt, LocalDate.parse(it.date), days.size, dates) }
    return Trip(id, title, LocalDate.parse(start), LocalDate.parse(end), done, regionIds.map { TripRegion(it, it) }, ArrayList(tripDays), ArrayList(schedules))
}
