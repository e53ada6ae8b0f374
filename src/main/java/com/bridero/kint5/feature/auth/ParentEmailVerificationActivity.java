/*
 * Opens a parent email verification screen from an intent. onCreate checks for four extras. If any
 * is missing, it shows a snackbar with the required-parameter message and finishes without setting
 * content. Otherwise it installs Compose content and launches a coroutine in the lifecycle scope.
 * The EmailVerificationViewModel is created lazily and read through getViewModel.
 */
package com.bridero.kint5.feature.auth;

import android.content.Intent;
import android.os.Bundle;

import com.bridero.kint5.R;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.EmailVerificationViewModel;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentUtils;
import unnamed.MessageUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ParcelUtils;
import unnamed.ParentEmailCompanion;
import unnamed.ParentEmailScreenLambda;
import unnamed.ParentEmailViewModelLambda;
import unnamed.VariantActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ParentEmailVerificationActivity extends VariantActivity {
    @NotNull
    public static final ParentEmailCompanion Companion = new ParentEmailCompanion();
    public final ViewModelLazy viewModel;
    public ParentEmailVerificationActivity() {
        // Passes 1 to the VariantActivity constructor.
        super(1);
        ParentEmailViewModelLambda factoryProducer = new ParentEmailViewModelLambda(this, 0);
        // Store, factory and extras producers come from selectors 1, 0 and 2. The view model is
        // only built when getViewModel first reads it.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmailVerificationViewModel.class), new ParentEmailViewModelLambda(this, 1), factoryProducer, new ParentEmailViewModelLambda(this, 2));
    }

    public final EmailVerificationViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance.
        return (EmailVerificationViewModel) viewModel.getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The checks short-circuit, so evaluation stops at the first missing extra. For example,
        // an intent carrying the name, birthday and email but no emailVerificationToken fails on
        // the last check.
        if (!(IntentUtils.hasExtra(intent, "parentName") && IntentUtils.hasExtra(intent, "parentBirthday")
                && IntentUtils.hasExtra(intent, "parentEmail") && IntentUtils.hasExtra(intent, "emailVerificationToken"))) {
            MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed);
            finish();
            // Returning here keeps setContent and the coroutine from running for a finishing
            // activity.
            return;
        }
        ParentEmailScreenLambda content = new ParentEmailScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-599546686, true, content));
        // Selector 8 picks what this shared suspend lambda runs.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 8), 3);
    }
}
