package unnamed

/**
 * R8-merged statics under the short name fj4: each member joined to the real function it stands for.
 * The kotlin-stdlib member first; the Compose members follow in their own section.
 */
object fj4 {
    // --- kotlin-stdlib ---

    /** kotlin.ResultKt.throwOnFailure, the first step of every coroutine state machine. */
    @JvmStatic
    fun w(result: Any?) = ResultChecks.throwOnFailure(result)

    // --- Compose (p4) ---

    /** The app theme's colors and text styles (ThemeHelpers). */
    @JvmStatic
    fun p(composer: Composer): AppColors = ThemeHelpers.colors(composer)

    @JvmStatic
    fun s(composer: Composer): AppTypography = ThemeHelpers.typography(composer)
}
