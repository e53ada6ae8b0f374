/*
 * Hosts a Compose notification-settings screen backed by a lazily created ViewModelState. It keeps
 * that model's notificationsEnabled flow in step with the system setting. The component holder is
 * built on first use under a lock, told onCreated after the framework onCreate and onDestroyed
 * after onDestroy. onCreate sets content and starts one lifecycle-scoped task. Each onResume
 * rereads whether notifications are enabled and stores the answer, so a change made in system
 * settings shows when the user returns.
 */
package com.bridero.kint5.feature.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.ComponentOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.MultiTaskSuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NotificationPermissionChecker;
import unnamed.NotificationSettingContentLambda;
import unnamed.NotificationSettingViewModelLambda;
import unnamed.ViewModelFactorySupport;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelState;

public final class NotificationSettingActivity extends BaseActivity implements ComponentOwner {
    /** Read (and discarded) by NotificationSettingsAction before each action, as the other screens' $stable. */
    public static final int DEFAULT_VALUE = 0;
    public volatile ActivityComponentHolder componentManager;
    /**
     * Not assigned anywhere in this class.
     */
    public AnalyticsTracker2 factory;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public NotificationSettingActivity() {
        // Added in the constructor so the listener exists before creation dispatches context
        // availability.
        addOnContextAvailableListener(new ActivityInjector(this, 18));
        NotificationSettingViewModelLambda factoryProducer = new NotificationSettingViewModelLambda(this, 0);
        // Store from lambda 1, factory from 0, extras from 2; the ViewModelState is built on the
        // first getValue.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelState.class), new NotificationSettingViewModelLambda(this, 1), factoryProducer, new NotificationSettingViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory via ViewModelFactorySupport.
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
        // Notified only after the framework onCreate has run.
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createWithComponent(savedInstanceState);
        NotificationSettingContentLambda content = new NotificationSettingContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-823219699, true, content));
        // Started once per creation, after the content is set.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 2), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder hears about destruction after the framework teardown.
        componentManager().onDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns the same instance on each resume and creates it only on first access.
        ViewModelState viewModel = (ViewModelState) viewModelLazy.getValue();
        // A fresh checker is built on every resume, and the system value is read each time rather
        // than cached.
        boolean areNotificationsEnabled = new NotificationPermissionChecker(this).notificationManager.areNotificationsEnabled();
        MutableStateFlow notificationsEnabled = viewModel.notificationsEnabled;
        Object current;
        // Retry until the system setting is stored without a concurrent overwrite.
        do {
            current = notificationsEnabled.getValue();
        } while (!notificationsEnabled.compareAndSet(current, areNotificationsEnabled));
    }
}
