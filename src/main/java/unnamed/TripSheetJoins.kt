package unnamed

import com.bridero.kint5.feature.trip.TripActionSheetActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler


/** What the sheet does once its trip is deleted: kind 0 closes it. */
class TripActivityCallback(val activity: TripActionSheetActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}

/** A failed trip job goes to the editor's error handling (kind 1: the delete). */
class TripEditorErrorHandler(val editor: TripEditor, val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        editor.handleError(exception)
    }
}

/** Lowers the editor's processing flag when its trip job ends (kind 1: the delete). */
class TripEditorCompletionHandler(val editor: TripEditor, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        editor.isProcessing.value = false
    }
}

/** A compose state the trip sheets set (the delete dialog's flag: ActionDispatcher2 2). */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
