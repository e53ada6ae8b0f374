/*
 * Runs the email unregister screen with injection wiring. The constructor registers an injector
 * that runs once a context is available and prepares a lazy ReauthController view model. onCreate
 * runs the base onCreate, tells the component manager about it, then installs the Compose content
 * and launches a coroutine in the lifecycle scope. The component manager is made on first use by
 * whichever of generatedComponent, onCreateInternal or onDestroy runs first. View models are built
 * through a factory that wraps the default one.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.EmailUnregisterCoroutine;
import unnamed.EmailUnregisterScreenLambda;
import unnamed.EmailUnregisterViewModelLambda;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ParcelUtils;
import unnamed.ReauthController;
import unnamed.SubListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ViewModelFactorySupport;
import unnamed.ActivityComponentHolder;

public final class EmailUnregisterActivity extends BaseActivity implements SubListener {
    public static final int STABILITY;
    public volatile ActivityComponentHolder componentManager;
    public AnalyticsTracker2 navigator;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public EmailUnregisterActivity() {
        // Registered in the constructor so it fires when ComponentActivity dispatches context
        // availability inside the super.onCreate call. That happens before the component manager
        // hears onCreated and before any content is set.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        EmailUnregisterViewModelLambda factoryProducer = new EmailUnregisterViewModelLambda(this, 0);
        // Selector 1 supplies the store, 0 the factory and 2 the extras. Nothing is created until
        // viewModel.getValue() is first called.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReauthController.class), new EmailUnregisterViewModelLambda(this, 1), factoryProducer, new EmailUnregisterViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Calling this creates the component manager if it does not exist yet.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory ComponentActivity would return, together with this activity, so
        // default view model creation passes through ViewModelFactorySupport.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // The field is volatile so the unlocked read sees a fully built ActivityComponentHolder. The second check under
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        // The base onCreate must come first so the context-available listeners have run before the
        // manager is notified.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        EmailUnregisterScreenLambda content = new EmailUnregisterScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1145605972, true, content));
        // Launched only after setContent has been called.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new EmailUnregisterCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The base teardown runs before the manager is told, the reverse of the order used in
        // onCreateInternal.
        componentManager().onDestroyed();
    }
}
