/*
 * Runs the find-password screen. The constructor registers an injector for when the context
 * becomes available and prepares a lazy PreferenceObserver view model. onCreate performs the base
 * creation and notifies the component manager, then installs tracked Compose content and launches
 * a screen-action coroutine in the lifecycle scope. The same manager is told about destruction in
 * onDestroy. The helper and navigator fields are not assigned in this class.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.FindPasswordCompanion;
import unnamed.FindPasswordScreenLambda;
import unnamed.FindPasswordViewModelLambda;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentNavigator;
import unnamed.ParcelUtils;
import unnamed.PreferenceObserver;
import unnamed.ScreenActionCoroutine;
import unnamed.SubListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ViewModelFactorySupport;
import unnamed.ActivityComponentHolder;

public final class FindPasswordActivity extends BaseActivity implements SubListener {
    @NotNull
    public static final FindPasswordCompanion Companion = new FindPasswordCompanion();
    public volatile ActivityComponentHolder componentManager;
    public IntentNavigator helper;
    public AnalyticsTracker2 navigator;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public FindPasswordActivity() {
        // Because it is added in the constructor, the listener runs during the base onCreate in
        // onCreateInternal, ahead of componentManager().onCreated().
        addOnContextAvailableListener(new ActivityInjector(this, 8));
        FindPasswordViewModelLambda factoryProducer = new FindPasswordViewModelLambda(this, 0);
        // The arguments are ordered store, factory, extras, so selectors 1, 0 and 2 map to those
        // roles. The PreferenceObserver is built on the first getValue().
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreferenceObserver.class), new FindPasswordViewModelLambda(this, 1), factoryProducer, new FindPasswordViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily made manager, so the first call here may be the one that creates
        // it.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the base default factory to ViewModelFactorySupport, which
        // returns the factory used when none is given explicitly.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // The field is volatile so the first unlocked check never sees a partly built ActivityComponentHolder.
        // Rechecking inside the lock keeps a second instance from being made.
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
        // The base creation goes first so injection has happened before the manager receives
        // onCreated.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        FindPasswordScreenLambda content = new FindPasswordScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(1370090062, true, content));
        // Selector 12 chooses which action this shared coroutine class runs. It is launched after
        // the content is set.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new ScreenActionCoroutine(this, null, 12), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is notified only after the base onDestroy has finished.
        componentManager().onDestroyed();
    }
}
