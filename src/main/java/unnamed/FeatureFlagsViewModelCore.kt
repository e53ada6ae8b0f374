package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.model.user.UserActivityCounts
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
 * FeatureFlagsViewModel's class line and constructor (ProviderFactory2 case 15, the My page's view model), moved out of
 * the R8-merged unnamed/FeatureFlagsViewModel.kt, whose state fields and init (the loading tasks, the flag and banner
 * states, the location and update collectors: merged lambda kinds declared in no file) stay out. The page's own state, written, is below.
 * The constructor is internal because the notification repository it takes is.
 */

/**
 * Exposes feature flags, banner, profile, membership, notice, event and mode state as read-only
 * flows over mutable state.
 */
class FeatureFlagsViewModel internal constructor(
    val remoteConfigSource: Any?,
    val settings: SettingsRepository,
    val currencies: CurrencyRepository,
    internal val delegates: NotificationRepository,
    val auth: AuthProvider,
    modeStore: ModeStore,
    locationConfig: LocationConfig,
    remoteConfig: RemoteConfig,
    updates: FlowLike,
) : BaseViewModel() {
    /**
     * The My page's state (the first commit's loading tasks and state fields stay out with FeatureFlagsViewModel.kt):
     * the account (LoggedInState with the signed-in user's profile, else null) and the user's activity counts,
     * loaded by [reload] on each resume of the page.
     */
    val accountState = MutableStateFlow<Any?>(null)
    val countsState = MutableStateFlow<UserActivityCounts?>(null)

    /** The account entry's clicks: true for a signed-in user (the fragment opens the profile or the sign-in). */
    val accountClicks = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun reload() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Logger2.instance.error(error) }) {
            if (auth.isAuthenticated()) {
                accountState.value = LoggedInState(settings.loadProfile(true))
                countsState.value = currencies.userService.api.getActivityCounts()
            } else {
                accountState.value = null
                countsState.value = null
            }
        }
    }
}

/** The mode store PF2 case 15 hands in is the view-model component's SharedState (createSharedState()). */
typealias ModeStore = SharedState
