/*
 * Pairs a key with the transition content shown for it.
 */
package unnamed

data class FadeInFadeOutAnimationItem(
    val key: Any?,
    val transition: TransitionContent,
)
