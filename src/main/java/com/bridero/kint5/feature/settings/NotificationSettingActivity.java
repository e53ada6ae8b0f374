package com.bridero.kint5.feature.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInjector;
import unnamed.AppServices;
import unnamed.BaseActivity;
import unnamed.ComponentHolder;
import unnamed.ComposableBody;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.MultiTaskSuspendLambda;
import unnamed.MutableValueFlow;
import unnamed.NotificationPermissionChecker;
import unnamed.NotificationSettingContentLambda;
import unnamed.NotificationSettingViewModelLambda;
import unnamed.ViewModelFactories;
import unnamed.ViewModelLazyImpl;
import unnamed.ViewModelState;

/**
 * Mirrors the system notification permission into the view model each time the screen resumes.
 */
public final class NotificationSettingActivity extends BaseActivity implements ComponentHolder {
    /**
     * volatile so the unlocked first read in componentManager() sees a fully built holder.
     */
    public volatile ActivityComponentHolder componentManager;
    public AppServices appServices;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazyImpl viewModelLazy;

    public NotificationSettingActivity() {
        // Registered in the constructor so it is in place before onCreate makes the context
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 18));
        NotificationSettingViewModelLambda factoryProducer = new NotificationSettingViewModelLambda(this, 0);
        // Resolved on first getValue, which onResume may trigger if nothing in onCreate has.
        viewModelLazy = new ViewModelLazyImpl(Reflection.getOrCreateKotlinClass(ViewModelState.class), new NotificationSettingViewModelLambda(this, 1), factoryProducer, new NotificationSettingViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component holder with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Second check under the lock: another thread may have created the holder while
                // this one waited.
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithComponent(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the holder is told afterwards that creation finished.
        createWithComponent(savedInstanceState);
        NotificationSettingContentLambda content = new NotificationSettingContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableBody(-823219699, content, true));
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 2), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewModelState viewModel = (ViewModelState) viewModelLazy.getValue();
        // Read again on every resume, so a change made in system settings while the screen was
        // hidden shows up on return.
        boolean areNotificationsEnabled = new NotificationPermissionChecker(this).notificationManager.areNotificationsEnabled();
        MutableValueFlow notificationsEnabled = viewModel.notificationsEnabled;
        Object current;
        // Retry until the system setting is stored without a concurrent overwrite.
        do {
            // The old value serves only as the compare operand. The loop always ends with the flow
            // holding the system value.
            current = notificationsEnabled.getValue();
        } while (!notificationsEnabled.compareAndSet(current, areNotificationsEnabled));
    }
}
