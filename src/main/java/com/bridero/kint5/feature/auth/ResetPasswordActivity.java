/*
 * Runs the reset-password screen. The constructor registers a context-available injector and
 * prepares a lazy ApiKeyFetchState view model. onCreate does the base creation and notifies the
 * component manager, then installs Compose content and launches a coroutine with selector 0. Each
 * onResume launches a second coroutine, with selector 1 and an error-handling lambda. The
 * component manager is created on first use and is told about destruction in onDestroy.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.AnalyticsTracker2;
import unnamed.ApiKeyFetchState;
import unnamed.AuthRepository;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.ContextAvailableInjector;
import unnamed.ErrorHandlerLambda;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ParcelUtils;
import unnamed.ResetPasswordCoroutine;
import unnamed.ResetPasswordContent;
import unnamed.ResetPasswordViewModelLambda;
import unnamed.SubListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ViewModelFactorySupport;
import unnamed.ActivityComponentHolder;

public final class ResetPasswordActivity extends BaseActivity implements SubListener {
    public static final int STABILITY;
    public volatile ActivityComponentHolder componentManager;
    public AnalyticsTracker2 navigator;
    public AuthRepository dialog;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public ResetPasswordActivity() {
        // Registered before creation so it fires while the base onCreate runs, ahead of the
        // manager's onCreated.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
        ResetPasswordViewModelLambda factoryProducer = new ResetPasswordViewModelLambda(this, 0);
        // Producers are given in the order store, factory, extras, using selectors 1, 0 and 2. The
        // ApiKeyFetchState exists only after the first getValue().
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ApiKeyFetchState.class), new ResetPasswordViewModelLambda(this, 1), factoryProducer, new ResetPasswordViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created here if nothing has needed it before.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactorySupport wraps the base default factory, so default view model creation
        // goes through it.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // The field is volatile so a thread skipping the lock sees a fully constructed ActivityComponentHolder. The
        // repeated null check under the lock prevents a second instance.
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
        // The base creation, including context-available dispatch, runs before the manager is
        // notified.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        ResetPasswordContent content = new ResetPasswordContent(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-2003793464, true, content));
        // Selector 0 runs the work done once per creation. The resume-time work uses selector 1.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new ResetPasswordCoroutine(this, null, 0), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager hears onDestroyed after the base onDestroy completes.
        componentManager().onDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Returning to the screen from another activity
        // therefore launches the selector-1 work again. This call also passes an
        // ErrorHandlerLambda and a final argument of 2, where the other launches pass null and 3.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), new ErrorHandlerLambda(this), null, new ResetPasswordCoroutine(this, null, 1), 2);
    }
}
