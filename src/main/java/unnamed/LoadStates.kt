/*
 * Holds one load state each for refresh, prepend and append, with flags for any error and for all
 * three not loading.
 */
package unnamed

internal data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {
    /**
     * Computed once at construction. Because reset builds a new instance through copy, the flags
     * stay in step with the states.
     */
    val hasError: Boolean =
        refresh is LoadStateError || append is LoadStateError || prepend is LoadStateError

    val allNotLoading: Boolean =
        refresh is NotLoadingState && append is NotLoadingState && prepend is NotLoadingState

    fun reset(loadType: LoadType): LoadStates =
        when (loadType) {
            LoadType.REFRESH -> copy(refresh = NotLoadingState.Incomplete)
            LoadType.PREPEND -> copy(prepend = NotLoadingState.Incomplete)
            LoadType.APPEND -> copy(append = NotLoadingState.Incomplete)
        }

    companion object {
        val Idle =
            LoadStates(
                refresh = NotLoadingState.Incomplete,
                prepend = NotLoadingState.Incomplete,
                append = NotLoadingState.Incomplete
            )
    }
}
