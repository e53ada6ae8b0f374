package unnamed

/**
 * Completion handler of a view model's request job: whether it finished, failed or was cancelled,
 * the view model's loading flag goes back to false. kind names the view model.
 */
class StopCallback(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            4 -> (target as PreferenceObserver).isLoading.value = false
            5 -> (target as PriceRepository).loadingState.value = false
            6 -> (target as InvitationViewModel).loadingState.value = false
            7 -> (target as InviteFriendsViewModel).isLoading.value = false
            else -> throw IllegalArgumentException("StopCallback kind $kind")
        }
    }
}
