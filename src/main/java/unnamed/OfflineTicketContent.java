/*
 * Composable content for the offline ticket activity, with two kinds in one class. Kind 0 wraps
 * the screen in the app theme and passes a remembered composable lambda that is kind 1 of this
 * same class. Kind 1 remembers a callback built from the activity and renders the offline ticket
 * screen with it. Both kinds skip to the group end when the composer reports nothing to do.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.bridero.kint5.feature.ticket.OfflineTicketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;

public final class OfflineTicketContent implements Function2 {
    public final int kind;
    public final OfflineTicketActivity activity;

    public OfflineTicketContent(OfflineTicketActivity offlineTicketActivity, int kind) {
        this.kind = kind;
        this.activity = offlineTicketActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OfflineTicketActivity offlineTicketActivity = this.activity;
        Composer composer = (Composer) obj;
        boolean force = false;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int i = OfflineTicketActivity.DEFAULT_VALUE;
                // In the Compose change mask, low two bits equal to 2 mean the inputs are
                // unchanged. Any other value forces the body to run; for example, 0 gives force
                // true.
                if ((intValue & 3) != 2) {
                    force = true;
                }

                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, force)) {
                    CompositionLocal local = ColorTokens.local;
                    AppTheme.Content(
                            null,
                            null,
                            null,
                            CommonUtils.rememberComposableLambda(-1435216272, new OfflineTicketContent(offlineTicketActivity, 1), composerImpl),
                            composerImpl,
                            3072
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                int i = OfflineTicketActivity.DEFAULT_VALUE;
                if ((intValue & 3) == 2) {
                    force = true;
                }

                Composer composerImpl = (Composer) composer;
                // force is inverted here, so the flag passed follows the same rule as kind 0: true
                // unless the low two bits are 2.
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, !force)) {
                    CompositionLocal local = ColorTokens.local;
                    boolean changed = composerImpl.changed(offlineTicketActivity);
                    Object memoizeFn = composerImpl.rememberedValue();

                    // The callback is rebuilt when the activity changes or nothing is remembered
                    // yet, so the screen never keeps a callback for an old activity.
                    if (changed || memoizeFn == ComposerSentinel.EMPTY) {
                        memoizeFn = new MultiCaseFunction0(offlineTicketActivity, 16);
                        composerImpl.updateRememberedValue(memoizeFn);
                    }

                    OfflineTicketScreen.content((Function0) memoizeFn, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
