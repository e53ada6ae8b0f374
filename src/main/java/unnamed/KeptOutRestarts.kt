package unnamed

import androidx.compose.ui.Modifier

// The composables two first-commit restart lambdas re-run (ArgsInvoker: LabelRowComposables.labelRow; ComposableScreen:
// ComposableScreenContent.render), whose bodies are in neither commit and which no built screen calls: the shortest
// bodies their signatures give, hand-lowered as FestaListScreens.kt is (listed for the README as written).

/** A label row's state (the row shows it). */
interface LabelRowState

/** A label row: its label [title] and value [subtitle]; while [enabled], a tap runs [onClick]; drawn only while [visible]. */
object LabelRowComposables {
    @JvmStatic
    fun labelRow(
        title: String, modifier: Modifier, enabled: Boolean, visible: Boolean, onClick: Function0<Unit>, version: Boolean,
        subtitle: String?, state: LabelRowState?, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(-1944230671)
        if (visible) {
            AuthScreenParts.wrapColumn(composer, modifier)
            ScreenComponents.DialogActionButton(onClick, null, 0L, enabled, ComposeJavaJoins.rememberLambda(-1944230672, sc(title, 5), composer), composer, 0, 0xe)
            TextComposables.text(
                listOfNotNull(subtitle, state?.toString()).joinToString(" "), null, ThemeHelpers.colors(composer).subtitleColor, 0L, 0L, null, 0L, 0,
                false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
            )
            composer.end(true)
        }
        composer.endReplaceGroup()
    }
}

/** The inputs ComposableScreenContent.render takes (the screen shows them). */
interface SessionState
interface RepositoryHolder
interface CacheHolder
interface ClockSource
interface SettingsHolder

/** A screen over a session, its parameter, repository, navigator, cache and clock: it shows what each holds. */
object ComposableScreenContent {
    /** A search result tab's name in the search screen's events (SearchTabTracker): its key as the search's "type" argument writes it. */
    @JvmStatic fun tabName(key: String): String = key.lowercase(java.util.Locale.ROOT)

    @JvmStatic
    fun render(
        sessionState: SessionState?, memoParameter: MemoParameter?, repositoryHolder: RepositoryHolder?, navigatorHolder: Any?,
        sessionHolder: Any?, cacheHolder: CacheHolder?, clockSource: ClockSource?, enabled: Boolean, settingsHolder: SettingsHolder?,
        callback: Function1<Any?, *>, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(-1944230673)
        AuthScreenParts.wrapColumn(composer, Modifier.Companion)
        for (input in listOf(sessionState, memoParameter, repositoryHolder, navigatorHolder, sessionHolder, cacheHolder, clockSource, settingsHolder)) {
            TextComposables.text(
                input.toString(), null, ThemeHelpers.colors(composer).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
            )
        }
        // A tap hands the screen's parameter on.
        ScreenComponents.DialogActionButton({ callback.invoke(memoParameter) }, null, 0L, enabled, ComposeJavaJoins.rememberLambda(-1944230674, sc("OK", 5), composer), composer, 0, 0xe)
        composer.end(true)
        composer.endReplaceGroup()
    }
}
