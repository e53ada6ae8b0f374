/*
 * Dispatches one of four behaviours on the `kind` code: a focus check, a focus move, running a
 * function on the view's handler thread, or building an ImeHandler for the given session.
 */
package unnamed

import android.os.Looper
import kotlin.jvm.internal.Lambda

class AndroidViewHandlerLambda(
    val view: TaskOwner,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A value of 2 asks for focus from touch only while in touch mode; outside touch mode
            // the check simply passes with true.
            when ((p1 as FocusAware).value) {
                1 -> view.isInTouchMode
                2 -> if (view.isInTouchMode) view.requestFocusFromTouch() else true
                else -> false
            }
        }
        1 -> {
            (view.focusOwner as FocusCoordinator).moveFocus((p1 as KeyEventCode).value, false)
            Unit
        }
        2 -> {
            val function = p1 as Function0<*>
            view.uncaughtExceptionHandler
            // Run directly on the view's own thread, otherwise post to its handler
            if (view.handler?.looper == Looper.myLooper()) {
                function.invoke()
            } else {
                view.handler?.post(FunctionRunnable(1, function))
            }
            Unit
        }
        else -> ImeHandler(view, view.textInputService, p1 as SessionScope)
    }
}
