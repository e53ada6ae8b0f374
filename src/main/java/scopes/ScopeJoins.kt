package scopes

// Join of the phantom package scopes: kotlinx.coroutines.CoroutineScope.

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
