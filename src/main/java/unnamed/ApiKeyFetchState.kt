package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ResetPasswordActivity's view model (ProviderFactory2 builds it from the auth repository): state is
 * what the screen collects while it is shown (ResetPasswordCoroutine 0).
 */
class ApiKeyFetchState(@JvmField val auth: AuthRepository) : BaseViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(null)
}
