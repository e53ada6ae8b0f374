package unnamed

import com.bridero.kint5.feature.trip.TripActionSheetActivity

// Moved out of ActionDispatcher2.kt (R8-merged; its other cases stay there, out of the build): the class and case 2
// (the trip action sheet's delete: opens the delete dialog and logs it).
/**
 * One Function1 that holds three captured values and picks its behaviour by caseIndex. Each case
 * casts the captures and the input to the types it expects, so building an instance whose captures
 * do not match its caseIndex fails with a ClassCastException on the first call.
 */
class ActionDispatcher2(
        val firstCapture: Any?,
        val secondCapture: Any?,
        val thirdCapture: Any?,
        val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val xa = firstCapture as MutableValueHolder
                val activity = secondCapture as TripActionSheetActivity
                val referrer = thirdCapture as String
                val tripId = input as String
                // Set before tracking, so it holds even if track throws.
                xa.value = true
                // trip_id comes from the view model's uiState, falling back to an empty string
                // when it is null.
                activity.userInteraction.track(
                    "여행삭제_선택",
                    "trip_id" to (activity.viewModel.uiState.value.tripId ?: ""),
                    "referrer" to referrer
                )
                return Unit
            }
        }
        return Unit
    }
}
