package unnamed

import android.os.Trace
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import java.time.LocalDate
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Kind 1 and kind 2 come from the secondary constructors. Kind 0 and every other kind need the
 * primary one.
 */
public class TripSheetActionLambda(val kind: Int, val primary: Any?, val
    secondary: Any?, val tertiary: Any?, val flag: Boolean) : Function1<Any?, Any?> {
    public constructor(activity: TripActionSheetActivity, date: LocalDate, date1: LocalDate,
                       flag: Boolean) : this(2, activity, date, date1, flag)

    public constructor(flag: Boolean, primary: Function0<*>, secondary: Function0<*>, tertiary:
        Function1<*, *>) : this(1, primary, secondary, tertiary, flag)

    public override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val shouldDraw = primary as kotlin.jvm.functions.Function0<*>
                val image = secondary as xq3
                val colorFilter = tertiary as BlendModeColorFilterWrapper
                val resetter = input as Resetter
                // reset runs before the draw check, so it happens even when nothing is drawn.
                resetter.reset()
                val canvasScope = resetter.scope
                if(!(shouldDraw.invoke() as Boolean)) {
                    return Unit
                }
                if(flag) {
                    val size = canvasScope.packedSize()
                    val drawContext = canvasScope.context
                    val previousSize = drawContext.currentSize()
                    // save comes before the mirroring scale, and the restore in finally undoes it
                    // even if drawAsset throws. Without that, the flip would leak into later
                    // drawing.
                    drawContext.canvas().save()
                    try {
                        // Mirror horizontally before drawing
                        (drawContext.transform as CanvasTransform).scale(-1.0f, 1.0f, size)
                        hb2.drawAsset(resetter, image, 0L, 0.0f, colorFilter, 46)
                    } finally {
                        StringAppender.restore(drawContext, previousSize)
                    }
                } else {
                    hb2.drawAsset(resetter, image, 0L, 0.0f, colorFilter, 46)
                }
                return Unit
            }
            1 -> {
                val action = primary as kotlin.jvm.functions.Function0<*>
                val secondAction = secondary as kotlin.jvm.functions.Function0<*>
                val handler = tertiary as kotlin.jvm.functions.Function1<*, *>
                val scope = input as RouteScope
                return RouteContent(flag, action, secondAction, scope, handler)
            }
            2 -> {
                val activity = primary as TripActionSheetActivity
                val startDay = secondary as java.time.LocalDate
                val endDay = tertiary as java.time.LocalDate
                val trip = input as Trip
                // The job is launched before the event is logged and before finish is called.
                CommonUtils.launchJob(ParcelUtils.getLifecycleScope(activity), null, null,
                    ActionSheetEffectLambda(activity, flag, null, 2), 3)
                val analytics = activity.analytics
                val formatter = activity.dateFormatter
                val tracker = ComposeHelpers3.wrapWithStyle(analytics, ScreenType.여행_캘린더)
                // The first present extra wins, in this order: poi_id, festa_id, google_place_id,
                // tna_order_id. If none is present, itemId stays null and is logged as null.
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
                // A missing or non-numeric day is logged as null rather than failing. For example,
                // "3" becomes 3 and "x" becomes null.
                val recommendedDayNumber = recommendedDay?.toIntOrNull()
                val startDate = startDay.format(formatter)
                val endDate = endDay.format(formatter)
                val referrer = ErrorReporter.stringExtra(activity.intent, "referrer")
                // A missing referrer is logged as an empty string, unlike the other fields, which
                // may be null.
                val referrerOrEmpty = referrer ?: ""
                val pairs = arrayOf<Pair<String, Any?>>(Pair("item_id", itemId), Pair("recommended_id", recommendedId), Pair("recommended_day", recommendedDayNumber), Pair("start_date", startDate), Pair("end_date", endDate), Pair("referrer", referrerOrEmpty))
                tracker.logEvent("일정생성_선택", pairs)
                // When flag is set, the activity closes without opening the trip schedule.
                if(flag) {
                    activity.finish()
                } else {
                    val navigator = activity.navigator
                    navigator.openTripSchedule(trip.id)
                    activity.finish()
                }
                return Unit

            }
            else -> {
                val worker = primary as eo4
                val label = secondary as String?
                val wrapper = tertiary as zm9
                val error = input as Throwable
                // The worker is stopped for a WorkerStopException whether or not flag is set.
                // Other errors only reach the trace step.
                if (error is WorkerStopException) {
                    worker.stop(error.reason)
                }
                if (flag) {
                    // The section is ended only when flag is set and a label exists.
                    // Trace.endAsyncSection must get the same name and cookie that were passed to
                    // the matching beginAsyncSection.
                    if (label != null) {
                        val hashCode: Int = wrapper.spec.hashCode()
                        // Trace section names are limited to 127 characters
                        var section: String = label
                        // For example, a 200-character label is cut to its first 127 characters.
                        // The name has to be truncated the same way wherever the section is begun.
                        if (section.length > 127) {
                            section = section.substring(0, 127)
                        }
                        Trace.endAsyncSection(section, hashCode)
                    }
                }
                return Unit
            }
        }

    }

}
