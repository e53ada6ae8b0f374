package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * R8-merged statics under the short name dw: each member joined to the real function it stands for.
 * Coroutine members (kotlinx.coroutines builders) first; the Compose members follow in their own section.
 */
object dw {
    // --- kotlinx.coroutines ---

    /** BuildersKt.launch$default. */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    /** BuildersKt.runBlocking. */
    @JvmStatic
    fun U(context: CoroutineContext, block: Any): Any? = runBlockingIn(context, block)

    // --- Compose (p4) ---
}
