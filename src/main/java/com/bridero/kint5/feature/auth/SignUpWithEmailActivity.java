/*
 * Runs the sign-up-with-email screen. The constructor passes 11 to the base activity, prepares a
 * lazy EmailVerificationViewModel2, defers creation of a back-press callback, and registers an
 * activity-result launcher. onCreate installs Compose content, launches two coroutines with
 * selectors 0 and 1, and then registers the back callback, which forces it to be built. The view
 * model is private and read through getViewModel.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker2;
import unnamed.CommonUtils;
import unnamed.ComponentActivityBase;
import unnamed.ComposeHost;
import unnamed.EmailVerificationViewModel2;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentNavigator;
import unnamed.LazyFactory;
import unnamed.LocationConfig;
import unnamed.ParcelUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SignUpBackCallback;
import unnamed.SignUpBackCallbackInitializer;
import unnamed.SignUpEmailContent;
import unnamed.SignUpWithEmailActivityViewModelLambda;
import unnamed.SignUpWithEmailCompanion;
import unnamed.SignUpWithEmailCoroutine;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.EmailResultCallback;
import kotlin.Lazy;

public final class SignUpWithEmailActivity extends ComponentActivityBase {
    @NotNull
    public static final SignUpWithEmailCompanion Companion = new SignUpWithEmailCompanion();
    public LocationConfig locationConfig;
    public AnalyticsTracker2 analytics;
    public IntentNavigator intentNavigator;
    /**
     * Private, so other code reaches the view model only through getViewModel.
     */
    private final ViewModelLazy viewModel;
    public final Lazy backCallback;
    public final ActivityResultLauncher resultLauncher;
    public SignUpWithEmailActivity() {
        super(11);
        SignUpWithEmailActivityViewModelLambda factoryProducer = new SignUpWithEmailActivityViewModelLambda(this, 0);
        // Store, factory and extras producers come from selectors 1, 0 and 2, and the view model
        // is created on first read.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmailVerificationViewModel2.class), new SignUpWithEmailActivityViewModelLambda(this, 1), factoryProducer, new SignUpWithEmailActivityViewModelLambda(this, 2));
        // Deferred so the callback object is not built until onCreate asks for it.
        backCallback = LazyFactory.lazy(new SignUpBackCallbackInitializer(this, 0));
        // Registration happens in the constructor because registerForActivityResult must run
        // before the activity is STARTED. Results go to the callback built with selector 26.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EmailResultCallback(this, 26));
        resultLauncher = launcher;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignUpEmailContent content = new SignUpEmailContent(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1018199840, true, content));
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new SignUpWithEmailCoroutine(this, null, 0), 3);
        // Two separate launches, so the two bodies run as independent coroutines and one finishing
        // does not end the other.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new SignUpWithEmailCoroutine(this, null, 1), 3);
        // Registering with this activity as lifecycle owner ties the callback to its lifecycle, so
        // it is removed when the activity is destroyed. The cast relies on the lazy initializer
        // producing a SignUpBackCallback.
        getOnBackPressedDispatcher().addCallback(this, (SignUpBackCallback) backCallback.getValue());
    }

    public final EmailVerificationViewModel2 getViewModel() {
        // Builds the view model on the first call, and later calls return the same instance.
        return (EmailVerificationViewModel2) viewModel.getValue();
    }
}
