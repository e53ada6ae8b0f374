/*
 * Runs the unregister screen. The constructor registers a context-available injector and prepares
 * a lazy TransitSearchViewModel. onCreate does the base creation, notifies the component manager,
 * installs Compose content and launches a state starter coroutine. Activity results are first
 * offered to the view model's tracker and passed to the base class only when the tracker does not
 * consume them. The component manager is created on first use and notified in onDestroy.
 */
package com.bridero.kint5.feature.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.ContextAvailableInjector;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentNavigator;
import unnamed.ParcelUtils;
import unnamed.SubListener;
import unnamed.TransitSearchViewModel;
import unnamed.UnregisterScreenLambda;
import unnamed.UnregisterStateStarter;
import unnamed.UnregisterViewModelLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ViewModelFactorySupport;
import unnamed.ViewModels;
import unnamed.ActivityComponentHolder;

public final class UnregisterActivity extends BaseActivity implements SubListener {
    public static final int STABILITY;
    public volatile ActivityComponentHolder componentManager;
    public AnalyticsTracker2 navigator;
    public IntentNavigator helper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public UnregisterActivity() {
        // Registered before creation so the injector runs during the base onCreate, ahead of
        // componentManager().onCreated().
        addOnContextAvailableListener(new ContextAvailableInjector(this, 17));
        UnregisterViewModelLambda factoryProducer = new UnregisterViewModelLambda(this, 0);
        // ViewModelLazy receives store, factory and extras producers from selectors 1, 0 and 2.
        // The first getValue() builds the view model.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransitSearchViewModel.class), new UnregisterViewModelLambda(this, 1), factoryProducer, new UnregisterViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, making it first if it is still null.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the base default factory to ViewModelFactorySupport, whose
        // result is used for default view model creation.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // The field is volatile so the first unlocked check sees a fully built ActivityComponentHolder or null. The
        // second check inside the lock keeps concurrent callers from each making one.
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
        // The base onCreate runs first so context-available listeners have fired before the
        // manager is told.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reading the value here creates the view model if it has not been built yet, for example
        // when a result arrives before anything else has touched it.
        TransitSearchViewModel unregisterViewModel = (TransitSearchViewModel) viewModel.getValue();
        // The tracker receives the view model's scope plus the raw result. When it returns true,
        // the result counts as consumed and the base handler is skipped.
        if (unregisterViewModel.tracker.handleActivityResult(ViewModels.viewModelScope(unregisterViewModel), requestCode, resultCode, data)) {
            return;
        }
        // Only results the tracker does not handle reach the base implementation.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        UnregisterScreenLambda screenLambda = new UnregisterScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1581037298, true, screenLambda));
        // Started after the content is set, in the activity's lifecycle scope.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new UnregisterStateStarter(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is informed after the base onDestroy, the reverse of creation.
        componentManager().onDestroyed();
    }
}
