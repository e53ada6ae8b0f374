package intrinsics

// Join of the phantom package intrinsics: kotlin's COROUTINE_SUSPENDED marker (unnamed/CoroutineJoins.kt).

typealias SuspendMarker = unnamed.CoroutineSingletons
