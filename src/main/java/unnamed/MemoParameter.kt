package unnamed

import java.io.Serializable

/**
 * What the memo editor edits (the memo_parameter extra, IntentNavigator.openMemoEditor): the trip and
 * day a new memo goes to, or the schedule id and text of the memo being changed.
 */
data class MemoParameter(
    @JvmField val tripId: String,
    @JvmField val day: Int,
    @JvmField val scheduleId: String?,
    @JvmField val memo: String?,
) : Serializable

/** The trip plan's name for it (TripPlanHandler opens the memo editor for a day with one). */
typealias ModalRequest = MemoParameter
