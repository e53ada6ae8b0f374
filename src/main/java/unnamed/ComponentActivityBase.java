/*
 * Binds fourteen concrete activities to one per-activity component holder, choosing behaviour from
 * an integer variant that each subclass passes up. The constructor registers one context-available
 * listener, and the variant decides which injector type is used and which activity class this is
 * cast to. Every other method runs the same code for every variant. getComponentManager creates a
 * single ActivityComponentHolder on demand: generatedComponent reads from it, onCreate notifies it
 * after super.onCreate, and onDestroy notifies it after super.onDestroy. The default view-model
 * factory is the superclass factory wrapped by ViewModelFactorySupport.activityFactory.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridero.kint5.feature.auth.AcceptTermsActivity;
import com.bridero.kint5.feature.auth.SignInActivity;
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity;
import com.bridero.kint5.feature.calendar.TripDateRangePickerActivity;
import com.bridero.kint5.feature.directions.RouteFinderActivity;
import com.bridero.kint5.feature.festa.FestaListActivity;
import com.bridero.kint5.feature.growth.InvitationCodeActivity;
import com.bridero.kint5.feature.location.LocationAccessRequestActivity;
import com.bridero.kint5.feature.map.ContentMapActivity;
import com.bridero.kint5.feature.search.SearchActivity;
import com.bridero.kint5.feature.search.SearchMapActivity;
import com.bridero.kint5.feature.settings.SettingsActivity;
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity;
import com.bridero.kint5.feature.trip.TripActionSheetActivity;

/**
 * Each subclass passes its own variant number to the constructor, and that number must match the
 * concrete class. The constructor casts this to the activity type chosen for the variant, so a
 * mismatch fails with ClassCastException while the object is being built.
 */
public abstract class ComponentActivityBase extends BaseActivity implements SubListener {
    /**
     * The monitor used only by getComponentManager to serialize creation of componentManager; it
     * is final so every thread locks the same object.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Created on demand and then kept for the life of the activity; generatedComponent, onCreate
     * and onDestroy reach it only through getComponentManager, never by reading the field
     * directly.
     */
    public volatile ActivityComponentHolder componentManager;
    /**
     * Selects the switch arm in every method; only the constructor's arms differ, and the other
     * methods run identical code for each value.
     */
    public final int variant;

    /**
     * Registers exactly one context-available listener, so the injector work for the concrete
     * activity runs when the context becomes available, not in this constructor. The fields are
     * assigned before the switch, so variant is already set when it is read.
     */
    public ComponentActivityBase(int variant) {
        super();
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        switch(this.variant) {
            // Variant 0 and any value outside 1 to 13 land here and are cast to
            // AcceptTermsActivity, so any other activity built with such a value throws
            // ClassCastException.
            default:
                addOnContextAvailableListener(new ActivityInjector((AcceptTermsActivity) this, 1));
                break;
            case 1:
                // Variants 1 to 5 use ActivityInjector and variants 6 to 13 use
                // ContextAvailableInjector. The second argument is a number of its own per
                // injector class, not the variant: 3 appears both here for
                // AddTripScheduleSheetActivity and below for RouteFinderActivity. It must not be
                // replaced by the variant.
                addOnContextAvailableListener(new ActivityInjector((AddTripScheduleSheetActivity) this, 3));
                break;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((ContentMapActivity) this, 4));
                break;
            case 3:
                addOnContextAvailableListener(new ActivityInjector((FestaListActivity) this, 7));
                break;
            case 4:
                addOnContextAvailableListener(new ActivityInjector((InvitationCodeActivity) this, 9));
                break;
            case 5:
                addOnContextAvailableListener(new ActivityInjector((LocationAccessRequestActivity) this, 12));
                break;
            case 6:
                addOnContextAvailableListener(new ContextAvailableInjector((RouteFinderActivity) this, 3));
                break;
            case 7:
                addOnContextAvailableListener(new ContextAvailableInjector((SearchActivity) this, 4));
                break;
            case 8:
                addOnContextAvailableListener(new ContextAvailableInjector((SearchMapActivity) this, 5));
                break;
            case 9:
                addOnContextAvailableListener(new ContextAvailableInjector((SettingsActivity) this, 7));
                break;
            case 10:
                addOnContextAvailableListener(new ContextAvailableInjector((SignInActivity) this, 8));
                break;
            case 11:
                addOnContextAvailableListener(new ContextAvailableInjector((SignUpWithEmailActivity) this, 9));
                break;
            case 12:
                addOnContextAvailableListener(new ContextAvailableInjector((TripActionSheetActivity) this, 14));
                break;
            case 13:
                addOnContextAvailableListener(new ContextAvailableInjector((TripDateRangePickerActivity) this, 15));
        }
    }

    /**
     * Every arm delegates to getComponentManager().getComponent(), with the default arm covering
     * variant 13 and out-of-range values. Calling this before onCreate therefore creates the
     * holder early rather than failing.
     */
    @Override
    public final Object generatedComponent() {
        switch(this.variant) {
            case 0:
                return getComponentManager().getComponent();
            case 1:
                return getComponentManager().getComponent();
            case 2:
                return getComponentManager().getComponent();
            case 3:
                return getComponentManager().getComponent();
            case 4:
                return getComponentManager().getComponent();
            case 5:
                return getComponentManager().getComponent();
            case 6:
                return getComponentManager().getComponent();
            case 7:
                return getComponentManager().getComponent();
            case 8:
                return getComponentManager().getComponent();
            case 9:
                return getComponentManager().getComponent();
            case 10:
                return getComponentManager().getComponent();
            case 11:
                return getComponentManager().getComponent();
            case 12:
                return getComponentManager().getComponent();
            default:
                return getComponentManager().getComponent();
        }
    }

    /**
     * Final, so subclasses cannot replace the wrapping; the superclass factory is fetched again on
     * each call and passed together with this activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every variant wraps the superclass default factory through
        // ViewModelFactorySupport.activityFactory.
        switch(this.variant) {
            case 0:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder getComponentManager() {
        // Each branch follows the same rule. The volatile field lets the unlocked first read see a
        // fully built manager, and the second check inside the lock stops two threads from each
        // creating one. An activity gets exactly one ActivityComponentHolder, and the returned value is
        // never null.
        switch(this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            // The holder is given this activity, so each activity instance gets
                            // its own holder, not one shared across activities.
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 6:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 7:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 8:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 9:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 10:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 11:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            case 12:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentHolder(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * super.onCreate runs first, so whatever BaseActivity does on creation is finished before the
     * holder receives onActivityCreated. Unlike onDestroy this method is not final, so a subclass
     * may override it, but it must call super to keep the holder notified.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch(this.variant) {
            case 0:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 1:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 2:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 3:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 4:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 5:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 6:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 7:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 8:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 9:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 10:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 11:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            case 12:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
                break;
            default:
                super.onCreate(bundle);
                getComponentManager().onActivityCreated();
        }
    }

    /**
     * Final, and the mirror of onCreate: super.onDestroy completes before the holder's
     * onActivityDestroyed. If the holder was never created, getComponentManager builds one here
     * just to receive this call.
     */
    @Override
    public final void onDestroy() {
        switch(this.variant) {
            case 0:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 1:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 2:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 3:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 4:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 5:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 6:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 7:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 8:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 9:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 10:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 11:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            case 12:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
                break;
            default:
                super.onDestroy();
                getComponentManager().onActivityDestroyed();
        }
    }
}
