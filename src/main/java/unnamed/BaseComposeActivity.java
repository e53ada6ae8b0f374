package unnamed;

/**
 * Base of the app's Compose activities that have nothing injected (MaintenanceActivity: variant 0).
 * The variant picks the activity injector InjectableActivity registers.
 */
public abstract class BaseComposeActivity extends InjectableActivity {
    public BaseComposeActivity(int variant) {
        super(variant);
    }
}
