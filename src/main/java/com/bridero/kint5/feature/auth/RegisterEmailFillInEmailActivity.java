/*
 * Runs the email entry step of registration. The constructor registers an injector that fires once
 * the context is available, prepares a lazy EmailState view model, and registers an
 * activity-result launcher whose results go to an EmailResultCallback. onCreate does the base
 * creation and notifies the component manager, then installs Compose content and launches a
 * coroutine. The manager is created on first use and is also notified in onDestroy. The class
 * extends ComponentActivity directly rather than the shared base activity.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import unnamed.ActivityInjector;
import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.EmailState;
import androidx.lifecycle.ViewModelLazy;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ParcelUtils;
import unnamed.RegisterEmailFillInScreenLambda;
import unnamed.RegisterEmailFillInViewModelLambda;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SubListener;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.EmailResultCallback;
import unnamed.ViewModelFactorySupport;
import unnamed.ActivityComponentHolder;

public final class RegisterEmailFillInEmailActivity extends ComponentActivity implements SubListener {
    public static final int STABILITY;
    public volatile ActivityComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    /**
     * Final and set once in the constructor, so any code holding this activity can use the
     * launcher after creation.
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        STABILITY = 0;
    }

    public RegisterEmailFillInEmailActivity() {
        // Added before creation so injection runs when the context becomes available inside the
        // base onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 28));
        RegisterEmailFillInViewModelLambda factoryProducer = new RegisterEmailFillInViewModelLambda(this, 0);
        // The producers are given in the order store, factory, extras, using selectors 1, 0 and 2.
        // The EmailState is built on the first getValue().
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmailState.class), new RegisterEmailFillInViewModelLambda(this, 1), factoryProducer, new RegisterEmailFillInViewModelLambda(this, 2));
        // registerForActivityResult must be called before the activity reaches STARTED. Doing it
        // in the constructor meets that rule, whereas calling it later in the lifecycle would
        // throw. Results of a StartActivityForResult launch are delivered to the callback built
        // with selector 21.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmailResultCallback(this, 21));
        resultLauncher = launcher;
    }

    @Override
    public final Object generatedComponent() {
        // May create the component manager as a side effect of this first call.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactorySupport receives the activity and the default factory from
        // ComponentActivity and returns the factory actually used.
        return ViewModelFactorySupport.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentHolder componentManager() {
        // volatile makes the unlocked null check see either null or a completed ActivityComponentHolder. The inner
        // check stops two threads that both saw null from each creating a manager.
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
        // The base onCreate, during which the context listeners fire, must precede the manager's
        // onCreated.
        super.onCreate(savedInstanceState);
        componentManager().onCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateInternal(savedInstanceState);
        RegisterEmailFillInScreenLambda content = new RegisterEmailFillInScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1454605074, true, content));
        // Selector 15 selects the work for this shared suspend lambda, which is launched after the
        // content is in place.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 15), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after the base onDestroy, mirroring the create order in reverse.
        componentManager().onDestroyed();
    }
}
