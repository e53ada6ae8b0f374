package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that runs [transform] on each emitted value before handing it
 * to the downstream [FlowCollector].
 */
class TransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val mode: Int
) : FlowCollector<Any?> {

  // mode == 0: take while (transform is the predicate)
  constructor(
    transform: suspend (Any?) -> Any?,
    downstream: FlowCollector<Any?>
  ) : this(downstream, transform, 0)

  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        // Forward while the predicate holds; abort the flow once it fails
        val keepGoing = if (transform(value) as Boolean) {
          downstream.emit(value)
          true
        } else {
          false
        }
        if (!keepGoing) {
          // Throwing g0 with this collector stops upstream collection once the predicate fails;
          // the failing value is not emitted.
          throw g0(this)
        }
      }
      1 -> {
        // Run the side effect, then emit the value unchanged
        transform(value)
        downstream.emit(value)
      }
      else -> {
        // Map: let the value apply the transform and emit the result
        val mapped = (value as dx5).b(transform)
        downstream.emit(mapped)
      }
    }
  }
}
