package unnamed;

import com.bridero.kint5.feature.maintenance.MaintenanceActivity;
import com.bridero.kint5.model.ApiErrorMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 wraps a kind 1 instance, with the same metadata and activity, in ProvideLocalsComposable.
 * Every other kind runs the maintenance body.
 */
public final class MaintenanceLambda implements Function2 {
    public final int kind;
    public final ApiErrorMetadata metadata;
    public final MaintenanceActivity activity;
    /**
     * The argument order differs from the field order: kind comes last here.
     */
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
        v41 composer = (v41) composerObj;
        // Flags are unboxed before the switch, so a null changedObj throws for every kind.
        int flags = (Integer) changedObj;
        switch (kind) {
            case 0: {
                int defaultId = MaintenanceActivity.defaultId;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                d51 impl = (d51) composer;
                if (impl.O(defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    CommonUtilsKt.ProvideLocalsComposable(null, null, null,
                            CoroutineLauncher.Q(326187909, new MaintenanceLambda(metadata, activity, 1), impl), impl, 3072);
                } else {
                    impl.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                int defaultId = MaintenanceActivity.defaultId;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                d51 impl = (d51) composer;
                if (impl.O(defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    // Maintenance content is drawn first, then the back handler is registered.
                    ComposeHelpers2.MaintenanceContent(metadata, impl, 0);
                    boolean changedActivity = impl.h(activity);
                    Object value = impl.L();
                    // Reuse the remembered callback unless the activity changed or nothing is stored yet.
                    remembered: {
                        if (!changedActivity) {
                            v41.Companion.getClass();
                            if (value != ComposerConstants.EMPTY) {
                                break remembered;
                            }
                        }
                        value = new MultiCaseFunction0(activity, 1);
                        impl.i0(value);
                    }
                    // The back callback is keyed on activity through impl.h, so a different
                    // activity gets a fresh MultiCaseFunction0 of kind 1.
                    BackPressHandler.Handle(false, (Function0) value, impl, 0, 1);
                } else {
                    impl.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
