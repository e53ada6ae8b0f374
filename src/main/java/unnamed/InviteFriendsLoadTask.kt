package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * InviteFriendsViewModel's load: the user's invitation code, URL and accepted count, shown by the
 * screen. Failures go to the launch's ErrorHandlerLambda; [kind] is the generated class's case and
 * isn't read.
 */
class InviteFriendsLoadTask(private val viewModel: InviteFriendsViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedLabel.value = viewModel.repository.getInvitationCode()
    }
}
