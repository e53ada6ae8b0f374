/*
 * Success listener that ends a SignInHubActivity with its stored result once a task succeeds.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultListener implements SuccessListener {
    public boolean invoked = false;
    public final ResultCallback callback;

    /**
     * The task argument is not stored.
     */
    public SignInResultListener(PendingTask task, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.invoked = true;
        // The callback's activity must be a SignInHubActivity; its e and f fields are passed to
        // setResult before finish.
        SignInHubActivity activity = (SignInHubActivity) this.callback.activity;
        activity.setResult(activity.e, activity.f);
        activity.finish();
    }

    @Override
    public final String toString() {
        return this.callback.toString();
    }
}
