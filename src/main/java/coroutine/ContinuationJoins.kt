package coroutine

// Join of the phantom package coroutine: the project's continuation base (unnamed/ContinuationImpl.java).

typealias ContinuationFrame = unnamed.ContinuationImpl
