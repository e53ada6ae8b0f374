package unnamed

// Moved out of Formatter.kt (R8-merged; its other ids stay there, out of the build): the class with id 20 (the
// notification channel worker's Json setup) and 22 (LocalDatabase's delete of every offline ticket).

/**
 * Several one-argument functions sharing a single class; [id] selects which one runs.
 */
class Formatter(val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (id) {
            20 -> {
                (value as JsonConfig).ignoreUnknownKeys = true
                return Unit
            }
            22 -> {
                val connection = value as DbConnection
                // Deletes every row of offlineTicket and returns how many rows changed.
                val statement = connection.prepare("\n        DELETE FROM offlineTicket\n        ")
                try {
                    statement.step()
                    return CoreUtils.totalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalStateException("Formatter id $id is not in the build")
        }
    }
}
