package unnamed

import androidx.room.TypeConverter
import java.util.Date

/**
 * The scrap and offline ticket dates are stored as yyyyMMdd text by DateConverter.
 */
typealias ScrapConverters = DateConverter

typealias OfflineTicketConverters = DateConverter

/**
 * searchHistory.createdAt is stored as epoch milliseconds in an INTEGER column.
 */
object SerializerHolder {
    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?): Long? = date?.time
}
