package unnamed

import com.bridero.kint5.model.request.FestaScheduleRequest
import com.bridero.kint5.model.request.GooglePlaceScheduleRequest
import com.bridero.kint5.model.request.MemoScheduleRequest
import com.bridero.kint5.model.request.MultiTypeScheduleRequest
import com.bridero.kint5.model.request.PoiScheduleRequest
import com.bridero.kint5.model.request.SchedulesRequest
import com.bridero.kint5.model.request.TnaReservationScheduleRequest

class ScheduleRepository(
    val service: ScheduleRemoteDataSource,
    val retryPolicy: ScheduleSyncTrigger,
    val tracker: ScheduleEventTracker
) {
    /**
     * ComponentProvider 152 builds it from eleven bindings; the schedule members below use the schedule source and
     * the app's reload stream (10th, binding 77) for both sync and track. The 9th is the review channel (binding 74,
     * as ReviewRepository2's same eleven show), which ScheduleOwner reads as review events. The content sources, the
     * scrap handler, the app state store, the review channel and the dispatcher are taken as the graph hands them; no
     * member of this class reads them.
     */
    constructor(
        service: ScheduleRemoteDataSource,
        poiDataSource: PoiApi,
        festaDataSource: FestaDataSource,
        goodsRemoteDataSource: GoodsRemoteDataSource,
        articleRemoteDataSource: ArticleRemoteDataSource,
        reviewRemoteDataSource: ReviewRemoteDataSource,
        progressHandler: ProgressHandler,
        appStateStore: AppStateStore,
        reviewChannel: LocationConfig,
        sourceFilterReceiver: ScheduleEventTracker,
        contextHolder: kotlinx.coroutines.CoroutineDispatcher,
    ) : this(service, sourceFilterReceiver, sourceFilterReceiver)

    suspend fun fetchFestaSchedules(
        tripId: String,
        scheduleId: Int,
        body: FestaScheduleRequest
    ): Schedule {
        // sync runs only after the save returns. If the save or sync throws, that exception
        // propagates and the saved Schedule is never returned.
        return service.saveFestaSchedule(tripId, scheduleId, body).also {
            retryPolicy.sync()
        }
    }

    suspend fun fetchGooglePlaceSchedules(
        tripId: String,
        scheduleId: Int,
        body: GooglePlaceScheduleRequest
    ): Schedule {
        return service.saveGooglePlaceSchedule(tripId, scheduleId, body).also {
            retryPolicy.sync()
        }
    }

    suspend fun fetchMemoSchedules(
        tripId: String,
        scheduleId: Int,
        body: MemoScheduleRequest
    ): Schedule {
        return service.saveMemoSchedule(tripId, scheduleId, body).also {
            retryPolicy.sync()
        }
    }

    suspend fun fetchPoiSchedules(
        tripId: String,
        scheduleId: Int,
        body: PoiScheduleRequest
    ): Schedule {
        return service.savePoiSchedule(tripId, scheduleId, body).also {
            retryPolicy.sync()
        }
    }

    suspend fun fetchTnaReservationSchedules(
        tripId: String,
        scheduleId: Int,
        body: TnaReservationScheduleRequest
    ): Schedule {
        return service.saveTnaReservationSchedule(tripId, scheduleId, body).also {
            retryPolicy.sync()
        }
    }

    /**
     * Unlike the methods above, this calls service.api directly and returns nothing. sync still
     * follows only a successful update.
     */
    suspend fun fetchMultiTypeSchedules(
        tripId: String,
        scheduleNo: Int,
        body: MultiTypeScheduleRequest
    ) {
        service.api.updateMultiTypeSchedules(tripId, scheduleNo, body)
        retryPolicy.sync()
    }

    /**
     * This method never calls sync. scheduleNo is not sent with the update; it only feeds
     * ChangeScheduleEvent, which is tracked after updateSchedules returns without throwing.
     */
    suspend fun fetchSchedules(
        tripId: String,
        body: SchedulesRequest,
        scheduleNo: Int
    ) {
        service.api.updateSchedules(tripId, body)
        tracker.track(ChangeScheduleEvent(tripId, scheduleNo))
    }
}
