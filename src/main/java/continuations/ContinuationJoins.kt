package continuations

// Join of the phantom package continuations: kotlin.coroutines.Continuation.

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
