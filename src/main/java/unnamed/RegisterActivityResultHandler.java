/*
 * Activity result callback for the registration screen, with kind choosing how the result is read.
 * Kind 0 takes an ActivityResult carrying terms choices, stores the accepted terms in the view
 * model's saved state and copies the location and marketing choices into the sign-up request. Any
 * other kind takes a picked image Uri and writes it both to the profile image flow and to the
 * request's photo field. Both paths update the view model's MutableStateFlow values with
 * compare-and-set loops.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.bridero.kint5.feature.auth.RegisterActivity;

public final class RegisterActivityResultHandler<O> implements ActivityResultCallback<O> {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterActivityResultHandler(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O result) {
        int kind = this.kind;
        RegisterActivity activity = this.activity;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                RegisterActivity.Companion companion = RegisterActivity.Companion;
                Intent data = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                // A cancelled result or one without data finishes the registration screen.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ErrorOwner viewModel = activity.getViewModel();
                    // Missing extras default to false, so a result that omits them records those
                    // terms as not accepted.
                    boolean location = data.getBooleanExtra("acceptLocationTerms", false);
                    boolean marketing = data.getBooleanExtra("acceptMarketingTerms", false);
                    SavedStateHandle handle = viewModel.stateHandle;
                    // On this path mandatory terms are always stored as accepted.
                    handle.set("acceptMandatoryTerms", Boolean.TRUE);
                    handle.set("acceptLocationTerms", location);
                    handle.set("acceptMarketingTerms", marketing);
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // Reads the current request, builds a copy with the new choices and keeps it
                    // only if the flow still holds the value that was read. If another writer
                    // changed it in between, the loop rereads and retries, so no concurrent update
                    // is lost.
                    while (true) {
                        Object stateFlowValue = stateFlow.getValue();
                        SignUpRequest signUpRequest = (SignUpRequest) stateFlowValue;
                        if (stateFlow.compareAndSet(stateFlowValue, signUpRequest.copy(signUpRequest.getName(), signUpRequest.getPhoto(), signUpRequest.getGender(),
                                signUpRequest.getEmail(), signUpRequest.getCountry(), signUpRequest.getLang(), signUpRequest.getPassword(),
                                signUpRequest.getEmailVerificationToken(), location, marketing))) {
                            return;
                        }
                    }
                } else {
                    activity.finish();
                }
                return;
            default:
                Uri imageUri = (Uri) result;
                RegisterActivity.Companion companion2 = RegisterActivity.Companion;
                // A null Uri leaves both flows unchanged.
                if (imageUri != null) {
                    ErrorOwner viewModel2 = activity.getViewModel();
                    MutableStateFlow stringFlow = viewModel2.profileImageUri;
                    // Same retry loop as above, replacing whatever path was stored with the new
                    // Uri string.
                    while (true) {
                        Object stringFlowValue = stringFlow.getValue();
                        String currentString = (String) stringFlowValue;
                        String imagePathStr = imageUri.toString();
                        imagePathStr.getClass();
                        if (stringFlow.compareAndSet(stringFlowValue, imagePathStr)) {
                            break;
                        }
                    }
                    // Runs after the image flow update, so the two flows are set one after the
                    // other, not together. Only the photo field takes the Uri string; every other
                    // field is copied.
                    MutableStateFlow flow = viewModel2.uiState;
                    while (true) {
                        Object flowValue = flow.getValue();
                        SignUpRequest signUpRequest2 = (SignUpRequest) flowValue;
                        if (flow.compareAndSet(flowValue, signUpRequest2.copy(signUpRequest2.getName(), imageUri.toString(), signUpRequest2.getGender(),
                                signUpRequest2.getEmail(), signUpRequest2.getCountry(), signUpRequest2.getLang(), signUpRequest2.getPassword(),
                                signUpRequest2.getEmailVerificationToken(), signUpRequest2.getLocationAgreement(), signUpRequest2.getMarketingAgreement()))) {
                            return;
                        }
                    }
                }
                return;
        }
    }
}
