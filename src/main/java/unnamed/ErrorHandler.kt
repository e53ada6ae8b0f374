package unnamed

import android.app.Activity
import com.bridero.kint5.R
import com.bridero.kint5.model.Kint5ApiError
import kotlin.coroutines.cancellation.CancellationException

/**
 * How a screen shows a failed request: the backend's own message when its error body carries one,
 * the general error text otherwise. A cancelled job is not an error and shows nothing.
 */
object ErrorHandler {
    @JvmStatic
    fun handle(activity: Activity, error: Throwable) {
        if (error is CancellationException) return
        val message = Kint5ApiError.parseApiError(error)?.message
            ?: activity.getString(R.string.error_general_message)
        MessageUtils.showCustomSnackbar(activity, message)
    }
}
