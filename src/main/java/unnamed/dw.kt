package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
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

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun Q(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    /** rememberScrollState(0). */
    @JvmStatic
    fun R(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState = ComposeJavaJoins.rememberScrollState(composer)

    /** Modifier.horizontalScroll(state, enabled, reverseScrolling = reverse). */
    @JvmStatic
    fun W(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, reverse: Boolean): androidx.compose.ui.Modifier =
        modifier.horizontalScroll(state, enabled, null, reverse)

    /** Modifier.verticalScroll(state); the mask (14) leaves enabled, flingBehavior and reverseScrolling at their defaults. */
    @JvmStatic
    fun k0(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, mask: Int): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)
}
