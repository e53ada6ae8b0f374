package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Names the invitation code screen (InvitationLambda) and the app's text button (ComposeHelpers2Parts.LabeledStatusText,
// StatusIconRow, StatusIconButton) read, which exist nowhere else.

/** A colour as its packed value, as the app's colours are held. */
class ThemeColor(@JvmField val value: Long)

/** The content colour (material3's LocalContentColor, LocalContentColorHolder.a) as a ThemeColor. */
object ThemeColorKey {
    @JvmField val local = compositionLocalWithComputedDefaultOf { ThemeColor(LocalContentColorHolder.a.currentValue.value.toLong()) }
}

/**
 * InvitationLambda 0's draw action: the code field's line along its bottom edge in [color], 2 dp while [filled] says
 * the field holds a code, 1 dp while it is empty; faded while the field is disabled.
 */
class ColorDrawAction(private val color: Long, private val filled: Function0<*>, private val enabled: Boolean) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val stroke = with(scope) { (if (filled.invoke() == true) 2 else 1).dp.toPx() }
        val y = scope.size.height - stroke / 2
        val line = Color(color.toULong()).let { if (enabled) it else it.copy(alpha = 0.38f) }
        scope.drawLine(line, Offset(0f, y), Offset(scope.size.width, y), stroke)
    }
}

/** The text button's padding and colours (a transparent container; the disabled label faded). */
object TextButtonStyle {
    @JvmField val contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.TextButtonContentPadding

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val container = if (defaults and 1 != 0) Color.Transparent.value.toLong() else containerColor
        val content = if (defaults and 2 != 0) ThemeHelpers.colors(composer).textColor else contentColor
        return ButtonColors(container, content, Color.Transparent.value.toLong(), Color(content.toULong()).copy(alpha = 0.38f).value.toLong())
    }
}

/** The app's buttons' sizes (height 40 / 38 / 34) and label weights. */
enum class ButtonVariant { Large, Medium, Small }
enum class TextWeight { Bold, Regular }

class ButtonColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

class ShapeToken(@JvmField val shape: Shape)
class TextStyleToken(@JvmField val style: (AppTypography) -> TextStyle)

/** The button's design tokens: corner shape, spacing between label and side slots, label styles by size and weight. */
object ComponentTokens {
    @JvmField val shape = ShapeToken(RoundedCornerShape(8.dp))
    @JvmField val largeSpacing = 6.0f
    @JvmField val mediumSpacing = 4.0f
    @JvmField val smallSpacing = 2.0f
    @JvmField val largePrimaryText = TextStyleToken { it.m }
    @JvmField val largeSecondaryText = TextStyleToken { it.o }
    @JvmField val mediumPrimaryText = TextStyleToken { it.y }
    @JvmField val mediumSecondaryText = TextStyleToken { it.A }
    @JvmField val smallPrimaryText = TextStyleToken { it.B }
    @JvmField val smallSecondaryText = TextStyleToken { it.D }
}

object LocalBrush {
    @JvmStatic fun resolve(token: ShapeToken, composer: Composer): Shape = token.shape
}

/** The filled button's defaults: the brand container with a white label, line-grey when disabled. */
object AppButtonDefaults {
    @JvmField val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors {
        val colors = ThemeHelpers.colors(composer)
        return ButtonColors(
            if (defaults and 1 != 0) colors.buttonBackground else containerColor,
            if (defaults and 2 != 0) colors.primary else contentColor,
            colors.line,
            colors.tertiaryText,
        )
    }
}
