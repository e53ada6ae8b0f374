package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// The design tokens TypographyDefaults3.java names (declared nowhere in the tree), written from its lines; their colours
// are ColorPalette's (ActionConstants' palette).

/** The semantic colours TypographyDefaults3 names (GUESS: white, the ink and the grey of the app's palette). */
enum class SemanticColor(@JvmField val color: Long) {
    StaticWhite(ColorPalette.colorA),
    TextNeutralMain(ColorPalette.colorB),
    TextNeutralSub(ColorPalette.colorD),
}

/** The multi-line type scale entries TypographyDefaults3 names: the app's subtitle16Bold and body14. */
enum class TypeScale(@JvmField val style: TextStyle) {
    Subtitle16BMultiline(TypographyDefaults2.subtitle16Bold),
    Body14Multiline(TypographyDefaults2.body14),
}

/** TypographyDefaults3's content padding: the same padding on every side. */
class TextStyle3(all: Float) : PaddingValues by PaddingValues(all.dp)

object TextStyle3Factory {
    @JvmStatic fun create(all: Float): TextStyle3 = TextStyle3(all)
}
