package unnamed

/**
 * Runs [block] with the connection of a [ConnectionTransactor].
 *
 * Without [inTransaction] the block gets the raw connection. Otherwise it runs inside a
 * transaction: deferred when [readOnly], immediate otherwise. A write outside an enclosing
 * transaction syncs the invalidation tracker before it and asks for a refresh after it.
 */
class InvalidationSuspendLambda(
    @JvmField val inTransaction: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val database: LocalDatabase,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val variant: Int,
) : suspend (ConnectionTransactor) -> Any? {

    override suspend fun invoke(transactor: ConnectionTransactor): Any? {
        if (!inTransaction) {
            // The raw-connection path needs a PooledTransactor; any other transactor fails the
            // cast.
            return block((transactor as PooledTransactor).connection())
        }
        val mode = if (readOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Sync only before a write that starts the outermost transaction; a write nested in an
        // enclosing transaction skips it.
        if (!readOnly && !transactor.isInTransaction()) {
            database.invalidationTracker.sync()
        }
        // Variant 0 maps to block variant 0, every other variant to block variant 1.
        val transactionBlock = when (variant) {
            0 -> TransactionBlockLambda(null, block, 0)
            else -> TransactionBlockLambda(null, block, 1)
        }
        val result = transactor.withTransaction(mode, transactionBlock)
        if (readOnly) {
            return result
        }
        // Only the outermost write asks for a refresh, after its transaction returns; nested
        // writes refresh nothing here.
        if (!transactor.isInTransaction()) {
            val tracker = database.invalidationTracker
            tracker.core.refresh(tracker.onRefreshStart, tracker.onRefreshEnd)
        }
        return result
    }
}
