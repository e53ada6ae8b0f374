package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * SentEmailForPasswordResetActivity's view model (ProviderFactory2 builds it): uiState is the
 * address the reset mail went to (the screen's "email" extra), dialogState whether the screen's
 * dialog is up, sideEffect the one-shot events the activity collects (MultiTaskSuspendLambda 24).
 */
class SessionSaveState(
    @JvmField val auth: AuthRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    @JvmField val uiState: StateFlow<String> = savedStateHandle.getStateFlow("email", "")

    @JvmField val dialogState = MutableStateFlow(false)

    @JvmField val sideEffect = LocationConfig(0)
}
