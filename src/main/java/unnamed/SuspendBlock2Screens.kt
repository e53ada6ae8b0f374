package unnamed

import androidx.compose.material3.SnackbarResult
import com.bridero.kint5.R
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import kotlinx.coroutines.InternalCoroutinesApi

// Moved out of SuspendBlock2.kt (R8-merged; its other bodies stay there, out of the build): the class and body 3 (the
// add-to-trip sheet's completion snackbar: its action opens the trip).
/** Suspend blocks sharing one class; [caseIndex] picks the body that [invoke] runs. */
class SuspendBlock2 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val argument: Any?,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * For bodies that read only captured and extra; argument stays null.
     */
    constructor(captured: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, null, captured, extra)

    /**
     * For bodies that read only extra; argument and captured stay null.
     */
    constructor(extra: Any?, caseIndex: Int) : this(caseIndex, null, null, extra)

    constructor(argument: Any?, captured: Any?, extra: Any?, caseIndex: Int) : this(caseIndex, argument, captured, extra)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the fields to the types it expects, so an instance built with the
        // wrong caseIndex fails on its first cast. Every index outside 0 to 27 runs the last
        // branch.
        return when (caseIndex) {
            3 -> {
                val activity = captured as AddTripScheduleSheetActivity
                val actionLabel = activity.getString(R.string.add_trip_schedule_sheet_completed_view_action)
                // Dismissal only finishes the activity. The action opens the trip detail for the
                // id in extra before finishing. Any other outcome throws.
                when ((argument as SnackbarController).showSnackbar(activity.getString(R.string.kint5_common_add_to_trip), actionLabel)) {
                    SnackbarResult.Dismissed -> activity.finish()
                    SnackbarResult.ActionPerformed -> {
                        activity.navigator.openTripDetail(extra as String)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
