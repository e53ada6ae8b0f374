/*
 * Hosts a Compose screen backed by a lazily created TripSearchViewModel and refuses to open
 * without a "review_id" intent extra. A per-activity component holder is built on first use under
 * a lock. It is told onCreated right after the framework onCreate and onDestroyed right after the
 * framework onDestroy. When the extra is missing, the activity shows an error snackbar and
 * finishes without setting content or starting its lifecycle-scoped coroutine.
 */
package com.bridero.kint5.feature.report;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridero.kint5.R;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityComponentHolder;
import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.ComponentOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeHost;
import unnamed.ContextAvailableInjector;
import unnamed.CoroutineLauncher;
import unnamed.IntentExtras;
import unnamed.LifecycleScopes;
import unnamed.MessageUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ReportFormCompanion;
import unnamed.ReportFormContentLambda;
import unnamed.ReportFormViewModelLambda;
import unnamed.TripSearchViewModel;
import unnamed.ViewModelFactorySupport;
import androidx.lifecycle.ViewModelLazy;

public final class ReportFormActivity extends BaseActivity implements ComponentOwner {
    @NotNull
    public static final ReportFormCompanion Companion = new ReportFormCompanion();
    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a holder
     * that another thread has fully published.
     */
    public volatile ActivityComponentHolder componentManager;
    public AnalyticsTracker2 helper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public ReportFormActivity() {
        // Registered in the constructor so the listener is already in place when context
        // availability is dispatched during creation.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 0));
        ReportFormViewModelLambda factoryProducer = new ReportFormViewModelLambda(this, 0);
        // ViewModelLazy takes the view-model class, a store producer, a factory producer and an
        // extras producer. Lambda 1 supplies the store, 0 the factory and 2 the extras. No view
        // model exists until getValue is first called.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TripSearchViewModel.class), new ReportFormViewModelLambda(this, 1), factoryProducer, new ReportFormViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base class's default factory to ViewModelFactorySupport and returns the
        // factory it builds for this activity.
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

    /**
     * The framework onCreate runs before the holder's onCreated, so the holder is notified only
     * after the activity's own creation has finished.
     */
    public final void createWithComponent(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before the extra check, so the holder receives onCreated even when the screen
        // finishes early, keeping it paired with onDestroyed in onDestroy.
        createWithComponent(savedInstanceState);
        Intent intent = getIntent();
        // Without "review_id" the screen cannot proceed. The return after finish() skips both
        // setContent and the coroutine launch.
        if (!IntentExtras.has(intent, "review_id")) {
            MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed);
            finish();
            return;
        }
        ReportFormContentLambda content = new ReportFormContentLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(428803458, true, content));
        // Started only after content is set, in the scope tied to this activity's lifecycle.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 18), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the holder is notified last.
        componentManager().onDestroyed();
    }
}
