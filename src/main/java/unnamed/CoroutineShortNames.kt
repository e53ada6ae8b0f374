package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

// Joins of the SDK's short names for kotlinx.coroutines builders (FaceLog, validation.e):
// au5.G = CoroutineScope(context), au5.P = scope.cancel(cause), ry1.c = Dispatchers.IO,
// ae4.d() = SupervisorJob().

object au5 {
    @JvmStatic
    fun G(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun P(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}

object ry1 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}

object ae4 {
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
