/*
 * Supplies default colors and padding for a component, reading each color role from the current
 * theme through the composer and packing the results into a ComponentColors. containerColors lets
 * the caller supply the content color, while defaultContainerColors also resolves a border color
 * and a disabled border color.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final float defaultPadding;

    // Bit 2 of defaultsMask means the content color falls back to the theme value
    public static ComponentColors containerColors(long contentColor, Defaults3 composer, int defaultsMask) {
        long containerColor = ColorUtils.colorOf(ColorRoles.container, composer);
        // Example: a mask of 2 ignores the contentColor argument and uses the theme's content
        // color, while a mask of 0 keeps the argument.
        long resolvedContentColor = (defaultsMask & 2) != 0 ? ColorUtils.colorOf(ColorRoles.content, composer) : contentColor;
        long disabledContainerColor = ColorUtils.colorOf(ColorRoles.disabledContainer, composer);
        long disabledContentColor = ColorUtils.colorOf(ColorRoles.disabledContent, composer);
        OpaqueKey colorKey = ColorTokens.key;
        return new ComponentColors(containerColor, resolvedContentColor, disabledContainerColor, disabledContentColor);
    }

    public static ComponentColors defaultContainerColors(Defaults3 composer) {
        long containerColor = ColorUtils.colorOf(SpacingTokens.containerColor, composer);
        long contentColor = ColorUtils.colorOf(SpacingTokens.contentColor, composer);
        long disabledContainerColor = ColorUtils.colorOf(SpacingTokens.disabledContainerColor, composer);
        long disabledContentColor = ColorUtils.colorOf(SpacingTokens.disabledContentColor, composer);
        long borderColor = ColorUtils.colorOf(SpacingTokens.borderColor, composer);
        long disabledBorderColor = ColorUtils.colorOf(SpacingTokens.disabledBorderColor, composer);
        OpaqueKey colorKey = ColorTokens.key;
        return new ComponentColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, borderColor, disabledBorderColor);
    }

    static {
        // The padding is copied once from the spacing tokens, when the class is first loaded.
        defaultPadding = SpacingTokens.padding;
    }
}
