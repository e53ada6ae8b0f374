/*
 * Constant style defaults: a static white color, a text style built from 20, widths bounded by 32
 * and 296, an icon size of 20, title and subtitle colors and type scales, and spacing of 24 above,
 * 12 between and 8 below.
 */
package unnamed;

public abstract class TypographyDefaults3 {

    public static final SemanticColor defaultColor = SemanticColor.StaticWhite;

    public static final TextStyle3 defaultSpacing = TextStyle3Factory.create(20.0F);

    public static final float defaultMaxWidth = 296.0F;

    public static final float defaultMinWidth = 32.0F;

    public static final float defaultIconSize = 20.0F;

    public static final SemanticColor titleColor = SemanticColor.TextNeutralMain;
    public static final TypeScale titleStyle = TypeScale.Subtitle16BMultiline;

    public static final SemanticColor subtitleColor = SemanticColor.TextNeutralSub;
    public static final TypeScale bodyStyle = TypeScale.Body14Multiline;

    public static final float defaultTopPadding = 24.0F;

    public static final float defaultGap = 12.0F;

    public static final float defaultBottomPadding = 8.0F;
}
