/*
 * Collects source into target through a StateForwarder, which gets 1 when mode is 0 and 3
 * otherwise. The call suspends until the source completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class StartEmitter(
    private val source: Flow<*>,
    private val target: ValueSink,
    private val mode: Int
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (mode) {
            0 -> source.collect(StateForwarder(target, 1))
            else -> source.collect(StateForwarder(target, 3))
        }
    }
}
