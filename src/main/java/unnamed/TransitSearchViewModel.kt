package unnamed

import androidx.lifecycle.ViewModel

class TransitSearchViewModel(
    @JvmField val tracker: ComponentInitializer,
    private val editCommentUseCase: AuthRepository,
    private val editCommentUseCase2: FirebaseComponents,
) : ViewModel() {
    /** The screen's one-shot events (CoroutineTask 6 hands them to ActivityEventCollector 14). */
    @JvmField val eventFlow = LocationConfig(0).flow
}

/** UnregisterActivity's view model under the name CoroutineTask reads it by. */
typealias UnregisterViewModel = TransitSearchViewModel
