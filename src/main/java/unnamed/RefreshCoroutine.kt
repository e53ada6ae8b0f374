/*
 * A gesture coroutine starts at the first down and records which pointer is tracked, and where,
 * into the shared `LoopOwner`. It then follows Main-pass events until no pointer is pressed.
 * `awaitPass` forwards the chosen pass to `waitForUpOrCancellation`.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

suspend fun AwaitPointerEventScope.refreshPointer(captured: LoopOwner) {
    // With `requireUnconsumed` false, a down already consumed by another handler still starts
    // tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    captured.pointerId = down.id
    captured.pointerPosition = down.position

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val currentActive = event.changes.filter { it.pressed }
        // Prefer the pointer already being tracked, otherwise follow any pressed one
        val next = currentActive.find { it.id == captured.pointerId } ?: currentActive.firstOrNull()
        if (next != null) {
            captured.pointerId = next.id
            captured.pointerPosition = next.position
        }
        // The position keeps the last pressed location, while the id is reset to -1 to mark that
        // no pointer is tracked.
        if (currentActive.isEmpty()) {
            // No pointer is pressed any more
            captured.pointerId = PointerId(-1L)
            break
        }
    }
}

suspend fun AwaitPointerEventScope.awaitPass(captured: PointerEventPass) = waitForUpOrCancellation(captured)
