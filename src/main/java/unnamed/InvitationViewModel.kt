package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The invitation-code screen's view model (ProviderFactory2 case 9): the code typed in ([input], which
 * the submit step validates and then accepts through the account extras), whether that is running
 * ([loadingState]), and its failure for the screen to show ([errorMessage], set by ErrorHandlerLambda).
 */
class InvitationViewModel(
    val repository: CurrencyRepository,
    savedStateHandle: PermissionSource,
) : BaseViewModel() {
    val input = MutableStateFlow("")

    val loadingState = MutableStateFlow(false)

    val errorMessage = MutableStateFlow<Throwable?>(null)
}
