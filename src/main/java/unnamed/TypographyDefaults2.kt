/*
 * Defines the app's fixed text styles as Compose TextStyles built by scale, which sets font size
 * and line height in sp and an optional weight. TypographyDefaults2 holds one style for each size,
 * weight and line-height variant, created once when the object is first used. Typography reads its
 * styles from here. The Multiline variants keep the size and weight but take a taller line height.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The app's text styles are Compose TextStyles (Typography.kt keeps them as KeyPart values).
typealias KeyPart = TextStyle

/** A style of the app's type scale: size and line height in sp (AppTypography builds its own with it too). */
internal fun scale(size: Int, lineHeight: Int, weight: FontWeight? = null): TextStyle =
    TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

/**
 * The named type scale Typography reads when it is built: size in sp, Bold / SemiBold weights, and the
 * Multiline variants with the taller line height that wrapped text takes.
 */
object TypographyDefaults2 {
    // Headlines use a line height of about 1.3 times the size: 40 over 52, 32 over 42, 24 over 32.
    // Each headline size comes in Bold and in a style that passes no weight, so its fontWeight
    // stays unspecified.
    @JvmField val headline40Bold: TextStyle = scale(40, 52, FontWeight.Bold)
    @JvmField val headline40: TextStyle = scale(40, 52)
    @JvmField val headline32Bold: TextStyle = scale(32, 42, FontWeight.Bold)
    @JvmField val headline32: TextStyle = scale(32, 42)
    @JvmField val headline24Bold: TextStyle = scale(24, 32, FontWeight.Bold)
    @JvmField val headline24: TextStyle = scale(24, 32)
    // Subtitles 20, 18 and 16 add a SemiBold step between Bold and the unweighted style. Their
    // line height is the size plus 8: 28, 26 and 24.
    @JvmField val subtitle20Bold: TextStyle = scale(20, 28, FontWeight.Bold)
    @JvmField val subtitle20SemiBold: TextStyle = scale(20, 28, FontWeight.SemiBold)
    @JvmField val subtitle20: TextStyle = scale(20, 28)
    @JvmField val subtitle18Bold: TextStyle = scale(18, 26, FontWeight.Bold)
    @JvmField val subtitle18SemiBold: TextStyle = scale(18, 26, FontWeight.SemiBold)
    @JvmField val subtitle18: TextStyle = scale(18, 26)
    @JvmField val subtitle16Bold: TextStyle = scale(16, 24, FontWeight.Bold)
    @JvmField val subtitle16SemiBold: TextStyle = scale(16, 24, FontWeight.SemiBold)
    @JvmField val subtitle16: TextStyle = scale(16, 24)
    // The Multiline subtitles raise only the line height: 20 goes from 28 to 30, 18 from 26 to 27,
    // and 16 from 24 to 26.
    @JvmField val subtitle20BoldMultiline: TextStyle = scale(20, 30, FontWeight.Bold)
    @JvmField val subtitle20SemiBoldMultiline: TextStyle = scale(20, 30, FontWeight.SemiBold)
    @JvmField val subtitle20Multiline: TextStyle = scale(20, 30)
    @JvmField val subtitle18BoldMultiline: TextStyle = scale(18, 27, FontWeight.Bold)
    @JvmField val subtitle18SemiBoldMultiline: TextStyle = scale(18, 27, FontWeight.SemiBold)
    @JvmField val subtitle18Multiline: TextStyle = scale(18, 27)
    @JvmField val subtitle16BoldMultiline: TextStyle = scale(16, 26, FontWeight.Bold)
    @JvmField val subtitle16SemiBoldMultiline: TextStyle = scale(16, 26, FontWeight.SemiBold)
    @JvmField val subtitle16Multiline: TextStyle = scale(16, 26)
    // Body sizes 14, 13 and 12 take line heights 20, 18 and 16, that is the size plus 6, 5 and 4.
    @JvmField val body14Bold: TextStyle = scale(14, 20, FontWeight.Bold)
    @JvmField val body14SemiBold: TextStyle = scale(14, 20, FontWeight.SemiBold)
    @JvmField val body14: TextStyle = scale(14, 20)
    @JvmField val body13Bold: TextStyle = scale(13, 18, FontWeight.Bold)
    @JvmField val body13SemiBold: TextStyle = scale(13, 18, FontWeight.SemiBold)
    @JvmField val body13: TextStyle = scale(13, 18)
    @JvmField val body12Bold: TextStyle = scale(12, 16, FontWeight.Bold)
    @JvmField val body12SemiBold: TextStyle = scale(12, 16, FontWeight.SemiBold)
    @JvmField val body12: TextStyle = scale(12, 16)
    // The Multiline body styles add 2 more to the line height: 14 over 22, 13 over 20, 12 over 18.
    @JvmField val body14BoldMultiline: TextStyle = scale(14, 22, FontWeight.Bold)
    @JvmField val body14SemiBoldMultiline: TextStyle = scale(14, 22, FontWeight.SemiBold)
    @JvmField val body14Multiline: TextStyle = scale(14, 22)
    @JvmField val body13BoldMultiline: TextStyle = scale(13, 20, FontWeight.Bold)
    @JvmField val body13SemiBoldMultiline: TextStyle = scale(13, 20, FontWeight.SemiBold)
    @JvmField val body13Multiline: TextStyle = scale(13, 20)
    @JvmField val body12BoldMultiline: TextStyle = scale(12, 18, FontWeight.Bold)
    @JvmField val body12SemiBoldMultiline: TextStyle = scale(12, 18, FontWeight.SemiBold)
    @JvmField val body12Multiline: TextStyle = scale(12, 18)
    // Captions and labels have no SemiBold. Caption 11 uses 14 for one line and 16 for Multiline,
    // while labels 10 and 8 use the size plus 2.
    @JvmField val caption11Bold: TextStyle = scale(11, 14, FontWeight.Bold)
    @JvmField val caption11: TextStyle = scale(11, 14)
    @JvmField val caption11BoldMultiline: TextStyle = scale(11, 16, FontWeight.Bold)
    @JvmField val caption11Multiline: TextStyle = scale(11, 16)
    @JvmField val label10Bold: TextStyle = scale(10, 12, FontWeight.Bold)
    @JvmField val label10: TextStyle = scale(10, 12)
    @JvmField val label8Bold: TextStyle = scale(8, 10, FontWeight.Bold)
    @JvmField val label8: TextStyle = scale(8, 10)
}
