/*
 * Gives a text together with its style settings value equality and a matching hash over all
 * fourteen fields.
 */
package unnamed

class TextStyle2(val text: String, val items: List<Any?>, val style: Int, val color: Brush?, val fontSize: Float, val backgroundColor: Brush?, val letterSpacing: Float, val lineHeight: Float, val alignment: Int, val gravity: Int, val paddingStart: Float, val paddingTop: Float, val paddingEnd: Float, val paddingBottom: Float) : TextStyleBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an instance of a subclass never equals a
        // TextStyle2.
        if (other == null || (this::class != other::class)) return false

        val unwrapped = other as TextStyle2
        if (text != unwrapped.text) return false
        if (color != unwrapped.color) return false
        // Float fields are compared with !=, so a NaN never matches another NaN except through the
        // identity check, while 0.0f matches -0.0f.
        if (fontSize != unwrapped.fontSize) return false
        if (backgroundColor != unwrapped.backgroundColor) return false
        if (letterSpacing != unwrapped.letterSpacing) return false
        if (lineHeight != unwrapped.lineHeight) return false
        if (alignment != unwrapped.alignment) return false
        if (gravity != unwrapped.gravity) return false
        if (paddingStart != unwrapped.paddingStart) return false
        if (paddingTop != unwrapped.paddingTop) return false
        if (paddingEnd != unwrapped.paddingEnd) return false
        if (paddingBottom != unwrapped.paddingBottom) return false
        if (style != unwrapped.style) return false
        return items == unwrapped.items
    }

    override fun hashCode(): Int {
        // Fields are folded with multiplier 31 in declaration order, and a null brush contributes
        // 0; style is added last without a further multiply.
        val withItems = ObjectHash.combine(text.hashCode() * 31, 31, items)
        val withFontSize = FloatHash.combine((withItems + (color?.hashCode() ?: 0)) * 31, fontSize, 31)
        val withLineHeight = FloatHash.combine(FloatHash.combine((withFontSize + (backgroundColor?.hashCode() ?: 0)) * 31, letterSpacing, 31), lineHeight, 31)
        val withAlignment = NumberHash.combineInt(alignment, withLineHeight, 31)
        val combined = FloatHash.combine(FloatHash.combine(FloatHash.combine(FloatHash.combine(NumberHash.combineInt(gravity, withAlignment, 31), paddingStart, 31), paddingTop, 31), paddingEnd, 31), paddingBottom, 31)
        return style.hashCode() + combined
    }
}
