/*
 * Holds button dimension constants that are set once at class load. It also builds ButtonColors
 * lazily for each ColorScheme and caches them on the scheme, so later calls reuse one instance.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final Border contentPadding;
    public static final float iconSpacing;
    public static final float largeHeight;
    public static final float smallHeight;

    static {
        float startPadding = ButtonDimensions.startPadding;
        float endPadding = ButtonDimensions.endPadding;
        DimensionToken token = IconDimensions.token;
        new Border(startPadding, 8.0f, endPadding, 8.0f);
        LayoutUtils.paddingOf(16.0f, 8.0f, endPadding, 8.0f);
        contentPadding = new Border(12.0f, 8.0f, 12.0f, 8.0f);
        LayoutUtils.paddingOf(12.0f, 8.0f, 16.0f, 8.0f);
        largeHeight = 58.0f;
        smallHeight = 40.0f;
        iconSpacing = IconDimensions.iconSpacing;
    }

    /**
     * The first call for a scheme builds the colours from transparent, the resolved primary
     * colour, transparent again, and the disabled content colour with the disabled alpha applied.
     * The result is stored in cachedButtonColors, so a later change to the scheme's colours is not
     * picked up while that field is set.
     */
    public static final ButtonColors getCachedColors(ColorScheme colorScheme) {
        ButtonColors colors = colorScheme.cachedButtonColors;
        if (colors == null) {
            ColorValue.Companion.getClass();
            long transparent = ColorValue.transparent;
            long primary = ColorTokens.resolve(colorScheme, ColorRole.Primary);
            long disabledContent = ColorValue.withAlpha(ColorTokens.resolve(colorScheme, DisabledTokens.contentColor),
                    DisabledTokens.contentAlpha);
            colors = new ButtonColors(transparent, primary, transparent, disabledContent);
            colorScheme.cachedButtonColors = colors;
        }
        return colors;
    }
}
