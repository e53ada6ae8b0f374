package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of AuthSessionManager's flows: a store that cannot be read (IOException) reads as
 * its default value, [index] 0 the auth data and 1 the user settings. Any other failure is rethrown.
 */
@Suppress("UNCHECKED_CAST")
class AuthSessionFlowLambda<T>(
    private val arity: Int,
    private val index: Int,
    private val completion: Continuation<*>?,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        if (cause !is IOException) throw cause
        collector.emit((if (index == 0) AuthInfo() else UserSettings()) as T)
    }
}
