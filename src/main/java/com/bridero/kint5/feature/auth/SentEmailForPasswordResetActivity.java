/*
 * Runs the screen shown after a password-reset email has been sent. The constructor registers a
 * context-available injector and prepares a lazy SessionSaveState view model. onCreate does the
 * base creation and notifies the component manager, then requires a non-empty email extra. Without
 * one it shows the required-parameter snackbar and finishes. With one it installs Compose content
 * and launches a coroutine. The manager is created on first use and is also notified in onDestroy.
 */
package com.bridero.kint5.feature.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bridero.kint5.R;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker2;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.ContextAvailableInjector;
import androidx.lifecycle.ViewModelLazy;
import unnamed.MessageUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ParcelUtils;
import unnamed.SentEmailCompanion;
import unnamed.SentEmailScreenLambda;
import unnamed.SentEmailViewModelLambda;
import unnamed.SessionSaveState;
import unnamed.SubListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ViewModelFactorySupport;
import unnamed.ActivityComponentHolder;

public final class SentEmailForPasswordResetActivity extends BaseActivity implements SubListener {
    @NotNull
    public static final SentEmailCompanion Companion = new SentEmailCompanion();
    public volatile ActivityComponentHolder componentManager;
    public AnalyticsTracker2 navigator;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public SentEmailForPasswordResetActivity() {
        // Added in the constructor so injection happens as soon as the base onCreate makes the
        // context available.
        addOnContextAvailableListener(new ContextAvailableInjector(this, 6));
        SentEmailViewModelLambda factoryProducer = new SentEmailViewModelLambda(this, 0);
        // Selectors 1, 0 and 2 give the store, factory and extras producers. The SessionSaveState
        // is built on the first getValue().
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SessionSaveState.class), new SentEmailViewModelLambda(this, 1), factoryProducer, new SentEmailViewModelLambda(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Calling this creates the manager if needed.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactorySupport receives this activity and the base default factory, and the
        // result becomes the default factory.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // The field is volatile so the unsynchronized check never sees a half-built ActivityComponentHolder. The check
        // is repeated under the lock so only one manager is created.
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
        // Runs before anything reads the intent, so injection and the manager's onCreated have
        // already happened even when the email check then fails.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null when no String extra has that key, which the next check
        // treats as missing.
        String email = intent.getStringExtra("email");
        // Both an absent extra and an empty string are rejected. For example, an email value of ""
        // has length 0, so the activity finishes. The email itself is not kept in a field here.
        if (email == null || email.length() == 0) {
            MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed);
            finish();
            return;
        }
        SentEmailScreenLambda content = new SentEmailScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-154126850, true, content));
        // Selector 24 picks the work for this shared suspend lambda.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 24), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onDestroy still reaches the manager even when onCreate finished early on a missing
        // email, because the manager was created in onCreateInternal.
        componentManager().onDestroyed();
    }
}
