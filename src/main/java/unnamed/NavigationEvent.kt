package unnamed

import androidx.compose.runtime.Composer

/**
 * A popup of the main screen's queue (PermissionGuideItem is one): it has a sort order and an id,
 * [execute] waits for its result, [dismiss] closes it and [Content] draws it.
 */
interface NavigationEvent {
    val sortOrder: Int

    val id: NavigationEventId?

    fun execute(continuation: Continuation3): Any?

    fun dismiss(): Unit?

    fun Content(onClick: () -> Unit, composer: Composer, changed: Int)
}

/** The ids of the main screen's popups; MainActivity finishes on [Finish]. */
enum class NavigationEventId {
    OPTIONAL_PERMISSION_GUIDE,
    Finish,
}

typealias MainNavigation = NavigationEventId
