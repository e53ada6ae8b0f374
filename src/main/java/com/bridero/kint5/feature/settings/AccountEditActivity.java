/*
 * Hosts a Compose account-editing screen backed by an AccountEditViewModel, which ViewModelLazy
 * creates on first access. A component holder is created on first use under a lock, then notified
 * after the framework onCreate and after the framework onDestroy. onCreate sets the content and
 * starts one lifecycle-scoped task. Every onResume starts a second task with an error handler
 * attached, so returning to the screen reruns that work.
 */
package com.bridero.kint5.feature.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.AccountEditContentLambda;
import unnamed.AuthRepository;
import unnamed.AccountEditTaskLambda;
import unnamed.AccountEditViewModel;
import unnamed.AccountEditViewModelLambda;
import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.ComponentOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlerLambda;
import unnamed.LifecycleScopes;
import unnamed.IntentNavigator;
import unnamed.ViewModelFactorySupport;
import androidx.lifecycle.ViewModelLazy;

public final class AccountEditActivity extends BaseActivity implements ComponentOwner {
    public volatile ActivityComponentHolder componentManager;
    /**
     * delegate, analytics and binding are never assigned in this class; whatever sets them lives
     * elsewhere.
     */
    public IntentNavigator delegate;
    public AnalyticsTracker2 analytics;
    public AuthRepository binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public AccountEditActivity() {
        // Registered at construction so the listener is in place before creation dispatches
        // context availability.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        AccountEditViewModelLambda factoryProducer = new AccountEditViewModelLambda(this, 0);
        // Lambda 1 supplies the view-model store, 0 the factory and 2 the creation extras. Nothing
        // is created until getValue is called.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountEditViewModel.class), new AccountEditViewModelLambda(this, 1), factoryProducer, new AccountEditViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base default factory to ViewModelFactorySupport and returns the factory it
        // builds.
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
        // The holder's onCreated runs only after the framework onCreate has completed.
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createWithComponent(savedInstanceState);
        AccountEditContentLambda content = new AccountEditContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1983000919, true, content));
        // Runs once per creation, so a recreated activity starts this task again.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new AccountEditTaskLambda(this, null, 0), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is notified after the framework teardown.
        componentManager().onDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also runs on the first resume right after onCreate, so both tasks start when the screen
        // opens. Unlike the onCreate launch, this one passes an ErrorHandlerLambda.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), new ErrorHandlerLambda(this), null, new AccountEditTaskLambda(this, null, 1), 2);
    }
}
