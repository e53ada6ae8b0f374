/*
 * Composable content lambda that renders a selectable surface with fixed enabled, selected, shape,
 * colors and textStyle values. It skips its group when the composer reports that it may skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final Placeholder shape;
    public final Stroke colors;
    public final Brush2 textStyle;

    public SurfaceContentLambda(boolean enabled, boolean selected, Placeholder shape, Stroke colors, Brush2 textStyle) {
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        int $changed = ((Number) p2).intValue();
        // The low two bits of the changed flags equal to 2 mark the call as possibly skippable.
        // Any other value makes it run. Bit 0 also goes to shouldRun.
        boolean shouldRun = ($changed & 3) != 2;
        int i = $changed & 1;
        ComposerSession $composer = (ComposerSession) p1;
        if ($composer.shouldRun(i, shouldRun)) {
            OpaqueKey opaqueKey = ColorTokens.rootKey;
            // The two 0f values and the two integer flags are passed unchanged on every call, and
            // the fourth argument is always null.
            SharedHelpers.renderer.render(this.enabled, this.selected, this.shape, null, this.colors, this.textStyle, 0f, 0f, $composer, 100663296, 200);
        } else {
            $composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
