/*
 * Builds the My page's state: remote-config flags, the invitation banner and empty profile,
 * membership, notice and event holders, each a writable MutableValueFlow exposed through a
 * FusedStateFlow. Construction also launches the first load task, marks loading true and starts
 * two collections in the view model's scope, one over the location config and one over the updates
 * flow. load and loadWith repeat the launch-then-mark-loading pattern, each with its own task and
 * handler kinds.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import com.bridero.kint5.model.LocalizedString

/*
 * FeatureFlagsViewModel (ProviderFactory2 case 15, the My page's view model): unnamed/FeatureFlagsViewModel.kt, all of
 * its lines moved here (that file is gone). The constructor is internal because the notification repository it takes is.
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
     * Each *State field is the writable holder behind the FusedStateFlow of the same name below;
     * init must fill all of them before the wrappers are built.
     */
    val loadingState: MutableValueFlow
    val messageState: MutableValueFlow
    val invitationEnabledState: MutableValueFlow
    val ekycEnabledState: MutableValueFlow
    val facepassEnabledState: MutableValueFlow
    val profileState: MutableValueFlow
    val membershipState: MutableValueFlow
    val noticeState: MutableValueFlow
    val eventsState: MutableValueFlow
    val loading: FusedStateFlow<Any?>
    val message: FusedStateFlow<Any?>
    val invitationEnabled: FusedStateFlow<Any?>
    val ekycEnabled: FusedStateFlow<Any?>
    val facepassEnabled: FusedStateFlow<Any?>
    val invitationBanner: FusedStateFlow<Any?>
    val profile: FusedStateFlow<Any?>
    val membership: FusedStateFlow<Any?>
    val notice: FusedStateFlow<Any?>
    val events: FusedStateFlow<Any?>
    val mode: FusedStateFlow<Any?>

    init {
        loadingState = ValueFlows.create(false)
        messageState = ValueFlows.create(null)
        // The three feature flags take their starting values from remote config once, here in
        // init.
        invitationEnabledState = ValueFlows.create(remoteConfig.isEnabled("enable_invitation_feature"))
        ekycEnabledState = ValueFlows.create(remoteConfig.isEnabled("enable_ekyc_verification_feature"))
        facepassEnabledState = ValueFlows.create(remoteConfig.isEnabled("enable_facepass_feature"))
        // A banner that cannot be decoded is treated as absent
        val banner: String? = runCatching {
            // The decode and the language lookup both sit inside runCatching, so an exception from
            // either step leaves banner null.
            val json: JsonDecoder = remoteConfig.json
            val text: String = remoteConfig.getString("img_invitation_banner")
            json.decode(text, LocalizedString.serializer()).get(LocaleProvider.currentLanguage())
        }.getOrNull()
        // bannerState is local and reachable only through invitationBanner, so the banner is fixed
        // at construction.
        val bannerState: MutableValueFlow = ValueFlows.create(banner)
        profileState = ValueFlows.create(null)
        membershipState = ValueFlows.create(null)
        noticeState = ValueFlows.create(null)
        // The event holder starts at EmptyEvent.instance rather than null.
        eventsState = ValueFlows.create(EmptyEvent.instance)
        loading = FusedStateFlow(loadingState)
        message = FusedStateFlow(messageState)
        invitationEnabled = FusedStateFlow(invitationEnabledState)
        ekycEnabled = FusedStateFlow(ekycEnabledState)
        facepassEnabled = FusedStateFlow(facepassEnabledState)
        invitationBanner = FusedStateFlow(bannerState)
        profile = FusedStateFlow(profileState)
        membership = FusedStateFlow(membershipState)
        notice = FusedStateFlow(noticeState)
        events = FusedStateFlow(eventsState)
        // The mode store's state is cast to MutableValueFlow; any other type throws
        // ClassCastException during construction.
        mode = FusedStateFlow(modeStore.state as MutableValueFlow)
        // The first load: FeatureTask kind 6 with error-handler kind 5; loading is set true only
        // after the launch call returns.
        val launch: TaskHandle = Launcher.launch(
            ScopeProvider.scopeOf(this),
            FeatureErrorHandler(this, 5),
            null,
            FeatureTask(this, null, 6),
            2
        )
        val state: MutableValueFlow = this.loadingState
        state.updateState(null, true)
        launch.invokeOnCompletion(CompletionHandler(this, 3))
        // The location config's flow is cast, wrapped, passed through FlowTransform kind 12 and
        // collected by FlagsCollector for as long as the view model's scope lives.
        val locationFlow: FlowLike = FlowOps.wrap(locationConfig.location as ReadonlyValueFlow)
        val condition = FlowTransform(locationFlow, 12)
        val collector = FlagsCollector(this, null, 3)
        FlowOps.collectIn(
            CollectingStream(condition, collector, 3),
            ScopeProvider.scopeOf(this)
        )
        val updatesFlow: FlowLike = FlowOps.wrap(updates)
        val streamCollector = StreamCollector(this, null, 18)
        val collecting = CollectingStream(updatesFlow, streamCollector, 3)
        val errorBlock = StreamErrorBlock(3, null)
        // The updates collection is paired with StreamErrorBlock through CombinedStream before
        // collection starts.
        FlowOps.collectIn(
            CombinedStream(3, collecting, errorBlock),
            ScopeProvider.scopeOf(this)
        )
    }

    /**
     * Like load, but hands function to FeatureTask kind 7 and uses error-handler and completion
     * kinds 0.
     */
    fun loadWith(
        function: Function1<Any?, Unit>,
    ) {
        val launch: TaskHandle = Launcher.launch(
            ScopeProvider.scopeOf(this),
            FeatureErrorHandler(this, 0),
            null,
            FeatureTask(this, function, null, 7),
            2
        )
        val state: MutableValueFlow = this.loadingState
        state.updateState(null, true)
        launch.invokeOnCompletion(CompletionHandler(this, 0))
    }

    /**
     * Each call launches a new task; a task still running from an earlier call is not cancelled
     * here.
     */
    fun load() {
        val launch: TaskHandle = Launcher.launch(
            ScopeProvider.scopeOf(this),
            FeatureErrorHandler(this, 3),
            null,
            FeatureTask(this, null, 8),
            2
        )
        val state: MutableValueFlow = this.loadingState
        state.updateState(null, true)
        launch.invokeOnCompletion(CompletionHandler(this, 1))
    }

    /** The page reload DispatchingSuspendLambda 12 calls on each resume (its name for load). */
    fun reload() = load()
}

/** The mode store PF2 case 15 hands in is the view-model component's SharedState (createSharedState()). */
typealias ModeStore = SharedState
