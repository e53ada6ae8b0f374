package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Hands every item received on the channel of [source] to [handler] and cancels the channel
 * once it is consumed or the handler fails.
 */
internal fun consumeEvents(
    source: EventSource,
    handler: suspend (EventSource, SourceEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    source.channel.consumeEach { handler(source, it) }
}

/**
 * Runs the given [steps] against [target] in order, passing each step's position along.
 */
internal fun runSteps(
    steps: Array<StepKind>,
    executor: StepExecutor,
    target: StepTarget,
): suspend StepScope.() -> Unit = {
    steps.forEachIndexed { index, step ->
        // Entries are matched by their position in StepKind; the first one does nothing.
        when (step.ordinal) {
            0 -> Unit
            // The step receives its position in steps, not its ordinal, so repeated kinds get
            // distinct indexes.
            1 -> executor.runStep(target, index)
            // Only ordinals 0 to 2 are handled. Any later StepKind entry throws
            // NoWhenBranchMatchedException.
            2 -> executor.runAlternateStep(target, index)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
