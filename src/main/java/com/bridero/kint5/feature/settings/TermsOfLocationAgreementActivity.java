/*
 * Hosts a Compose screen for the location-terms agreement, backed by a ProfileViewModel that
 * ViewModelLazy creates on first access. A component holder is created lazily under a lock and
 * receives onCreated after the framework onCreate and onDestroyed after the framework onDestroy.
 * onCreate sets the content and then starts a single lifecycle-scoped task.
 */
package com.bridero.kint5.feature.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityComponentHolder;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.ComponentOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.ContextAvailableInjector;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ProfileViewModel;
import unnamed.IntentNavigator;
import unnamed.TermsContentLambda;
import unnamed.TermsViewModelLambda;
import unnamed.ViewModelFactorySupport;
import androidx.lifecycle.ViewModelLazy;

public final class TermsOfLocationAgreementActivity extends BaseActivity implements ComponentOwner {
    public volatile ActivityComponentHolder componentManager;
    /**
     * navigator and factory are not assigned in this class.
     */
    public IntentNavigator navigator;
    public AnalyticsTracker2 factory;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public TermsOfLocationAgreementActivity() {
        // Registered before onCreate so it is in place when context availability is dispatched.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 12));
        TermsViewModelLambda factoryProducer = new TermsViewModelLambda(this, 0);
        // Lambda 1 provides the store, 0 the factory and 2 the extras; no ProfileViewModel exists
        // until getValue.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new TermsViewModelLambda(this, 1), factoryProducer, new TermsViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory ViewModelFactorySupport builds around the base default factory.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component holder with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithComponent(Bundle bundle) {
        super.onCreate(bundle);
        // The framework onCreate must finish before the holder is notified.
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createWithComponent(savedInstanceState);
        TermsContentLambda content = new TermsContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-257091117, true, content));
        // Launched after setContent in this activity's lifecycle scope, once per creation.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 28), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is notified after the framework teardown.
        componentManager().onDestroyed();
    }
}
