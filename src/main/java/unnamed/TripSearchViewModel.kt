/*
 * Holds the trip search screen state. Loading, error, title and description live in mutable flows,
 * and each is exposed read-only through ReadOnlyState. resultsState combines title and description
 * and is shared in viewModelScope with false as its initial value. The init block launches a load
 * coroutine with an exception handler, sets loading to true and registers a completion handler.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TripSearchViewModel(
    val repository: TripDataSource,
    val stringProvider: StringProvider,
    val navigator: SavedStateHandle
) : BaseViewModel() {

    val loadingState = MutableStateFlow<Boolean?>(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val titleState = MutableStateFlow("")
    val descriptionState = MutableStateFlow("")
    /** Failures for the activity to show (MultiTaskSuspendLambda 18). */
    @JvmField val sideEffect = LocationConfig(0)

    val loadingFlow = ReadOnlyState<Boolean?>(loadingState)
    val errorFlow = ReadOnlyState<String?>(errorMessage)
    val titleFlow = ReadOnlyState(titleState)
    val descriptionFlow = ReadOnlyState(descriptionState)
    val resultsState: StateFlow<Boolean> = CombinedFlow(
        titleState,
        descriptionState,
        SearchConfig(3, 0, null),
        0
    ).stateIn(viewModelScope, SharingStartedPolicy.lazily, false)

    init {
        // invokeOnCompletion fires whether the load succeeds, fails or is cancelled, so the
        // handler runs once on every outcome.
        viewModelScope.launch(LoadExceptionHandler(this, 0), block = LoadCoroutine(this, null, 28)).also {
            loadingState.value = true
            it.invokeOnCompletion(CompletionHandler(this, 0))
        }
    }
}
