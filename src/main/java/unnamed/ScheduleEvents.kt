package unnamed

import com.bridero.kint5.data.network.model.review.ReviewApiModel

// The app events binding 71 (ScheduleOwner) collects and tracks through ScheduleEventHandler, one stream a kind:
// review changes (case 0), schedule items added to a trip (1), scraps (2) and trips (3).

/** An event the tracker sends that also has an AppsFlyer and a Facebook form (AnalyticsEvent3). */
interface EventSupplier {
    val fbEvent: FacebookLogEvent?

    val afEvent: AnalyticsEvent?
}

/** A review change: [id] is the review's. */
sealed class ReviewEvent(@JvmField val id: String)

/** A review was written ("review_write"): [response] is the review as the server stored it. */
class ReviewSuccess(@JvmField val response: ReviewApiModel) : ReviewEvent(response.id)

/** A review was edited ("review_edit"). */
class ReviewFailure(id: String) : ReviewEvent(id)

/** Any other review change: nothing is tracked. */
class ReviewNone(id: String) : ReviewEvent(id)

/** A schedule item added to the trip [id]: [schedule] is the item as added; the subclass says its kind. */
sealed class ScheduleAction(@JvmField val id: String, @JvmField val schedule: Schedule)

/** A POI added to a trip. */
class ItemState(id: String, schedule: Schedule) : ScheduleAction(id, schedule)

/** A festa added to a trip. */
class FestaAction(id: String, schedule: Schedule) : ScheduleAction(id, schedule)

/** A Google place added to a trip. */
class PlaceAction(id: String, schedule: Schedule) : ScheduleAction(id, schedule)

/** A ticket-and-activity reservation added to a trip (ScheduleRequestSender's ScheduleTask is one). */
open class ReservationAction(id: String, schedule: Schedule) : ScheduleAction(id, schedule)

/** Any other schedule item (a memo: MemoScheduleTask): nothing is tracked. */
open class OtherAction(id: String, schedule: Schedule) : ScheduleAction(id, schedule)

/** A scrap change: [id] is the scrapped item's. */
sealed class ProgressEvent(@JvmField val id: String)

/** An item was scrapped ("scrap_add"). */
class ProgressStarted(id: String) : ProgressEvent(id)

/** A scrap was removed ("scrap_delete"). */
class ProgressFinished(id: String) : ProgressEvent(id)

/** A trip change: [id] is the trip's. */
sealed class TripResult(@JvmField val id: String)

/** A trip was created ("trip_create"). */
class TripLoaded(@JvmField val trip: Trip) : TripResult(trip.id)

/** A trip was changed ("trip_update"). */
class TripRemoved(id: String) : TripResult(id)

/** A trip was deleted ("trip_delete"). */
class TripFailed(id: String) : TripResult(id)

/**
 * A schedule item added to day [day] of trip [tripId]: its [contentType] and [itemId]. No file of the tree gives this
 * event's name; it is sent as "schedule_add".
 */
class ScheduleItemEvent(
    @JvmField val tripId: String,
    @JvmField val day: Int,
    @JvmField val contentType: String,
    @JvmField val itemId: String,
) : ViewModelSource {
    override fun getPresenter(): FirebaseLogEvent = FirebaseLogEvent(
        "schedule_add",
        mapOf("trip_id" to tripId, "day" to day, "content_type" to contentType, "item_id" to itemId),
    )
}
