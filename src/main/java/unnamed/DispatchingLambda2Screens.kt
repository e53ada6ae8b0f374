package unnamed

import com.bridero.kint5.model.request.TripRequest

// Moved out of DispatchingLambda2.kt (R8-merged; its other kinds and constructors stay there, out of the build): the class
// line with its constructor and kind 0, the trip action sheet's done on an edited trip (TripSheetContent): the sheet's
// dates under the trip's title become the request that onBook saves.
/**
 * Runs one of several captured actions, selected by [kind].
 */
class DispatchingLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val tripState = first as TripActionSheetUiState
                val tripId = second as String
                val onBook = third as (TripRequest) -> Unit
                val start = tripState.start
                val end = tripState.end
                // The request is built only when both dates are set; otherwise onBook is not
                // called.
                val request = if (start != null && end != null) TripRequest.fromDates(tripId, start, end) else null
                if (request != null) { onBook(request) }
            }
            // The other kinds are in DispatchingLambda2.kt, out of the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
