package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * FindPasswordActivity's view model: the email typed in (prefilled from the screen's "email" extra)
 * and whether the reset request is running. The request itself is launched by FindPasswordAction.
 */
class PreferenceObserver(
    @JvmField val auth: AuthProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val input = MutableStateFlow(savedStateHandle.get<String>("email") ?: "")

    @JvmField val isLoading = MutableStateFlow(false)

    @JvmField val errorMessage = MutableStateFlow<Throwable?>(null)
}

typealias FindPasswordViewModel = PreferenceObserver
