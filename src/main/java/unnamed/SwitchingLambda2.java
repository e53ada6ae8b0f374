/*
 * Callback that runs a composable call again with the arguments it captured: variant 0 calls
 * renderPrimary and any other variant calls renderSecondary. Both get the same modifier, label and
 * icon switches, timeout, spec and flags. The composer comes in as the first argument, and changed
 * is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda2 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean showLabel;
    public final boolean showIcon;
    public final long timeoutMillis;
    public final ItemSpec spec;
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchingLambda2(Modifier modifier, boolean showLabel, boolean showIcon, long timeoutMillis, ItemSpec spec, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.showLabel = showLabel;
        this.showIcon = showIcon;
        this.timeoutMillis = timeoutMillis;
        this.spec = spec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The captured changed flags are ORed with 1 and passed through updateFlags before
                // the call, while defaultFlags is passed unchanged; for example, changedFlags of 6
                // becomes 7 before updateFlags.
                int flags = UiCommonUtils.updateFlags(this.changedFlags | 1);
                BaseRecord.renderPrimary(this.modifier, this.showLabel, this.showIcon, this.timeoutMillis, this.spec, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = UiCommonUtils.updateFlags(this.changedFlags | 1);
                BaseRecord.renderSecondary(this.modifier, this.showLabel, this.showIcon, this.timeoutMillis, this.spec, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
