package unnamed

// SignInScreenLambda's names for the sign-in content and its actions: the same classes under other
// names (ContentScaffold.ContentWithBars takes the same nine callbacks and view model; SignInActionHandler
// has the same cases 0..10).
typealias SignInContent = ContentScaffold
typealias SignInActions = SignInActionHandler
