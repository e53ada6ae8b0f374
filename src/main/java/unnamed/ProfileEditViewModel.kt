/*
 * Keeps editable profile state as state flows. Photo and nickname start from the saved-state
 * handle, a draft nickname and a pending photo hold edits, and isValid combines nickname, draft
 * and pending photo into a shared flag that starts false. Read-only wrappers expose loading,
 * error, photo and nickname to the UI.
 */
package unnamed

class ProfileEditViewModel(
    val repository: SettingsRepository,
    savedStateHandle: PermissionSource
) : BaseViewModel() {

    val isLoading = StateFlows.mutableStateFlow(false)
    val errorMessage = StateFlows.mutableStateFlow<Throwable?>(null)
    /** Failures of the save step, for the activity to show (MultiTaskSuspendLambda 11). */
    @JvmField val sideEffect = LocationConfig(0)
    /** The signed-in user's email (MultiTaskSuspendLambda 12 loads it with the nickname). */
    val emailState = StateFlows.mutableStateFlow<String?>(null)
    val photoUrl = StateFlows.mutableStateFlow(savedStateHandle.get<String>("photo"))
    val pendingPhoto = StateFlows.mutableStateFlow<String?>(null)
    val nickname = StateFlows.mutableStateFlow(savedStateHandle.get<String>("nickname") ?: "")
    /**
     * Both nickname flows start from the same handed-over value, or from the empty string when
     * none was passed.
     */
    val nicknameDraft = StateFlows.mutableStateFlow(savedStateHandle.get<String>("nickname") ?: "")
    val isLoadingState = ReadOnlyFlowState(isLoading)
    val errorState = ReadOnlyFlowState(errorMessage)
    val photoState = ReadOnlyFlowState(photoUrl)
    val nicknameState = ReadOnlyFlowState(nickname)
    val isValid = FlowSharing.stateIn(
        CombinedFlow(5, arrayOf<FlowSource>(nickname, nicknameDraft, pendingPhoto), ProfileLambda(4, null)),
        ViewModels.viewModelScope(this),
        SharingModes.DEFAULT,
        false
    )

    init {
        // Load the profile only when nothing was handed over
        if (savedStateHandle.get<String>("photo") == null && savedStateHandle.get<String>("nickname") == null) {
            val job = RuntimeUtils.launch(
                ViewModels.viewModelScope(this),
                ProfileErrorHandler(this, 1),
                null,
                ProfileLoadTask(this, null, 12),
                2
            )
            // Loading is flagged right after the launch call, and the completion handler is
            // attached to the job that call returned.
            isLoading.updateState(null, true)
            job.invokeOnCompletion(ProfileCompletion(this, 1))
        }
    }
}
