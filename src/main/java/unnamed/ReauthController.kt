package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * EmailUnregisterActivity's view model: the password typed in to confirm the e-mail account, and
 * the screen's error events (ScreenActionCoroutine 9 hands each to Lambda2 9, the error snackbar).
 */
class ReauthController(@JvmField val auth: AuthRepository, @JvmField val settingsRepository: SettingsRepository) : BaseViewModel() {
    @JvmField val password = MutableStateFlow("")
    @JvmField val errorEvents = LocationConfig(0)
}

/** An error the screen shows once (Lambda2 9 reads its error). */
class ErrorEvent(@JvmField val error: Throwable)
