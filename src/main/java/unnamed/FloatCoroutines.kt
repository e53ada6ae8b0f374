/*
 * Runs one scroll at default priority with the given delta and decay spec, then returns the
 * velocity that step wrote into a shared float holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun awaitFloatOnDefault(scrollBehavior: ScrollBehavior, delta: Float, decayAnimationSpec: AnimationSpec): Float {
    val velocity = Ref.FloatRef()
    scrollBehavior.scroll(
        ScrollPriority.Default,
        ScrollDeltaCoroutine(delta, decayAnimationSpec, velocity, null)
    )
    // Read only after scroll returns; it stays 0 if the step never writes it.
    return velocity.element
}
