/*
 * Value-equal pairing of an alpha float with a FadeAnimation spec.
 */
package unnamed

public data class Fade(
    val alpha: Float,
    val animationSpec: FadeAnimation,
)
