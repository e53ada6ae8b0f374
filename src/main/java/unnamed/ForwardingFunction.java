/*
 * Captures every argument of a ForwardedContent.render call so the call can be replayed later as a
 * two-argument function, given only a Composer. The second argument is read as an Integer and then
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction implements Function2 {
    public final float width;
    public final long flags;
    public final long offset;
    public final float weight;
    public final int changed;
    public final Modifier modifier;
    public final int size;

    public ForwardingFunction(Modifier modifier, long offset, float width, long flags, int size, float weight, int changed) {
        this.modifier = modifier;
        this.offset = offset;
        this.width = width;
        this.flags = flags;
        this.size = size;
        this.weight = weight;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed mask has its lowest bit set and is passed through updateChangedFlags
        // before being forwarded with the new composer.
        ForwardedContent.render(this.modifier, this.offset, this.width, this.flags, this.size, this.weight, composer, UiCommonUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
