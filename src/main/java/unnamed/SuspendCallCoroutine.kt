/*
 * Suspends on a repository call: caseKind 0 runs Repository.load, any other value runs reload.
 */
package unnamed

class SuspendCallCoroutine(
    private val repository: Repository,
    private val caseKind: Int
) {
    suspend fun invoke() {
        when (caseKind) {
            0 -> Repository.load(repository)
            else -> repository.reload()
        }
    }
}
