package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Base of the app's Compose activities that have nothing injected (MaintenanceActivity: variant 0).
 * The variant is kept for the activity injector, which registers once ActivityInjector comes in.
 */
public abstract class BaseComposeActivity extends ComponentActivity {
    public final int variant;

    public BaseComposeActivity(int variant) {
        super();
        this.variant = variant;
    }
}
