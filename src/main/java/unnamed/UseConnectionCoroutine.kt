/*
 * Runs a database block on a connection in one of two modes, wrapping it in an invalidation-aware
 * suspend lambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UseConnectionCoroutine(
    val database: RoomDatabaseHandle,
    val useTransaction: Boolean,
    val writeMode: Boolean,
    val block: Function1<*, *>,
    val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (mode == 0) {
            // A transaction is only requested when the database is not already inside a compatibility-mode transaction
            val useTransaction = (!database.inCompatibilityMode() || !database.inTransaction()) && this.useTransaction
            val wrappedBlock = InvalidationSuspendLambda(useTransaction, writeMode, database, null, block, 0)
            return database.useConnection(writeMode, wrappedBlock)
        }
        // This mode passes the two flags in the other order, and the transaction flag picks the
        // connection kind.
        val wrappedBlock = InvalidationSuspendLambda(writeMode, useTransaction, database, null, block, 1)
        return database.useConnection(useTransaction, wrappedBlock)
    }
}
