/*
 * Maps an action code to one sign-in screen operation on a SignInActivity. The operations are:
 * opening password reset, email sign-up or the auth guard screen; starting Google, Line or Apple
 * sign-in; restarting; finishing; or launching email sign-in work in the view model. Several
 * branches also send an analytics event with a fixed label. Case 9 creates a second handler of
 * this class with action 2 and passes it to the launched worker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.bridero.kint5.feature.auth.AuthGuardActivity;
import com.bridero.kint5.feature.auth.FindPasswordActivity;
import com.bridero.kint5.feature.auth.SignInActivity;
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class SignInActionHandler implements Function0 {
    /**
     * Chooses the branch run by invoke; codes 0 to 9 have their own cases.
     */
    public final int action;
    public final SignInActivity activity;

    public SignInActionHandler(SignInActivity signInActivity, int i) {
        this.action = i;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        SignInActivity signInActivity = this.activity;
        // Each case returns Unit. Any code outside 0 to 9, negatives included, falls to the
        // default and opens email sign-up.
        switch (i) {
            case 0:
                SignInActivity.Companion signInCompanion = SignInActivity.Companion;
                IntentNavigator navigator = signInActivity.getNavigator();
                navigator.getClass();
                FindPasswordCompanion findPasswordCompanion = FindPasswordActivity.Companion;
                Context context = navigator.context;
                findPasswordCompanion.getClass();
                context.getClass();
                Intent intent = new Intent(context, FindPasswordActivity.class);
                intent.putExtra("email", (String) null);
                // The password reset screen is started with an email extra set to null.
                navigator.startSafely(intent);
                AnalyticsTracker3.trackEvent(signInActivity, "비밀번호재설정_선택");
                return Unit.INSTANCE;
            case 1:
                // Case 1 only records a screen view.
                SignInActivity.Companion.trackScreenView(signInActivity);
                return Unit.INSTANCE;
            case 2:
                SignInActivity.Companion signInCompanion3 = SignInActivity.Companion;
                // Cases 2 and 4 do the same thing: both ask the activity to handle a restart.
                signInActivity.handleRestartRequest();
                return Unit.INSTANCE;
            case 3:
                SignInActivity.Companion signInCompanion4 = SignInActivity.Companion;
                IntentNavigator navigator2 = signInActivity.getNavigator();
                navigator2.getClass();
                // Case 3 opens the auth guard screen through the navigator.
                navigator2.launchActivity(AuthGuardActivity.class);
                return Unit.INSTANCE;
            case 4:
                SignInActivity.Companion signInCompanion5 = SignInActivity.Companion;
                signInActivity.handleRestartRequest();
                return Unit.INSTANCE;
            case 5:
                SignInActivity.Companion signInCompanion6 = SignInActivity.Companion;
                // Case 5 closes the sign-in screen.
                signInActivity.finish();
                return Unit.INSTANCE;
            case 6:
                SignInActivity.Companion signInCompanion7 = SignInActivity.Companion;
                // Google sign-in starts only when Play services reports success (0). Otherwise a
                // snackbar shows the unavailable message, and in both cases the analytics event is
                // still sent.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(signInActivity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
                    MessageUtils.showCustomSnackbarRes(signInActivity, com.bridero.kint5.R.string.android_google_play_services_unavailable);
                } else {
                    SignInActivity.observeSignIn(signInActivity, SignInProvider2.GOOGLE);
                }
                AnalyticsTracker3.trackEvent(signInActivity, "구글로그인_선택");
                return Unit.INSTANCE;
            case 7:
                SignInActivity.Companion signInCompanion8 = SignInActivity.Companion;
                // Line and Apple sign-in skip the availability check that Google sign-in makes.
                SignInActivity.observeSignIn(signInActivity, SignInProvider2.LINE);
                AnalyticsTracker3.trackEvent(signInActivity, "라인로그인_선택");
                return Unit.INSTANCE;
            case 8:
                SignInActivity.Companion signInCompanion9 = SignInActivity.Companion;
                SignInActivity.observeSignIn(signInActivity, SignInProvider2.APPLE);
                AnalyticsTracker3.trackEvent(signInActivity, "애플로그인_선택");
                return Unit.INSTANCE;
            case 9:
                SignInActivity.Companion signInCompanion10 = SignInActivity.Companion;
                SettingsViewModel viewModel = signInActivity.getViewModel();
                SignInActionHandler signInActionHandler = new SignInActionHandler(signInActivity, 2);
                SignInScreenLambda signInScreenLambda = new SignInScreenLambda(signInActivity, 1);
                // Starts the sign-in work in the view model's scope with an error handler, passing
                // the action-2 handler and the screen lambda to the worker.
                Job job = CommonUtils.launch(ViewModels.viewModelScope(viewModel), new ErrorHandlerLambda(viewModel), null, new SuspendWorker(viewModel, signInActionHandler, signInScreenLambda, 16), 2);
                MutableStateFlow mutableStateFlow = viewModel.state;
                Boolean value = Boolean.TRUE;
                mutableStateFlow.getClass();
                // Sets state to TRUE only if it currently equals null; any other value is left as
                // it is.
                mutableStateFlow.compareAndSet(null, value);
                // The completion handler runs when the job ends for any reason, including failure
                // or cancellation.
                job.invokeOnCompletion(new SettingsCompletionHandler(viewModel, 0));
                AnalyticsTracker3.trackEvent(signInActivity, "이메일로그인_선택");
                return Unit.INSTANCE;
            default:
                SignInActivity.Companion signInCompanion11 = SignInActivity.Companion;
                IntentNavigator navigator3 = signInActivity.getNavigator();
                Bundle extras = signInActivity.getIntent().getExtras();
                navigator3.getClass();
                SignUpWithEmailCompanion signUpCompanion = SignUpWithEmailActivity.Companion;
                Context context3 = navigator3.context;
                signUpCompanion.getClass();
                context3.getClass();
                Intent intent2 = new Intent(context3, SignUpWithEmailActivity.class);
                // Copies this screen's own intent extras, when there are any, onto the sign-up
                // intent so they carry over to the next screen.
                if (extras != null) {
                    intent2.putExtras(extras);
                }
                navigator3.startSafely(intent2);
                AnalyticsTracker3.trackEvent(signInActivity, "이메일회원가입_선택");
                return Unit.INSTANCE;
        }
    }
}
