package unnamed

/**
 * Wraps the item of a successful ResultState.
 */
data class Success(
    val item: ResultItem,
) : ResultState
