/*
 * Function2 that holds two strings, a flag and a Modifier, and renders them through
 * JsonFactory.renderDeferredAction when invoked with a Composer. Both kind branches make the same
 * call, so kind does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final Modifier state;

    /**
     * Stores the arguments as given; i2 becomes kind.
     */
    public DeferredAction(String str, String str2, boolean z, Modifier composeState, int i, int i2) {
        this.kind = i2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.enabled = z;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, or the cast throws. The changed
                // flags always come from updateChangedFlags(1), not from that argument.
                Composer defaults32 = (Composer) o;
                ((Integer) o1).getClass();
                JsonFactory.renderDeferredAction(this.primaryText, this.secondaryText, this.enabled, this.state, defaults32, UiCommonUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer defaults33 = (Composer) o;
                ((Integer) o1).getClass();
                JsonFactory.renderDeferredAction(this.primaryText, this.secondaryText, this.enabled, this.state, defaults33, UiCommonUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
