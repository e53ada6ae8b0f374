/*
 * Composes MaintenanceActivity content in two variants chosen by kind. Kind 0 wraps a remembered
 * kind-1 instance in AppTheme.Content. Any other kind shows MaintenanceScreen for the error
 * metadata and installs a back handler that calls finishAffinity, which finishes the activity and
 * those beneath it with the same affinity. Both variants skip their group when shouldExecute
 * declines.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bridero.kint5.feature.maintenance.MaintenanceActivity;
import com.bridero.kint5.model.ApiErrorMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaintenanceLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the themed wrapper, and every other value builds the
     * screen itself.
     */
    public final int kind;
    public final ApiErrorMetadata metadata;
    public final MaintenanceActivity activity;
    public MaintenanceLambda(ApiErrorMetadata metadata, MaintenanceActivity activity, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        boolean falseValue = false;
        MaintenanceActivity activity = this.activity;
        ApiErrorMetadata metadata = this.metadata;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) changedObj;
        switch (kind) {
            case 0: {
                int defaultId = MaintenanceActivity.$stable;
                // Flags whose low two bits equal 2 mark the call as skippable; shouldExecute
                // weighs that together with bit 0.
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRun, defaultsBit)) {
                    CompositionKey key = CardDefaults.KEY;
                    // The nested instance shares metadata and activity and takes kind 1, which
                    // falls to the default branch.
                    AppTheme.Content(null, null, null,
                            ComposeJavaJoins.rememberLambda(326187909, new MaintenanceLambda(metadata, activity, 1), impl), impl, 3072);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int defaultId = MaintenanceActivity.$stable;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(shouldRun, defaultsBit)) {
                    CompositionKey key = CardDefaults.KEY;
                    MaintenanceScreenKt.MaintenanceScreen(metadata, Modifier.Companion, impl, 0);
                    boolean changedActivity = impl.changedInstance(activity);
                    Object value = impl.rememberedValue();
                    // Reuse the remembered callback unless the activity changed or nothing is stored yet.
                    remembered: {
                        if (!changedActivity) {
                            Composer.Companion.getClass();
                            if (value != ComposerConstants.EMPTY) {
                                break remembered;
                            }
                        }
                        // The callback captures activity, so a new activity instance needs a fresh
                        // callback rather than one that finishes the old activity.
                        value = (Function0) () -> { activity.finishAffinity(); return Unit.INSTANCE; };
                        impl.updateRememberedValue(value);
                    }
                    // BackHandler receives the remembered callback, so a back press runs
                    // finishAffinity.
                    BackHandlerKt.BackHandler(false, (Function0) value, impl, 0, 1);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
