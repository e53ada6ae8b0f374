package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The memo editor's view model (ProviderFactory2 builds it with the memo sender, the memo updater and
 * the saved state). textValue is the memo being typed; boundsState is set when the text is clicked
 * (DispatchFunction 17, 18). save adds a new memo or changes the given one, then tells saved the id
 * of the memo changed (null for a new one) and the text length.
 */
class RangeState(
    val memoSender: ScheduleRequestSender,
    val memoUpdater: DualSlotHolder,
    val savedState: SavedStateHandle,
) : ViewModel() {
    val parameter: MemoParameter? = savedState.get<MemoParameter>("memo_parameter")

    val textValue = MutableStateFlow(TextFieldValue(parameter?.memo.orEmpty()))

    /** BoundsDefaults.DEFAULT while the memo is edited: a new memo from the start, a written one once its text is clicked. */
    val boundsState = MutableStateFlow<Any?>(if (parameter?.memo.isNullOrEmpty()) BoundsDefaults.DEFAULT else null)

    val saved = MutableSharedFlow<Pair<String?, Int>>()

    fun save() {
        val parameter = parameter ?: return
        val text = textValue.value.text
        viewModelScope.launch {
            val scheduleId = parameter.scheduleId
            if (scheduleId != null) {
                memoUpdater.submitSchedule(parameter.tripId, scheduleId, text)
            } else {
                memoSender.scheduleMemo(parameter.tripId, parameter.day, text, ScheduleCallback {})
            }
            saved.emit(Pair(scheduleId, text.length))
        }
    }
}
