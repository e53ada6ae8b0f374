package unnamed

/**
 * todayStart must be in the same millisecond epoch scale as notification.date.time.
 */
data class NotificationUiModel(
    val notification: NotificationEntry,
    val todayStart: Long
) : ThrottlePayload {

    // Notifications dated at or after the start of today belong to today
    fun currentStatus(): NotificationSection {
        return if (notification.date.time >= todayStart)
            NotificationSection.TODAY
        else NotificationSection.PREVIOUS

    }
}
