package nw

// Join of the phantom package nw: kotlinx.coroutines.CoroutineScope.

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
