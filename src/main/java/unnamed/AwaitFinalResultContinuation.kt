package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import kotlin.jvm.internal.Ref

/**
 * Waits until every pointer is up, the press gets classification 2, or a change is consumed or
 * leaves the bounds, and stores the matching result in [outcome].
 */
internal fun awaitFinalResult(
    pass: PointerEventPass,
    outcome: Ref.ObjectRef<Any?>,
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(pass)
        // Release is checked first, so an event where every pointer lifts counts as released even
        // if consumed. The first change is kept.
        if (event.changes.fastAll { it.changedToUp() }) {
            outcome.element = PressResultReleased(event.changes[0])
            break
        }
        if (event.classification == 2) {
            outcome.element = PressResultSuccess
            break
        }
        // Bounds are size widened by extendedTouchPadding, so a pointer slightly outside does not
        // cancel.
        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            outcome.element = PressResultCanceled
            break
        }
        // Another handler may consume the event in the final pass.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        // A consumption seen only at the Final pass still cancels the press.
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            outcome.element = PressResultCanceled
            break
        }
    }
}
