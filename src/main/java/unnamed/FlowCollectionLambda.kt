/*
 * Collects the repository flow through a ResultCollector given a fresh empty holder, this scope,
 * the repository and callback.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.flowCollectionLambda(
    repository: Repository,
    callback: FlowCollector
) {
    val holder = Ref.ObjectRef<Any?>()
    repository.flow.collect(
        ResultCollector(holder, this, repository, callback)
    )
}
