package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app theme's colors (ARGB as Color's packed Long), provided through ColorsKey.localColors. */
class AppColors(
    @JvmField val titleColor: Long,
    @JvmField val subtitleColor: Long,
    @JvmField val bodyColor: Long,
    @JvmField val panelColor: Long,
)

/** The app theme's text styles, provided through TypographyKey.localTypography. */
class AppTypography(
    @JvmField val headingStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
)

// Color(0xAARRGGBB).value: sRGB colors pack the ARGB int into the high 32 bits.
private fun argb(value: Long): Long = value shl 32

object ColorsKey {
    // Light palette of the app theme (res/values/colors.xml: black, gray_60; panel a light grey)
    @JvmField val localColors = staticCompositionLocalOf {
        AppColors(argb(0xFF000000), argb(0xFF6B7280), argb(0xFF6B7280), argb(0xFFF2F4F6))
    }
}

object TypographyKey {
    @JvmField val localTypography = staticCompositionLocalOf {
        AppTypography(
            TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
            TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
        )
    }
}

/** The theme values of the current composition (as ComposeHelpers2.getSpacing / getAppTheme read them). */
object ThemeHelpers {
    @JvmStatic fun colors(composer: UiComposer): AppColors = composer.consume(ColorsKey.localColors)
    @JvmStatic fun typography(composer: UiComposer): AppTypography = composer.consume(TypographyKey.localTypography)
}
