package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored value, converting the null sentinel [wl5.a] back to null,
 * then clears the stored value.
 */
class NullSafeEmitter(
    private val collector: FlowCollector<Any?>,
    private val ref: Ref.ObjectRef<Any?>
) : suspend () -> Unit {

  override suspend fun invoke() {
    // The sentinel stands for an emitted null, so the collector receives null rather than the
    // sentinel.
    val value = if (ref.element === wl5.a) null else ref.element
    collector.emit(value)
    // Cleared only after emit returns; if emit throws, the value stays stored.
    ref.element = null
  }
}
