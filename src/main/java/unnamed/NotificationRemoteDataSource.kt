package unnamed

/** Binding 121: the notification API (binding 122). */
internal class NotificationRemoteDataSource(@JvmField val api: NotificationApi) {
    /** Synced on every return to the notification screen (TripInsightsSuspendLambda 1): tells its readers to load again. */
    @JvmField val store = ScheduleSyncTrigger(4)

    /** How many notifications each category holds; the screen shows the categories that have any, with their counts. */
    suspend fun loadCounts(): NotificationCounts = api.loadCounts().counts.let { NotificationCounts(it.info, it.trips, it.reservation, it.activity) }

    /** The notifications of [category], newest first. */
    suspend fun loadNotifications(category: CategoryEvent): List<NotificationEntry> = api.loadNotifications(category.name).map {
        NotificationEntry(it.id, it.category?.let { name -> CategoryEvent.entries.firstOrNull { c -> c.name == name } }, it.msg, it.target, java.util.Date(it.createdAt))
    }
}
