/*
 * Marks a failed load as a LoadState that passes false up to its parent, and compares by the
 * pagination flag and the exception.
 */
package unnamed

class LoadStateError(val error: Exception) : LoadState(false) {
    override fun equals(other: Any?): Boolean {
        return other is LoadStateError &&
                endOfPaginationReached == other.endOfPaginationReached &&
                error == other.error
    }
    override fun hashCode(): Int {
        // Plain addition keeps hashCode consistent with equals.
        return endOfPaginationReached.hashCode() + error.hashCode()
    }
    override fun toString(): String {
        return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
    }

}
