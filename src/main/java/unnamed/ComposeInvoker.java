/*
 * Re-invokes one of two renderers with the arguments captured at construction, as a (composer,
 * int) function. Kind 0 calls renderSingle and needs a SingleItemSource; any other kind calls
 * renderMulti and needs a MultiItemSource, or the cast throws ClassCastException. The integer
 * argument is read but unused, and the stored changed flags get bit 1 set before passing through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    /**
     * Selects the renderer: 0 for single, anything else for multi.
     */
    public final int kind;
    public final FieldState state;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    public final Function0 onAction;
    public final ItemSource dataSource;
    public final DisplayOptions options;
    public final Modifier interaction;
    /**
     * Changed flags from the original call, forwarded after adding bit 1.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the renderer's last argument.
     */
    public final int defaultFlags;

    public ComposeInvoker(FieldState state, Function1 onValueChange, Function1 onFocus, Function0 onAction, ItemSource dataSource, DisplayOptions options, Modifier interaction, int i, int i2, int i3) {
        this.kind = i3;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onAction = onAction;
        this.dataSource = dataSource;
        this.options = options;
        this.interaction = interaction;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SingleItemSource source = (SingleItemSource) this.dataSource;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // For example stored flags 6 become 7 before updateChangedFlags.
                int flags = UiCommonUtils.updateChangedFlags(this.changedFlags | 1);
                ModifierFactory.renderSingle(this.state, this.onValueChange, this.onFocus, this.onAction, source, this.options, this.interaction, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                MultiItemSource source2 = (MultiItemSource) this.dataSource;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags2 = UiCommonUtils.updateChangedFlags(this.changedFlags | 1);
                ModifierFactory.renderMulti(this.state, this.onValueChange, this.onFocus, this.onAction, source2, this.options, this.interaction, composer2, flags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
