/*
 * Function0 that returns one piece of the register activity's view model setup on each call: kind
 * 0 the default factory, 1 the store, and any other value the default creation extras.
 */
package unnamed;

import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

import kotlin.jvm.functions.Function0;

public final class TossFaceViewModelSource implements Function0 {
    public final int kind;
    public final TossFaceRegisterActivity activity;

    /**
     * Each instance is fixed to one kind, so three instances together supply all three pieces.
     */
    public TossFaceViewModelSource(TossFaceRegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke() {
        int kind = this.kind;
        TossFaceRegisterActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
