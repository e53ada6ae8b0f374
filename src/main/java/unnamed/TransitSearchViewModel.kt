package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class TransitSearchViewModel(
    private val networkMonitor: ContextHolder,
    private val editCommentUseCase: AuthRepository,
    private val editCommentUseCase2: FirebaseComponents,
) : ViewModel() {
    // The names UnregisterActivity (tracker) and CoroutineTask 7 and TransitSearchHandler 10 (navigator) read the holder
    // by; set first, as the handler starts inside the constructor.
    @JvmField val tracker: ContextHolder = networkMonitor
    @JvmField val navigator: ContextHolder = networkMonitor

    /**
     * Connectivity is read once, at construction. The cast requires editCommentUseCase to be an
     * AuthRepositoryImpl; anything else makes construction throw ClassCastException.
     */
    private val eventChannel = EventChannel(
        coroutineScope = viewModelScope,
        initialState = TransitSearchState(
            isConnected = (editCommentUseCase as AuthRepositoryImpl).firebaseComponents.isConnected(),
            wasOffline = false,
            isLoading = false,
            isLoadingNext = false,
            isLoadingHistory = false,
            isSaving = false,
        ),
        handler = TransitSearchHandler(this, null, 10),
    )
    val state = eventChannel.state
    val events = eventChannel.events

    /** events under the name CoroutineTask 6 collects them by. */
    @JvmField val eventFlow = events
}

/** UnregisterActivity's view model under the name CoroutineTask reads it by. */
typealias UnregisterViewModel = TransitSearchViewModel
