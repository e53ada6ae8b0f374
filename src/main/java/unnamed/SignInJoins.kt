package unnamed

// SignInScreenLambda's names for the sign-in content and its actions: the same classes under other
// names (ContentScaffold.ContentWithBars takes the same nine callbacks and view model; SignInActionHandler
// has the same cases 0..10).
typealias SignInContent = ContentScaffold
typealias SignInActions = SignInActionHandler

/**
 * The sign-in screen's entry effect: runs [onEffect] once when the screen enters composition
 * (SignInActions 1: the screen-entered event with the referrer).
 */
object SignInEffect {
    @JvmStatic fun Collect(onEffect: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { onEffect() }
        ComposeJavaJoins.launchedEffect(Unit, block as Function2<*, *, *>, composer, changed)
    }
}
