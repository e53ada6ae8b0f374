@file:JvmName("AppThemePalette")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Color(0xAARRGGBB).value: sRGB colors pack the ARGB int into the high 32 bits.
private fun argb(value: Long): Long = value shl 32

// The light palette (res/values/colors.xml: white, black, brand, blue_600/700, gray_60, grey_400, red_500)
private val White = argb(0xFFFFFFFF)
private val Ink = argb(0xFF1B1D1F)
private val InkSub = argb(0xFF4E5968)
private val Gray60 = argb(0xFF6B7280)
private val Gray50 = argb(0xFF8B95A1)
private val Grey400 = argb(0xFFB0B8C1)
private val Line = argb(0xFFE5E8EB)
private val Dot = argb(0xFFD1D6DB)
private val Panel = argb(0xFFF2F4F6)
private val Page = argb(0xFFF9FAFB)
private val Brand = argb(0xFF2563EB)
private val Blue600 = argb(0xFF2F6FE4)
private val Blue700 = argb(0xFF1F56C0)
private val BrandTint = argb(0xFFE8F0FE)
private val Red500 = argb(0xFFE5484D)
private val Scrim = argb(0x33000000)
private val ScrimDark = argb(0x66000000)

/**
 * The theme colors as the Kotlin composables read them from the colors local (ColorTokens), and the
 * opaque keys the lowered composables read on entry and never use (R8 left these statics on it).
 */
open class ColorTokens {
    @JvmField val contentColor: Long = Ink
    @JvmField val bulletTextColor: Long = InkSub
    @JvmField val noteTextColor: Long = Gray60

    companion object {
        @JvmField val key = OpaqueKey("key")
        @JvmField val defaultKey = OpaqueKey("defaultKey")
        @JvmField val traceKey = OpaqueKey("traceKey")
        @JvmField val rootKey = OpaqueKey("rootKey")
        @JvmField val a = OpaqueKey("a")
        @JvmField val local = ColorsKey.localColors
    }
}

/**
 * The app theme's colors (packed Color values), provided through ColorsKey.localColors. Kotlin callers
 * read them under their R8 letters (fj4.p), Java callers under names.
 */
class AppColors : ColorTokens() {
    // containers and surfaces
    @JvmField val a: Long = White
    @JvmField val H: Long = Panel
    @JvmField val I: Long = Panel
    @JvmField val L: Long = Page
    @JvmField val O: Long = BrandTint
    @JvmField val F: Long = Scrim
    // text: primary, secondary, tertiary, placeholder / disabled
    @JvmField val d: Long = Ink
    @JvmField val e: Long = InkSub
    @JvmField val f: Long = Gray60
    @JvmField val e0: Long = Grey400
    @JvmField val G: Long = Gray50
    // accents: selected, emphasis, primary action, error
    @JvmField val b: Long = Brand
    @JvmField val g: Long = Blue700
    @JvmField val M: Long = Brand
    @JvmField val n: Long = Red500
    // lines and borders
    @JvmField val p: Long = Line
    @JvmField val q: Long = Dot
    @JvmField val r: Long = Line

    @JvmField val background: Long = White
    @JvmField val surface: Long = White
    @JvmField val headerBackground: Long = White
    @JvmField val panelColor: Long = Panel
    @JvmField val profileBackground: Long = Panel
    @JvmField val scrim: Long = ScrimDark
    @JvmField val titleColor: Long = Ink
    @JvmField val textColor: Long = Ink
    @JvmField val textPrimary: Long = Ink
    @JvmField val primaryText: Long = Ink
    @JvmField val primaryTextColor: Long = Ink
    @JvmField val defaultText: Long = Ink
    @JvmField val onSurface: Long = Ink
    @JvmField val headerContent: Long = Ink
    @JvmField val markerText: Long = Ink
    @JvmField val subtitleColor: Long = Gray60
    @JvmField val bodyColor: Long = Gray60
    @JvmField val textSecondary: Long = Gray60
    @JvmField val secondaryText: Long = Gray60
    @JvmField val secondaryTextColor: Long = Gray60
    @JvmField val iconTint: Long = Gray60
    @JvmField val textTertiary: Long = Gray50
    @JvmField val tertiaryText: Long = Gray50
    @JvmField val subtleColor: Long = Gray50
    @JvmField val primary: Long = Ink
    @JvmField val accent: Long = Brand
    @JvmField val highlight: Long = Brand
    @JvmField val highlightColor: Long = Brand
    @JvmField val buttonBackground: Long = Brand
    @JvmField val actionColor: Long = Blue600
    @JvmField val sundayText: Long = Red500
    @JvmField val divider: Long = Line
    @JvmField val line: Long = Line
    // the calendar's (ComposeLambdaSwitch 18): title and headline, weekdays, disabled days and years, the current year
    @JvmField val secondary: Long = Ink
    @JvmField val outline: Long = Gray60
    @JvmField val disabled: Long = Grey400
    @JvmField val tertiary: Long = Brand
}

/**
 * The app theme's text styles, provided through TypographyKey.localTypography. The letters the Kotlin
 * callers read (fj4.s) follow the declaration order of the app's named scale (Typography.kt):
 * g subtitle20Bold, j subtitle18Bold, m subtitle16Bold, n subtitle16SemiBold, o subtitle16, y body14Bold,
 * A body14, B body13Bold, D body13, E body12Bold, G body12.
 */
class AppTypography {
    @JvmField val g: TextStyle = TypographyDefaults2.subtitle20Bold
    @JvmField val j: TextStyle = TypographyDefaults2.subtitle18Bold
    @JvmField val m: TextStyle = TypographyDefaults2.subtitle16Bold
    @JvmField val n: TextStyle = TypographyDefaults2.subtitle16SemiBold
    @JvmField val o: TextStyle = TypographyDefaults2.subtitle16
    @JvmField val y: TextStyle = TypographyDefaults2.body14Bold
    @JvmField val A: TextStyle = TypographyDefaults2.body14
    @JvmField val B: TextStyle = TypographyDefaults2.body13Bold
    @JvmField val D: TextStyle = TypographyDefaults2.body13
    @JvmField val E: TextStyle = TypographyDefaults2.body12Bold
    @JvmField val G: TextStyle = TypographyDefaults2.body12

    @JvmField val headingStyle: TextStyle = scale(20, 28, FontWeight.Bold)
    @JvmField val titleLarge: TextStyle = scale(22, 30, FontWeight.Bold)
    @JvmField val title: TextStyle = scale(18, 26, FontWeight.Bold)
    @JvmField val titleStyle: TextStyle = scale(18, 26, FontWeight.Bold)
    @JvmField val titleMedium: TextStyle = scale(16, 24, FontWeight.SemiBold)
    @JvmField val input: TextStyle = scale(16, 24)
    @JvmField val body: TextStyle = scale(15, 22)
    @JvmField val bodyStyle: TextStyle = scale(15, 22)
    @JvmField val bodyMedium: TextStyle = scale(14, 20)
    @JvmField val labelStyle: TextStyle = scale(13, 18, FontWeight.Medium)
    @JvmField val bodySmall: TextStyle = scale(12, 16)
    @JvmField val smallStyle: TextStyle = scale(12, 16)
    @JvmField val markerNormal: TextStyle = scale(12, 16)
    @JvmField val markerSelected: TextStyle = scale(12, 16, FontWeight.Bold)
    @JvmField val caption: TextStyle = scale(12, 16)
}

object ColorsKey {
    @JvmField val localColors = staticCompositionLocalOf { AppColors() }
    @JvmField val local = localColors
    @JvmField val LOCAL = localColors
}

object TypographyKey {
    @JvmField val localTypography = staticCompositionLocalOf { AppTypography() }
    @JvmField val local = localTypography
    /** A text style token (ComposeHelpers2Parts' button labels) read from the current typography. */
    @JvmStatic fun resolve(token: TextStyleToken, composer: UiComposer): androidx.compose.ui.text.TextStyle = token.style(composer.consume(localTypography))
}

// The colors' and text styles' composition locals, as the lowered composables read them
object LocalColorsHolder { @JvmField val a = ColorsKey.localColors }
object LocalTypographyHolder { @JvmField val a = TypographyKey.localTypography }

/** The theme values of the current composition (as ComposeHelpers2.getSpacing / getAppTheme read them). */
object ThemeHelpers {
    @JvmStatic fun colors(composer: UiComposer): AppColors = composer.consume(ColorsKey.localColors)
    @JvmStatic fun typography(composer: UiComposer): AppTypography = composer.consume(TypographyKey.localTypography)
}
