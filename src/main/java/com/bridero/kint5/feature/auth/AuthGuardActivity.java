/*
 * Runs a short-lived guard screen. onCreate launches a screen-action coroutine, keeps its Job, and
 * adds a back-press callback bound to this activity. onPause cancels that Job and finishes the
 * activity, so the screen does not outlive losing the foreground.
 */
package com.bridero.kint5.feature.auth;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthGuardBackCallback;
import unnamed.AuthGuardCompanion;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.ParcelUtils;
import unnamed.ScreenActionCoroutine;
import kotlinx.coroutines.Job;

public final class AuthGuardActivity extends BaseActivity {
    @NotNull
    public static final AuthGuardCompanion Companion = new AuthGuardCompanion();
    /**
     * Assigned in onCreate and null before then, which is why onPause checks it.
     */
    public Job job;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.job = CommonUtils.launch(ParcelUtils.getLifecycleScope(this), null, null, new ScreenActionCoroutine(this, null, 5), 3);
        getOnBackPressedDispatcher().addCallback(this, new AuthGuardBackCallback(true));
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        Job currentJob = this.job;
        if (currentJob != null) {
            // A null cause cancels the coroutine with the default cancellation exception.
            currentJob.cancel(null);
        }
        // Avoids asking for a second finish when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }
}
