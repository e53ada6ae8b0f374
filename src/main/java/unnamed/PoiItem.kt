package unnamed

import com.bridero.kint5.data.network.model.poi.ReadableBusinessHourApiModel
import com.bridero.kint5.model.poi.PoiCategorySimple
import com.bridero.kint5.model.region.NamedGeotag
import com.google.android.gms.maps.model.LatLng
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A POI as the lists and maps show it (PoiItemMappers.toPoiItem builds it from the GraphQL POI as of a
 * time): [scrapped] when the user's scrap list holds it, [openDays] the day number of each hour
 * entry, [status] whether it is open now (null without hours or when hidden).
 */
data class PoiItem(
    @JvmField val id: String,
    @JvmField val type: CategoryType?,
    @JvmField val scrapped: Boolean,
    @JvmField val title: String,
    @JvmField val mainImage: MediaImage?,
    @JvmField val images: List<MediaImage>?,
    @JvmField val categories: List<PoiCategorySimple>?,
    @JvmField val geotags: List<NamedGeotag>?,
    @JvmField val position: LatLng?,
    @JvmField val vicinity: String?,
    @JvmField val comment: String?,
    @JvmField val starRating: Int?,
    @JvmField val scrapCount: Int,
    @JvmField val reviewCount: Int,
    @JvmField val rating: Float,
    @JvmField val openDays: List<Int>,
    @JvmField val status: OpeningStatus?,
    @JvmField val permanentlyClosed: Boolean,
)

/** Opening hours on one day ([day] 1 = Monday .. 7 = Sunday); a close past 24:00 runs into the next day. */
class BusinessHour(@JvmField val day: Int, @JvmField val openTime: TimeOfDay, @JvmField val closeTime: TimeOfDay)

object BusinessHourMapper {
    /** "HH:mm" from/to; null when either can't be read. */
    @JvmStatic
    fun toBusinessHour(model: ReadableBusinessHourApiModel): BusinessHour? {
        fun time(text: String): TimeOfDay? {
            val parts = text.split(':')
            val hours = parts.getOrNull(0)?.toIntOrNull() ?: return null
            val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
            return TimeOfDay(hours, minutes)
        }
        return BusinessHour(model.dayOfWeek, time(model.from) ?: return null, time(model.to) ?: return null)
    }
}

/** Whether a POI is open now: open (today's hours), closed until the next opening, or no hours today. */
sealed class OpeningStatus {
    companion object
}

class OpenStatus(@JvmField val hours: List<BusinessHour>) : OpeningStatus() {
    companion object {
        /** A place's status at [now] (the map search's cards): open with its hours, closed, or no hours. */
        @JvmStatic
        fun of(now: java.time.LocalDateTime, hours: List<BusinessHour>): OpeningStatus = when {
            hours.isEmpty() -> NoHoursStatus
            OpeningHours.isOpenAt(now.dayOfWeek, TimeConverters.toTimeOfDay(now), hours) -> OpenStatus(hours)
            else -> ClosedUntilStatus(null, null)
        }
    }
}

/** Closed now: the earliest opening later today and tomorrow's earliest, when there are. */
class ClosedUntilStatus(@JvmField val today: TimeOfDay?, @JvmField val nextDay: TimeOfDay?) : OpeningStatus()

object NoHoursStatus : OpeningStatus()

object OpeningHours {
    /** Open at [time] on [day]: within one of the day's ranges, or the previous day's range that runs past midnight. */
    @JvmStatic
    fun isOpenAt(day: DayOfWeek, time: TimeOfDay, hours: List<*>): Boolean {
        val now = time.totalMinutes
        val previous = day.minus(1).value
        return hours.any { item ->
            val hour = item as BusinessHour
            (hour.day == day.value && hour.openTime.totalMinutes <= now && now < hour.closeTime.totalMinutes) ||
                (hour.day == previous && now + 1440 < hour.closeTime.totalMinutes)
        }
    }
}

object TimeConverters {
    @JvmStatic
    fun toTimeOfDay(time: LocalDateTime): TimeOfDay = TimeOfDay(time.hour, time.minute)
}

object PoiDateFormats {
    /** Special hours give month-days; toPoiItem prefixes the year. */
    @JvmField
    val MONTH_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}

object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** Whether the user's scrap list (the local scrap table) holds the content. */
suspend fun ProgressHandler.report(id: String): Boolean = scrapDao.exists(id)

/** PoiRepository.fetchRecommendedPois as ProductRepository calls it (its R8 name fetch). */
@Suppress("UNCHECKED_CAST")
suspend fun PoiRepository.fetch(
    geotagIds: List<String>, poiTypes: List<CategoryType>, categoryId: String?, size: Int?, lat: Double, lng: Double, maxDistance: Int?,
): List<PoiItem> = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
    PoiRepository.fetchRecommendedPois(this, geotagIds, poiTypes, categoryId, size, lat, lng, maxDistance, it)
} as List<PoiItem>

/** BreakTimeEvent (closed for a break until its reopening time) is one of the opening statuses. */
typealias BreakEvent = OpeningStatus
