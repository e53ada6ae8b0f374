/*
 * Handles results returned to SignInActivity, with mode choosing the flow. In mode 0, an OK result
 * triggers the activity's restart handling. In any other mode, an OK result opens registration
 * through the activity's navigator and signInLauncher. The arguments copy the activity's launch
 * extras, plus the email returned in the result, if any. Results other than RESULT_OK are ignored
 * in both modes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bridero.kint5.feature.auth.SignInActivity;

public final class SignInResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final SignInActivity activity;

    public SignInResultCallback(SignInActivity signInActivity, int mode) {
        this.mode = mode;
        this.activity = signInActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        SignInActivity signInActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.mode) {
            case 0:
                SignInActivity.Companion companion = SignInActivity.Companion;
                // Only RESULT_OK proceeds. Every other value leaves the activity as it is.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    signInActivity.handleRestartRequest();
                    break;
                }
                break;
            default:
                SignInActivity.Companion defaultCompanion = SignInActivity.Companion;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // A result without data, or without an "email" extra, leaves the email null.
                    String stringExtra = intent != null ? intent.getStringExtra("email") : null;
                    Intent activityIntent = signInActivity.getIntent();
                    Bundle extras = activityIntent.getExtras();
                    if (extras == null) {
                        // A launch intent without extras starts from an empty bundle.
                        extras = new Bundle(0);
                    }
                    // Copying keeps the activity's own intent extras unchanged when the email is
                    // added.
                    Bundle bundle = new Bundle(extras);
                    if (stringExtra != null) {
                        // A returned email overwrites any "email" already in the launch extras.
                        bundle.putString("email", stringExtra);
                    }
                    // The registration screen is launched through signInLauncher, so its result
                    // comes back through a callback registered on that launcher.
                    signInActivity.getNavigator().openRegister(signInActivity.signInLauncher, bundle);
                    break;
                }
                break;
        }
    }
}
