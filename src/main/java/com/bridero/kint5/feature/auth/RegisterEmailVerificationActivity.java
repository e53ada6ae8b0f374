/*
 * Opens a registration email verification screen from an intent. onCreate requires the email and
 * emailVerificationToken extras. If either is missing, it shows the required-parameter snackbar
 * and finishes without content. When both are present, it installs Compose content and launches a
 * coroutine in the lifecycle scope. The EmailVerificationViewModel3 is created lazily and read
 * through getViewModel.
 */
package com.bridero.kint5.feature.auth;

import android.content.Intent;
import android.os.Bundle;

import com.bridero.kint5.R;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import unnamed.CommonUtils;
import unnamed.ComposeHost;
import unnamed.EmailVerificationViewModel3;
import androidx.lifecycle.ViewModelLazy;
import unnamed.IntentUtils;
import unnamed.MessageUtils;
import unnamed.MultiTaskSuspendLambda;
import unnamed.ParcelUtils;
import unnamed.RegisterEmailVerificationScreenLambda;
import unnamed.RegisterEmailVerificationViewModelLambda;
import unnamed.VariantActivity;
import unnamed.VerificationCompanion;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RegisterEmailVerificationActivity extends VariantActivity {
    @NotNull
    public static final VerificationCompanion Companion = new VerificationCompanion();
    public final ViewModelLazy viewModel;
    public RegisterEmailVerificationActivity() {
        // Passes 2 to the VariantActivity constructor, where ParentEmailVerificationActivity
        // passes 1.
        super(2);
        RegisterEmailVerificationViewModelLambda factoryProducer = new RegisterEmailVerificationViewModelLambda(this, 0);
        // Selectors 1, 0 and 2 supply the store, factory and extras producers. Nothing is built
        // until the first getValue().
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmailVerificationViewModel3.class), new RegisterEmailVerificationViewModelLambda(this, 1), factoryProducer, new RegisterEmailVerificationViewModelLambda(this, 2));
    }

    public final EmailVerificationViewModel3 getViewModel() {
        // The cast holds because ViewModelLazy was given EmailVerificationViewModel3's class.
        // Repeated calls return the same instance.
        return (EmailVerificationViewModel3) viewModel.getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // If email is missing, the token check is skipped and the error path runs at once. An
        // intent with only emailVerificationToken fails in the same way.
        if (!(IntentUtils.hasExtra(intent, "email") && IntentUtils.hasExtra(intent, "emailVerificationToken"))) {
            MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed);
            finish();
            // The early return leaves the finishing activity without content or a started
            // coroutine.
            return;
        }
        RegisterEmailVerificationScreenLambda content = new RegisterEmailVerificationScreenLambda(this, 0);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-311890828, true, content));
        // Selector 16 chooses the task for this shared suspend lambda.
        CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new MultiTaskSuspendLambda(this, null, 16), 3);
    }
}
