package unnamed

import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope binding (ServiceContainer.coroutineScope), under the name its users read. */
typealias AppCoroutineScope = CoroutineScope
