package unnamed

import java.util.Date

/**
 * The notification categories, as the counts endpoint (NotificationCategoryCountsApiModel) and a
 * notification's "category" name them; the screen lists the ones that hold notifications.
 */
enum class CategoryEvent {
    INFO,
    TRIPS,
    RESERVATION,
    ACTIVITY,
}

/** The two groups the notification list is shown in: today's, and earlier ones. */
enum class NotificationSection {
    TODAY,
    PREVIOUS,
}

/** One notification of the list (the fields of NotificationApiModel); [date] is its creation time. */
data class NotificationEntry(
    val id: Long,
    val category: CategoryEvent?,
    val message: String,
    val target: String,
    val date: Date,
)
