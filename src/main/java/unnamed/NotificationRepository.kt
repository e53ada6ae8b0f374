package unnamed

/** Binding 120: the user's notifications. */
internal class NotificationRepository(@JvmField val delegate: NotificationRemoteDataSource)
