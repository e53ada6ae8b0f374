package unnamed

/*
 * FeatureFlagsViewModel's class line and constructor (ProviderFactory2 case 15, the My page's view model), moved out of
 * the R8-merged unnamed/FeatureFlagsViewModel.kt, whose state fields and init (the loading tasks, the flag and banner
 * states, the location and update collectors: merged lambda kinds declared in no file) stay out. No file reads a member.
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
}

/** The mode store PF2 case 15 hands in is the view-model component's SharedState (createSharedState()). */
typealias ModeStore = SharedState
