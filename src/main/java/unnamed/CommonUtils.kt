package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * R8-merged statics under one name: each member joined to the real function it stands for.
 * Coroutine members (kotlinx.coroutines builders) first; the Compose members follow in their own section.
 */
object CommonUtils {
    // --- kotlinx.coroutines ---

    /** BuildersKt.launch$default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    @JvmStatic
    fun startCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    /** BuildersKt.withContext. */
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any): Any? = withContextOf(context, block)

    @JvmStatic
    suspend fun withContextOn(context: CoroutineContext, block: Any): Any? = withContextOf(context, block)

    /** BuildersKt.runBlocking. */
    @JvmStatic
    fun runBlockingEventLoop(context: CoroutineContext, block: Any): Any? = runBlockingIn(context, block)

    // --- Compose (p4) ---

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    /** The changed bits of a parameter slot: value (0..7) shifted to slot n's three bits. */
    @JvmStatic
    fun bitsForSlot(value: Int, slot: Int): Int = value shl (slot * 3 + 1)
}
