/*
 * Handles the trip created from the dates picked in the trip action sheet. It starts the sheet's
 * effect job, logs a schedule-creation event built from the intent's extras and the two formatted
 * dates, then either just closes the sheet or first opens the new trip's schedule. The secondary
 * constructor fixes kind 2, the only kind invoke handles; any other kind throws
 * IllegalStateException.
 */
package unnamed

import com.bridero.kint5.feature.trip.TripActionSheetActivity
import java.time.LocalDate
import kotlin.Pair
import kotlin.Unit

// Moved out of TripSheetActionLambda.kt (R8-merged; its other kinds stay there, out of the build): kind 2, the trip
// action sheet's handler of the trip created from the picked dates (TripActionSheetActivity hands it the new trip).
public class TripSheetActionLambda(val kind: Int, val primary: Any?, val
    secondary: Any?, val tertiary: Any?, val flag: Boolean) : Function1<Any?, Any?> {
    /**
     * The activity and both dates go into primary, secondary and tertiary, in that order, because
     * invoke casts them back by position.
     */
    public constructor(activity: TripActionSheetActivity, date: LocalDate, date1: LocalDate,
                       flag: Boolean) : this(2, activity, date, date1, flag)

    /**
     * The input must be a Trip; any other type fails the cast at the start of kind 2.
     */
    public override fun invoke(input: Any?): Any? {
        when (kind) {
            2 -> {
                val activity = primary as TripActionSheetActivity
                val startDay = secondary as java.time.LocalDate
                val endDay = tertiary as java.time.LocalDate
                val trip = input as Trip
                // ActionSheetEffectLambda gets the same flag that later chooses between closing
                // and navigating.
                CommonUtils.launchJob(ParcelUtils.getLifecycleScope(activity), null, null,
                    ActionSheetEffectLambda(activity, flag, null, 2), 3)
                val analytics = activity.analytics
                val formatter = activity.dateFormatter
                val tracker = ComposeHelpers3.wrapWithStyle(analytics, ScreenType.여행_캘린더)
                // The item id is the first of poi_id, festa_id, google_place_id and tna_order_id
                // that is present, and stays null when none is.
                var itemId = ErrorReporter.stringExtra(activity.intent, "poi_id")
                if(itemId == null) {
                    itemId = ErrorReporter.stringExtra(activity.intent, "festa_id")
                    if (itemId == null) {
                        itemId = ErrorReporter.stringExtra(activity.intent, "google_place_id")
                        if (itemId == null) {
                            itemId = ErrorReporter.stringExtra(activity.intent, "tna_order_id")
                        }
                    }
                }
                val recommendedId = ErrorReporter.stringExtra(activity.intent, "recommended_id")
                val recommendedDay = ErrorReporter.stringExtra(activity.intent, "recommended_day")
                // A non-numeric day such as "2a" becomes null instead of throwing, while "3"
                // becomes 3.
                val recommendedDayNumber = recommendedDay?.toIntOrNull()
                val startDate = startDay.format(formatter)
                val endDate = endDay.format(formatter)
                val referrer = ErrorReporter.stringExtra(activity.intent, "referrer")
                // Unlike the other logged values, a missing referrer is sent as an empty string
                // rather than null.
                val referrerOrEmpty = referrer ?: ""
                val pairs = arrayOf<Pair<String, Any?>>(Pair("item_id", itemId), Pair("recommended_id", recommendedId), Pair("recommended_day", recommendedDayNumber), Pair("start_date", startDate), Pair("end_date", endDate), Pair("referrer", referrerOrEmpty))
                tracker.logEvent("일정생성_선택", pairs)
                // When flag is true the sheet closes without navigating; when false it opens the
                // schedule for trip.id first, then closes.
                if(flag) {
                    activity.finish()
                } else {
                    val navigator = activity.navigator
                    navigator.openTripSchedule(trip.id)
                    activity.finish()
                }
                return Unit

            }
            else -> throw IllegalStateException("TripSheetActionLambda kind $kind is not in the build")
        }
    }
}

/** A trip action sheet's event: the trip was created (ActionSheetEffectLambda 2), [flag] whether the sheet was opened from an empty trip. */
data class ToggleEvent(@JvmField val flag: Boolean)

/** An intent's string extra (its R8 name). */
fun ErrorReporter.Companion.stringExtra(intent: android.content.Intent, key: String): String? = intent.readStringExtra(key)
