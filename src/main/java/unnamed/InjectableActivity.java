/*
 * Gives a set of activities a lazily created component holder tied to their lifecycle, and for
 * four known subclasses registers their injector from the constructor according to variant.
 * generatedComponent, onCreate and onDestroy all reach the holder through getComponentManager, so
 * whichever of them runs first creates it.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity;
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity;
import com.bridero.kint5.feature.maintenance.MaintenanceActivity;
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

/**
 * Shared base for the activities whose injection is only registered here. variant picks the
 * injector and the activity type it is cast to; a screen built without a variant registers its
 * own listener.
 */
public abstract class InjectableActivity extends BaseActivity implements SubListener {
    public final Object lock;
    public boolean injected;
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully built
     * holder when another thread has just published it.
     */
    public volatile ActivityComponentHolder componentManager;
    public final int variant;

    /**
     * Variant -1 matches no case of the switch, so no listener is registered by this class.
     */
    public InjectableActivity() {
        this(-1);
    }

    public InjectableActivity(int variant) {
        super();
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        // Runs in the constructor so the listener is in place before the activity's context
        // becomes available; each case casts this, so a variant may only be passed by that
        // activity type.
        switch (this.variant) {
            case 0:
                addOnContextAvailableListener(new ActivityInjector((MaintenanceActivity) this, 14));
                break;
            case 1:
                addOnContextAvailableListener(new ActivityInjector((ParentEmailVerificationActivity) this, 22));
                break;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((RegisterEmailVerificationActivity) this, 29));
                break;
            case 3:
                addOnContextAvailableListener(new ContextAvailableInjector((TossFaceRegisterActivity) this, 13));
                break;
            default:
                break;
        }
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is handed to ViewModelFactorySupport.activityFactory, and
        // the factory it returns is the one this activity's view models are built with.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both lifecycle notifications come after the matching super call.
        getComponentManager().onCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().onDestroyed();
    }
}
