/*
 * AppTheme.Content is a hand-written restartable Compose function. It compares each argument with
 * its last value, and only when something changed or a re-run is forced does it hand the current
 * theme colors, typography, modifier and resolved colors to ComposeJavaJoins.appTheme. Every other
 * function in the file passes its arguments unchanged to Content.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app theme wrapper, hand-lowered like its callers: (containerColor, contentColor, modifier,
 * content, composer, changed). It provides the app's colors and text styles and draws content on a
 * surface; null takes the theme's background, its primary text color and the full screen. R8 left it
 * under several names (AppTheme.Content, AppThemes.wrap, AppThemeKt.AppTheme, sj4.d, themeContent).
 */
object AppTheme {
    @JvmStatic @JvmName("Content")
    fun Content(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The group key must stay fixed between compositions; a new key makes Compose treat the
        // group as new and drop the state it remembered.
        val impl = composer.startRestartGroup(1753424411)
        var dirty = changed
        // Each argument has its own bits in changed; when the caller leaves them at 0, the value
        // is compared here: 4 means changed, 2 means the same.
        if (changed and 6 == 0) dirty = dirty or if (impl.changed(containerColor)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (impl.changed(contentColor)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (impl.changed(modifier)) 256 else 128
        if (changed and 3072 == 0) dirty = dirty or if (impl.changedInstance(content)) 2048 else 1024
        // 1171 masks bit 0 and each argument's "same" bit. If all four are the same and nothing
        // forces a re-run, the masked value equals 1170 and the body may be skipped. A changed
        // containerColor puts in 4 instead of 2, so the values differ and the body runs.
        if (impl.shouldExecute(dirty and 1171 != 1170, dirty and 1)) {
            val colors = ThemeHelpers.colors(impl)
            // A null containerColor takes colors.background; toLong keeps the packed bits of the
            // color's value.
            ComposeJavaJoins.appTheme(
                colors, ThemeHelpers.typography(impl), modifier ?: Modifier.fillMaxSize(),
                containerColor?.value?.toLong() ?: colors.background, contentColor?.value?.toLong() ?: colors.textPrimary,
                content, impl, dirty
            )
        } else {
            // Keeps the output of the last composition when nothing changed.
            impl.skipToGroupEnd()
        }
        // The stored lambda re-runs Content with the same arguments when this scope is
        // invalidated; changed or 1 sets the force bit first.
        impl.endRestartGroup()?.updateScope { c, _ -> Content(containerColor, contentColor, modifier, content, c, ChangedFlags.update(changed or 1)) }
    }

    /**
     * Each alias keeps the JVM name its callers link against; renaming one breaks those callers.
     */
    @JvmStatic @JvmName("wrap")
    fun wrap(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Content(containerColor, contentColor, modifier, content, composer, changed)

    @JvmStatic @JvmName("render")
    fun render(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        Content(containerColor, contentColor, modifier, content, composer, changed)

    /**
     * Reads the composition locals, so it only works while composing.
     */
    @JvmStatic fun colors(composer: Composer): AppColors = ThemeHelpers.colors(composer)
    @JvmStatic fun typography(composer: Composer): AppTypography = ThemeHelpers.typography(composer)
}

object AppThemes {
    @JvmStatic @JvmName("wrap")
    fun wrap(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppTheme.Content(containerColor, contentColor, modifier, content, composer, changed)
}

object AppThemeKt {
    @JvmStatic @JvmName("AppTheme")
    fun AppTheme(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppTheme.Content(containerColor, contentColor, modifier, content, composer, changed)
}

object sj4 {
    @JvmStatic @JvmName("d")
    fun d(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppTheme.Content(containerColor, contentColor, modifier, content, composer, changed)
}

@JvmName("themeContent")
fun themeContent(containerColor: Color?, contentColor: Color?, modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    AppTheme.Content(containerColor, contentColor, modifier, content, composer, changed)
