package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

// kotlinx.coroutines under the names CurrencyRepository and the JS bridge call it by.
object CoroutineUtils {
    /** CoroutineScope(context): a scope over the given dispatcher. */
    @JvmStatic
    fun getScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object ny4 {
    /** SupervisorJob(): a job whose children fail on their own. */
    @JvmStatic
    fun i(): CompletableJob = SupervisorJob()
}

/** CoroutineScope(context), under the name DeviceInfoRepository calls it by. */
fun CoroutineUtils.scopeOf(context: CoroutineContext): CoroutineScope = getScope(context)
