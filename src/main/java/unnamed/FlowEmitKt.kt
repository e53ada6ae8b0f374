package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the value, then stops the collection by throwing with the given marker
suspend fun <T> FlowCollector<T>.emitValue(
    value: T,
    anyValue: Any?
) {
    emit(value)
    // Always throws after a successful emit, so this function never returns normally.
    throw ThrowingValueException(anyValue)
}
