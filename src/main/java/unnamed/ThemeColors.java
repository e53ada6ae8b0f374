/*
 * Holds a TypographyProvider built from the given context and seven fixed PaletteColor constants.
 * Only the typography depends on the constructor argument, so every instance carries the same
 * seven colours.
 */
package unnamed;

public final class ThemeColors {
    public final TypographyProvider typography;
    public final PaletteColor primary;
    public final PaletteColor secondary;
    public final PaletteColor tertiary;
    public final PaletteColor background;
    public final PaletteColor surface;
    public final PaletteColor error;
    public final PaletteColor onPrimary;

    public ThemeColors(AndroidViewHandlerLambda ctx) {
        this.typography = new TypographyProvider(ctx);
        this.primary = PaletteColor.PRIMARY;
        this.secondary = PaletteColor.SECONDARY;
        this.tertiary = PaletteColor.TERTIARY;
        this.background = PaletteColor.BACKGROUND;
        this.surface = PaletteColor.SURFACE;
        this.error = PaletteColor.ERROR;
        this.onPrimary = PaletteColor.ON_PRIMARY;
    }
}
