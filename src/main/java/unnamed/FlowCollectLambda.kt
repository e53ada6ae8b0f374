package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Keeps the last received value; when the channel closes, rethrows its cause or emits the kept value once
internal suspend fun FlowCollectLambda(previous: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>, value: ss0): Unit {
    val v = value.a
    // Only values that do not close the channel are kept.
    if (v !is rs0) previous.element = v
    return if (v is rs0) {
        val cause = (if (v is ps0) v else null)?.a
        if (cause != null) throw cause
        // NullSentinel.a holds a received null, because a null element means nothing is kept.
        previous.element?.let { collector.emit(if (it !== NullSentinel.a) it else null) }
        previous.element = NullSentinel.c
        Unit
    } else Unit
}
