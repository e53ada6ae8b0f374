/*
 * Static theme constants that map role names to ColorToken and ShapeToken values. Most colors are
 * aliases of an earlier field, so they resolve to only a few base tokens: Primary, OnSurface,
 * Error, OnSurfaceVariant and Outline. Static initializers run in textual order, so each alias
 * must come after the field it copies. If an alias comes first, it reads null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ThemeTokens {

    @NotNull
    public static final ColorToken primaryColor = ColorToken.Primary;

    @NotNull
    public static final ShapeToken cornerShape = ShapeToken.CornerExtraSmall;

    @NotNull
    public static final ColorToken onSurfaceColor = ColorToken.OnSurface;

    /**
     * This field and the next four each copy the previous one, so all resolve to OnSurface.
     */
    @NotNull
    public static final ColorToken onSurfaceStrong = onSurfaceColor;

    @NotNull
    public static final ColorToken onSurfaceMuted = onSurfaceStrong;

    @NotNull
    public static final ColorToken onSurfaceSubtle = onSurfaceMuted;

    @NotNull
    public static final ColorToken onSurfaceFaint = onSurfaceSubtle;

    @NotNull
    public static final ColorToken onSurfaceHint = onSurfaceFaint;

    @NotNull
    public static final ColorToken errorColor = ColorToken.Error;

    /**
     * Resolves to OnSurface, as do backgroundColor and labelColor, which derive from it.
     */
    @NotNull
    public static final ColorToken surfaceColor = onSurfaceHint;

    /**
     * This field, secondaryColor, tertiaryColor and outlineColor all resolve to Error.
     */
    @NotNull
    public static final ColorToken surfaceVariantColor = errorColor;

    @NotNull
    public static final ColorToken secondaryColor = surfaceVariantColor;

    @NotNull
    public static final ColorToken tertiaryColor = secondaryColor;

    @NotNull
    public static final ColorToken outlineColor = tertiaryColor;

    @NotNull
    public static final ColorToken backgroundColor = surfaceColor;

    /**
     * onPrimaryColor and textColor both resolve to Primary.
     */
    @NotNull
    public static final ColorToken onPrimaryColor = primaryColor;

    @NotNull
    public static final ColorToken inverseColor = ColorToken.OnSurfaceVariant;

    @NotNull
    public static final ColorToken textColor = onPrimaryColor;

    /**
     * hintColor and every field chained from it, through iconColor, resolve to OnSurfaceVariant.
     */
    @NotNull
    public static final ColorToken hintColor = inverseColor;

    @NotNull
    public static final ColorToken bodyTextColor = hintColor;

    @NotNull
    public static final ColorToken labelColor = backgroundColor;

    @NotNull
    public static final ColorToken titleColor = bodyTextColor;

    @NotNull
    public static final ColorToken subtitleColor = titleColor;

    @NotNull
    public static final ColorToken captionColor = subtitleColor;

    @NotNull
    public static final ColorToken footerColor = captionColor;

    @NotNull
    public static final ColorToken headerColor = footerColor;

    @NotNull
    public static final ColorToken iconColor = headerColor;

    @NotNull
    public static final ColorToken outlineStrokeColor;

    @NotNull
    public static final ColorToken dividerColor;

    @NotNull
    public static final ColorToken borderColor;

    static {
        // Touching BodyLarge initializes TypographyToken, and fails if it is null, before the last
        // three fields are set.
        TypographyToken.BodyLarge.getClass();
        outlineStrokeColor = ColorToken.Outline;
        // The static block runs after all the field initializers above, so iconColor is already
        // set. Both dividerColor and borderColor become OnSurfaceVariant.
        dividerColor = iconColor;
        borderColor = dividerColor;
    }
}
