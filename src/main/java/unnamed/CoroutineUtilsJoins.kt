package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.repeatOnLifecycle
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

    /** The app's title bar (TitleBarParts.kt's titleBar); the three unnamed slots and the mask take their defaults. */
    @JvmStatic
    fun f(title: String, modifier: Any?, elevation: Float, a: Any?, b: Any?, c: Any?, navigationIcon: Any?,
          actions: Any?, elevated: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        titleBar(title, navigationIcon, actions, elevated, composer)
}

/** CoroutineScope(context), under the name DeviceInfoRepository calls it by. */
fun CoroutineUtils.scopeOf(context: CoroutineContext): CoroutineScope = getScope(context)

// Calls a suspend function from a hand-lowered state machine: returns COROUTINE_SUSPENDED or the value, and
// resumes [completion] with the value when it suspended.
@Suppress("UNCHECKED_CAST")
internal fun <T> callSuspending(completion: kotlin.coroutines.Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<T>)

// androidx.lifecycle's repeatOnLifecycle (file class RepeatOnLifecycleKt) as the state machines call it
object RepeatOnLifecycleKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun repeatOnLifecycle(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, block: Any, completion: kotlin.coroutines.Continuation<*>): Any? =
        callSuspending(completion) { owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit) }
}

/** BuildersKt.launch$default under the name the tab fragments call it by. */
fun CoroutineUtils.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: Any,
    mask: Int,
): kotlinx.coroutines.Job = launchDefault(scope, context, start, block, mask)
