package unnamed

// Moved out of ContextHolder.kt (R8-merged; its other roles stay there, out of the build): the slots, the constructor
// of the session role (kind 21: the unregister view model's holder, DefinitionSource.createContextHolder) and its
// awaitUnregister (CoroutineTask 7).
class ContextHolder {
    @JvmField
    val kind1: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    constructor(session: DeviceSession, poller: Poller, events: EventChannel) {
        kind1 = 21
        primary = session
        secondary = poller
        tertiary = events
    }

    suspend fun awaitUnregister() {
        val session = primary as DeviceSession
        // The summary is taken before unregistering, so the event reports the state as it was
        // before the session was torn down.
        val snapshot = (session as DeviceSessionImpl).state.snapshot()
        val summary = SessionStates.summarize(snapshot)
        val poller = secondary as Poller as PollerImpl
        // The pending poll result is cleared and the connection closed before the UNREGISTER
        // action runs.
        poller.pendingResult = null
        poller.client.connection.close()
        session.perform(SessionAction.UNREGISTER)
        (tertiary as EventChannel as BaseEventChannel).emit(UnregisteredEvent(summary))
    }

    /**
     * The unregister screen's activity results pass here first (UnregisterActivity.onActivityResult); the session
     * role starts no screen for a result, so none is its own and each goes on to the activity.
     */
    fun handleActivityResult(scope: kotlinx.coroutines.CoroutineScope, requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean = false
}
