/*
 * Restart lambda that replays a Divider call, returning Unit. It uses the modifier, width,
 * thickness, elevation, changed mask and default flags captured at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public final float elevation;
    public final int flags;
    public final Modifier modifier;
    public final long thickness;
    public final float width;
    public final int width2;

    public IconButtonLambda(Modifier modifier, float f, long j, float f2, int i5, int i6) {
        this.modifier = modifier;
        this.width = f;
        this.thickness = j;
        this.elevation = f2;
        this.width2 = i5;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object composer2, Object flags) {
        Composer composer = (Composer) composer2;
        ((Integer) flags).intValue();
        int changed = this.width2;
        // Bit 0 of the captured mask is forced on before interleaveBits transforms it for the
        // replayed call.
        int updatedChanged = ComposeResultsHelper.interleaveBits(changed | 1);
        ComposeUiHelpers.Divider(this.modifier, (float) this.width, this.thickness, this.elevation, composer, updatedChanged, this.flags);
        return Unit.a;
    }
}
