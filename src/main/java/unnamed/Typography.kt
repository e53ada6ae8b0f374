/*
 * Gathers fifty text style values, each a KeyPart read from TypographyDefaults2 when an instance
 * is built, and gives the set value semantics. Properties are grouped as headline, subtitle, body,
 * caption and label styles, with bold, semibold or regular weights and separate multiline variants
 * for subtitle, body and caption. equals, hashCode and toString each walk all fifty properties in
 * declaration order, so two instances compare equal exactly when every pair of KeyPart values is
 * equal. No method changes state, so calls may come in any order.
 */
package unnamed

/**
 * Has no constructor parameters, so callers cannot choose styles; every value comes from
 * TypographyDefaults2 at construction, and the vals cannot be reassigned afterwards.
 */
class Typography {
    /**
     * Headline styles numbered 40, 32 and 24 each come in a bold and a regular form with no
     * semibold, and equals, hashCode and toString list them in this same order.
     */
    val headline40Bold: KeyPart = TypographyDefaults2.headline40Bold
    val headline40: KeyPart = TypographyDefaults2.headline40
    val headline32Bold: KeyPart = TypographyDefaults2.headline32Bold
    val headline32: KeyPart = TypographyDefaults2.headline32
    val headline24Bold: KeyPart = TypographyDefaults2.headline24Bold
    val headline24: KeyPart = TypographyDefaults2.headline24
    /**
     * Single-line subtitle styles run 20, 18, 16, each in bold, semibold and regular, giving nine
     * properties that equals checks before any multiline one.
     */
    val subtitle20Bold: KeyPart = TypographyDefaults2.subtitle20Bold
    val subtitle20SemiBold: KeyPart = TypographyDefaults2.subtitle20SemiBold
    val subtitle20: KeyPart = TypographyDefaults2.subtitle20
    val subtitle18Bold: KeyPart = TypographyDefaults2.subtitle18Bold
    val subtitle18SemiBold: KeyPart = TypographyDefaults2.subtitle18SemiBold
    val subtitle18: KeyPart = TypographyDefaults2.subtitle18
    val subtitle16Bold: KeyPart = TypographyDefaults2.subtitle16Bold
    val subtitle16SemiBold: KeyPart = TypographyDefaults2.subtitle16SemiBold
    val subtitle16: KeyPart = TypographyDefaults2.subtitle16
    /**
     * Multiline subtitle variants mirror the nine single-line ones above in the same order;
     * toString labels them with a Multiline suffix after the B or SB weight mark.
     */
    val subtitle20BoldMultiline: KeyPart = TypographyDefaults2.subtitle20BoldMultiline
    val subtitle20SemiBoldMultiline: KeyPart = TypographyDefaults2.subtitle20SemiBoldMultiline
    val subtitle20Multiline: KeyPart = TypographyDefaults2.subtitle20Multiline
    val subtitle18BoldMultiline: KeyPart = TypographyDefaults2.subtitle18BoldMultiline
    val subtitle18SemiBoldMultiline: KeyPart = TypographyDefaults2.subtitle18SemiBoldMultiline
    val subtitle18Multiline: KeyPart = TypographyDefaults2.subtitle18Multiline
    val subtitle16BoldMultiline: KeyPart = TypographyDefaults2.subtitle16BoldMultiline
    val subtitle16SemiBoldMultiline: KeyPart = TypographyDefaults2.subtitle16SemiBoldMultiline
    val subtitle16Multiline: KeyPart = TypographyDefaults2.subtitle16Multiline
    /**
     * Single-line body styles for 14, 13 and 12 in three weights each; with its multiline
     * variants, body is the largest group at eighteen properties.
     */
    val body14Bold: KeyPart = TypographyDefaults2.body14Bold
    val body14SemiBold: KeyPart = TypographyDefaults2.body14SemiBold
    val body14: KeyPart = TypographyDefaults2.body14
    val body13Bold: KeyPart = TypographyDefaults2.body13Bold
    val body13SemiBold: KeyPart = TypographyDefaults2.body13SemiBold
    val body13: KeyPart = TypographyDefaults2.body13
    val body12Bold: KeyPart = TypographyDefaults2.body12Bold
    val body12SemiBold: KeyPart = TypographyDefaults2.body12SemiBold
    val body12: KeyPart = TypographyDefaults2.body12
    /**
     * Body multiline variants keep the single-line order, size first and then weight, which
     * equals, hashCode and toString all repeat.
     */
    val body14BoldMultiline: KeyPart = TypographyDefaults2.body14BoldMultiline
    val body14SemiBoldMultiline: KeyPart = TypographyDefaults2.body14SemiBoldMultiline
    val body14Multiline: KeyPart = TypographyDefaults2.body14Multiline
    val body13BoldMultiline: KeyPart = TypographyDefaults2.body13BoldMultiline
    val body13SemiBoldMultiline: KeyPart = TypographyDefaults2.body13SemiBoldMultiline
    val body13Multiline: KeyPart = TypographyDefaults2.body13Multiline
    val body12BoldMultiline: KeyPart = TypographyDefaults2.body12BoldMultiline
    val body12SemiBoldMultiline: KeyPart = TypographyDefaults2.body12SemiBoldMultiline
    val body12Multiline: KeyPart = TypographyDefaults2.body12Multiline
    /**
     * Caption has only bold and regular weights, in both single-line and multiline form.
     */
    val caption11Bold: KeyPart = TypographyDefaults2.caption11Bold
    val caption11: KeyPart = TypographyDefaults2.caption11
    val caption11BoldMultiline: KeyPart = TypographyDefaults2.caption11BoldMultiline
    val caption11Multiline: KeyPart = TypographyDefaults2.caption11Multiline
    /**
     * Label styles 10 and 8 close the list; label8 is the last property and is handled differently
     * in hashCode.
     */
    val label10Bold: KeyPart = TypographyDefaults2.label10Bold
    val label10: KeyPart = TypographyDefaults2.label10
    val label8Bold: KeyPart = TypographyDefaults2.label8Bold
    val label8: KeyPart = TypographyDefaults2.label8

    /**
     * Returns true at once for the same reference and false for null or any other type, then
     * compares the fifty KeyPart values in declaration order and stops at the first pair that
     * differs, so the result rests on KeyPart.equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Typography -> return false
            // Because every instance reads the same TypographyDefaults2 members, two instances are
            // equal whenever those members yield equal values on each read.
            this.headline40Bold != other.headline40Bold -> return false
            this.headline40 != other.headline40 -> return false
            this.headline32Bold != other.headline32Bold -> return false
            this.headline32 != other.headline32 -> return false
            this.headline24Bold != other.headline24Bold -> return false
            this.headline24 != other.headline24 -> return false
            this.subtitle20Bold != other.subtitle20Bold -> return false
            this.subtitle20SemiBold != other.subtitle20SemiBold -> return false
            this.subtitle20 != other.subtitle20 -> return false
            this.subtitle18Bold != other.subtitle18Bold -> return false
            this.subtitle18SemiBold != other.subtitle18SemiBold -> return false
            this.subtitle18 != other.subtitle18 -> return false
            this.subtitle16Bold != other.subtitle16Bold -> return false
            this.subtitle16SemiBold != other.subtitle16SemiBold -> return false
            this.subtitle16 != other.subtitle16 -> return false
            // Multiline subtitle checks follow all single-line subtitle checks, matching field
            // order.
            this.subtitle20BoldMultiline != other.subtitle20BoldMultiline -> return false
            this.subtitle20SemiBoldMultiline != other.subtitle20SemiBoldMultiline -> return false
            this.subtitle20Multiline != other.subtitle20Multiline -> return false
            this.subtitle18BoldMultiline != other.subtitle18BoldMultiline -> return false
            this.subtitle18SemiBoldMultiline != other.subtitle18SemiBoldMultiline -> return false
            this.subtitle18Multiline != other.subtitle18Multiline -> return false
            this.subtitle16BoldMultiline != other.subtitle16BoldMultiline -> return false
            this.subtitle16SemiBoldMultiline != other.subtitle16SemiBoldMultiline -> return false
            this.subtitle16Multiline != other.subtitle16Multiline -> return false
            // Body comparisons start here with the single-line weights for 14, 13 and 12.
            this.body14Bold != other.body14Bold -> return false
            this.body14SemiBold != other.body14SemiBold -> return false
            this.body14 != other.body14 -> return false
            this.body13Bold != other.body13Bold -> return false
            this.body13SemiBold != other.body13SemiBold -> return false
            this.body13 != other.body13 -> return false
            this.body12Bold != other.body12Bold -> return false
            this.body12SemiBold != other.body12SemiBold -> return false
            this.body12 != other.body12 -> return false
            this.body14BoldMultiline != other.body14BoldMultiline -> return false
            this.body14SemiBoldMultiline != other.body14SemiBoldMultiline -> return false
            this.body14Multiline != other.body14Multiline -> return false
            this.body13BoldMultiline != other.body13BoldMultiline -> return false
            this.body13SemiBoldMultiline != other.body13SemiBoldMultiline -> return false
            this.body13Multiline != other.body13Multiline -> return false
            this.body12BoldMultiline != other.body12BoldMultiline -> return false
            this.body12SemiBoldMultiline != other.body12SemiBoldMultiline -> return false
            this.body12Multiline != other.body12Multiline -> return false
            // Caption checks compare only bold and regular forms, single-line first, then
            // multiline.
            this.caption11Bold != other.caption11Bold -> return false
            this.caption11 != other.caption11 -> return false
            this.caption11BoldMultiline != other.caption11BoldMultiline -> return false
            this.caption11Multiline != other.caption11Multiline -> return false
            this.label10Bold != other.label10Bold -> return false
            this.label10 != other.label10 -> return false
            this.label8Bold != other.label8Bold -> return false
            // label8 is the fiftieth and final comparison; reaching else means every property
            // matched.
            this.label8 != other.label8 -> return false
            else -> return true
        }
    }

    /**
     * Must stay consistent with equals: all fifty properties compared there feed the result, so
     * equal instances produce equal hashes as long as KeyPart.hashCode agrees with KeyPart.equals.
     * Adding a property to the class needs a matching step here, in equals and in toString.
     */
    override fun hashCode(): Int {
        // The first property seeds the result directly, with no combine call.
        var result: Int = headline40Bold.hashCode()
        // Only this call multiplies the running value by 31 before passing it in; later calls pass
        // the result unchanged along with the same 31.
        result = hashCombineObject(result * 31, 31, headline40)
        // Forty-eight hashCombineObject calls run from headline40 through label8Bold in
        // declaration order, each taking the previous result as its input.
        result = hashCombineObject(result, 31, headline32Bold)
        result = hashCombineObject(result, 31, headline32)
        result = hashCombineObject(result, 31, headline24Bold)
        result = hashCombineObject(result, 31, headline24)
        result = hashCombineObject(result, 31, subtitle20Bold)
        result = hashCombineObject(result, 31, subtitle20SemiBold)
        result = hashCombineObject(result, 31, subtitle20)
        result = hashCombineObject(result, 31, subtitle18Bold)
        result = hashCombineObject(result, 31, subtitle18SemiBold)
        result = hashCombineObject(result, 31, subtitle18)
        result = hashCombineObject(result, 31, subtitle16Bold)
        result = hashCombineObject(result, 31, subtitle16SemiBold)
        result = hashCombineObject(result, 31, subtitle16)
        result = hashCombineObject(result, 31, subtitle20BoldMultiline)
        result = hashCombineObject(result, 31, subtitle20SemiBoldMultiline)
        result = hashCombineObject(result, 31, subtitle20Multiline)
        result = hashCombineObject(result, 31, subtitle18BoldMultiline)
        result = hashCombineObject(result, 31, subtitle18SemiBoldMultiline)
        result = hashCombineObject(result, 31, subtitle18Multiline)
        result = hashCombineObject(result, 31, subtitle16BoldMultiline)
        result = hashCombineObject(result, 31, subtitle16SemiBoldMultiline)
        result = hashCombineObject(result, 31, subtitle16Multiline)
        // The body group starts here; its eighteen properties are combined single-line first, then
        // multiline, as in equals.
        result = hashCombineObject(result, 31, body14Bold)
        result = hashCombineObject(result, 31, body14SemiBold)
        result = hashCombineObject(result, 31, body14)
        result = hashCombineObject(result, 31, body13Bold)
        result = hashCombineObject(result, 31, body13SemiBold)
        result = hashCombineObject(result, 31, body13)
        result = hashCombineObject(result, 31, body12Bold)
        result = hashCombineObject(result, 31, body12SemiBold)
        result = hashCombineObject(result, 31, body12)
        // Body multiline combining starts here, after all nine single-line body properties.
        result = hashCombineObject(result, 31, body14BoldMultiline)
        result = hashCombineObject(result, 31, body14SemiBoldMultiline)
        result = hashCombineObject(result, 31, body14Multiline)
        result = hashCombineObject(result, 31, body13BoldMultiline)
        result = hashCombineObject(result, 31, body13SemiBoldMultiline)
        result = hashCombineObject(result, 31, body13Multiline)
        result = hashCombineObject(result, 31, body12BoldMultiline)
        result = hashCombineObject(result, 31, body12SemiBoldMultiline)
        result = hashCombineObject(result, 31, body12Multiline)
        result = hashCombineObject(result, 31, caption11Bold)
        result = hashCombineObject(result, 31, caption11)
        result = hashCombineObject(result, 31, caption11BoldMultiline)
        result = hashCombineObject(result, 31, caption11Multiline)
        result = hashCombineObject(result, 31, label10Bold)
        result = hashCombineObject(result, 31, label10)
        result = hashCombineObject(result, 31, label8Bold)
        // label8 skips hashCombineObject: its plain hash is added to the accumulated result, and
        // Int addition wraps on overflow rather than failing.
        return label8.hashCode() + result
    }

    /**
     * Builds one line listing all fifty properties as label=value pairs separated by commas, each
     * value written through StringBuilder.append, which uses its toString.
     */
    override fun toString(): String {
        return buildString {
            // The printed prefix is not the class name, and the labels shorten Bold to B and
            // SemiBold to SB, so log searches must use these printed labels rather than property
            // names.
            append("NolTypography(")
            append("headline40B=")
            // Inside buildString the receiver is the StringBuilder, so the qualified
            // this@Typography reaches the instance's properties.
            append(this@Typography.headline40Bold)
            append(", ")
            append("headline40=")
            append(this@Typography.headline40)
            append(", ")
            append("headline32B=")
            append(this@Typography.headline32Bold)
            append(", ")
            append("headline32=")
            append(this@Typography.headline32)
            append(", ")
            append("headline24B=")
            append(this@Typography.headline24Bold)
            append(", ")
            append("headline24=")
            append(this@Typography.headline24)
            append(", ")
            append("subtitle20B=")
            append(this@Typography.subtitle20Bold)
            append(", ")
            append("subtitle20SB=")
            append(this@Typography.subtitle20SemiBold)
            append(", ")
            append("subtitle20=")
            append(this@Typography.subtitle20)
            append(", ")
            append("subtitle18B=")
            append(this@Typography.subtitle18Bold)
            append(", ")
            append("subtitle18SB=")
            append(this@Typography.subtitle18SemiBold)
            append(", ")
            append("subtitle18=")
            append(this@Typography.subtitle18)
            append(", ")
            append("subtitle16B=")
            append(this@Typography.subtitle16Bold)
            append(", ")
            append("subtitle16SB=")
            append(this@Typography.subtitle16SemiBold)
            append(", ")
            append("subtitle16=")
            append(this@Typography.subtitle16)
            append(", ")
            // Multiline labels put the weight mark before the suffix, for example
            // subtitle20BMultiline for subtitle20BoldMultiline.
            append("subtitle20BMultiline=")
            append(this@Typography.subtitle20BoldMultiline)
            append(", ")
            append("subtitle20SBMultiline=")
            append(this@Typography.subtitle20SemiBoldMultiline)
            append(", ")
            append("subtitle20Multiline=")
            append(this@Typography.subtitle20Multiline)
            append(", ")
            append("subtitle18BMultiline=")
            append(this@Typography.subtitle18BoldMultiline)
            append(", ")
            append("subtitle18SBMultiline=")
            append(this@Typography.subtitle18SemiBoldMultiline)
            append(", ")
            append("subtitle18Multiline=")
            append(this@Typography.subtitle18Multiline)
            append(", ")
            append("subtitle16BMultiline=")
            append(this@Typography.subtitle16BoldMultiline)
            append(", ")
            append("subtitle16SBMultiline=")
            append(this@Typography.subtitle16SemiBoldMultiline)
            append(", ")
            append("subtitle16Multiline=")
            append(this@Typography.subtitle16Multiline)
            append(", ")
            // Body entries follow in the same size-then-weight order as equals and hashCode.
            append("body14B=")
            append(this@Typography.body14Bold)
            append(", ")
            append("body14SB=")
            append(this@Typography.body14SemiBold)
            append(", ")
            append("body14=")
            append(this@Typography.body14)
            append(", ")
            append("body13B=")
            append(this@Typography.body13Bold)
            append(", ")
            append("body13SB=")
            append(this@Typography.body13SemiBold)
            append(", ")
            append("body13=")
            append(this@Typography.body13)
            append(", ")
            append("body12B=")
            append(this@Typography.body12Bold)
            append(", ")
            append("body12SB=")
            append(this@Typography.body12SemiBold)
            append(", ")
            append("body12=")
            append(this@Typography.body12)
            append(", ")
            append("body14BMultiline=")
            append(this@Typography.body14BoldMultiline)
            append(", ")
            append("body14SBMultiline=")
            append(this@Typography.body14SemiBoldMultiline)
            append(", ")
            append("body14Multiline=")
            append(this@Typography.body14Multiline)
            append(", ")
            append("body13BMultiline=")
            append(this@Typography.body13BoldMultiline)
            append(", ")
            append("body13SBMultiline=")
            append(this@Typography.body13SemiBoldMultiline)
            append(", ")
            append("body13Multiline=")
            append(this@Typography.body13Multiline)
            append(", ")
            append("body12BMultiline=")
            append(this@Typography.body12BoldMultiline)
            append(", ")
            append("body12SBMultiline=")
            append(this@Typography.body12SemiBoldMultiline)
            append(", ")
            append("body12Multiline=")
            append(this@Typography.body12Multiline)
            append(", ")
            // Caption and label entries have only B and plain forms, since those groups declare no
            // semibold style.
            append("caption11B=")
            append(this@Typography.caption11Bold)
            append(", ")
            append("caption11=")
            append(this@Typography.caption11)
            append(", ")
            append("caption11BMultiline=")
            append(this@Typography.caption11BoldMultiline)
            append(", ")
            append("caption11Multiline=")
            append(this@Typography.caption11Multiline)
            append(", ")
            append("label10B=")
            append(this@Typography.label10Bold)
            append(", ")
            append("label10=")
            append(this@Typography.label10)
            append(", ")
            append("label8B=")
            append(this@Typography.label8Bold)
            append(", ")
            append("label8=")
            append(this@Typography.label8)
            // The closing parenthesis follows label8 with no trailing separator, because each
            // separator is appended only before the next label.
            append(")")
        }
    }
}
