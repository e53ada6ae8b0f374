package unnamed

class DelayedCallCoroutine (
    val proc: (Any) -> Unit,
    val type: Int
    ) {

    // Type 0 reports the first down position once; any other type reports the state of every pointer event.
    suspend fun AnimationState.happenSuspension() {
        when (type) {
            0 -> {
                // The down event is consumed. A following up or cancel is also consumed when it
                // arrives non-null.
                val event = this.awaitFirstDown()
                event.consume()
                proc.invoke(event.position)
                this.waitForUpOrCancellation(ThreadKind.Main)?.let { condition ->
                    condition.consume()
                }
            }
            else -> {
                var result = this.awaitPointerEvent(ThreadKind.Initial)
                // Never exits by itself. It stops only when the coroutine is cancelled. proc
                // receives the negation of isPressed.
                while (true) {
                    proc.invoke(!isPressed(result))
                    result = this.awaitPointerEvent(ThreadKind.Initial)
                }
            }
        }
    }

}
