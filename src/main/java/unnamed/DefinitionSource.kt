package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The view-model component (ProviderFactory2, type 1): the application's container, the view model's
 * SavedStateHandle (permissionSource), and the unscoped objects the factory asks it for, built from the
 * container as ActivityComponent builds its own.
 */
class DefinitionSource(@JvmField val component: ServiceContainer, @JvmField val permissionSource: SavedStateHandle) {
    fun createPrimaryTracker(): AnalyticsTracker2 = component.createExecutor()

    fun createSecondaryTracker(): AnalyticsTracker2 = component.createExecutor()

    fun createTertiaryTracker(): AnalyticsTracker2 = component.createExecutor()

    fun createComponentInitializer(): ComponentInitializer = ComponentInitializer()

    /**
     * The unregister view model's holder (ContextHolder's session role, kind 21): the signed-in session, the API's
     * HTTP client, and the channel the account's deletion is announced on.
     */
    fun createContextHolder(): ContextHolder {
        val scope = component.coroutineScope.get() as kotlinx.coroutines.CoroutineScope
        val session = SessionManager(
            component.settingsRepository.get() as ProfileRepository,
            component.authSessionManager.get() as AuthSessionManager,
            component.firebaseAuthWrapper.get() as FirebaseAuthWrapper,
            component.context,
            scope,
        )
        return ContextHolder(session, PollerImpl(component.okHttpClient.get() as okhttp3.OkHttpClient), EventChannel(scope, null, null))
    }

    /** The session state, as ActivityComponent.createSessionManager builds it. */
    fun createSharedState(): SharedState = SharedState(
        component.context.applicationContext,
        component.locationProvider.get() as LocationProvider,
        component.authProvider.get() as AuthRepository,
        component.settingsRepository.get() as SettingsRepository,
    )
}
