/*
 * Captures the arguments of one LabelRowComposables.labelRow call so the composition can run it
 * again. invoke casts its first argument to Composer and calls labelRow with the stored title,
 * scope, flags, click action, subtitle and state. The trailing flag word is derived from the
 * constant 49, not from stored data.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final boolean enabled;
    public final String title;
    public final Function0 onClick;
    public final Modifier scope;
    public final String subtitle;
    public final boolean visible;
    public final LabelRowState state;
    public final boolean version;

    /**
     * labelScope is kept as scope and passed to labelRow in the second position.
     */
    public ArgsInvoker(String title, Modifier labelScope, boolean enabled, boolean visible, Function0 onClick, boolean version, String subtitle, LabelRowState state, int changed) {
        this.title = title;
        this.scope = labelScope;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.version = version;
        this.subtitle = subtitle;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer defaults3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is the same on every call because its input is fixed.
        int interleaveBits = UiCommonUtils.interleaveBits(49);
        LabelRowComposables.labelRow(this.title, this.scope, this.enabled, this.visible, this.onClick, this.version, this.subtitle, this.state, defaults3, interleaveBits);
        return Unit.INSTANCE;
    }
}
