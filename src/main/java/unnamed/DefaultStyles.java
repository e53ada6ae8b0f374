/*
 * Default styling constants: the OutlineVariant color role and a stroke width of 1.0.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final ColorRole defaultColor = ColorRole.OutlineVariant;
    public static final float defaultStrokeWidth;

    static {
        defaultStrokeWidth = 1.0F;
    }
}
