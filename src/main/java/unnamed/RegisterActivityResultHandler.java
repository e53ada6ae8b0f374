package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bridero.kint5.feature.auth.RegisterActivity;

/**
 * One callback type serves two launchers. Kind 0 receives the terms screen result, and any other
 * kind receives a picked image Uri.
 */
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
                RegisterActivityCompanion companion = RegisterActivity.Companion;
                Intent data = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK. A cancelled result or one without data finishes the
                // registration screen.
                if (resultCode == -1 && data != null) {
                    ErrorOwner viewModel = activity.getViewModel();
                    boolean location = data.getBooleanExtra("acceptLocationTerms", false);
                    boolean marketing = data.getBooleanExtra("acceptMarketingTerms", false);
                    PermissionSource handle = viewModel.stateHandle;
                    // Reaching this point means the mandatory terms were accepted, so that flag is
                    // always stored as true. The optional terms come from the extras and default
                    // to false.
                    handle.set(Boolean.TRUE, "acceptMandatoryTerms");
                    handle.set(location, "acceptLocationTerms");
                    handle.set(marketing, "acceptMarketingTerms");
                    MutableStateFlow stateFlow = viewModel.uiState;
                    // Compare-and-set retry: rereads the current state and retries until no
                    // concurrent update slipped in between, so changes made meanwhile to other
                    // fields are kept.
                    while (true) {
                        Object stateFlowValue = stateFlow.getValue();
                        SignUpRequest signUpRequest = (SignUpRequest) stateFlowValue;
                        if (stateFlow.compareAndSet(stateFlowValue, SignUpRequest.copy(
                                signUpRequest,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                location,
                                marketing,
                                255))) {
                            return;
                        }
                    }
                } else {
                    activity.finish();
                }
                return;
            default:
                Uri imageUri = (Uri) result;
                RegisterActivityCompanion companion2 = RegisterActivity.Companion;
                // A null Uri means no image was picked, and the state is left unchanged.
                if (imageUri != null) {
                    ErrorOwner viewModel2 = activity.getViewModel();
                    MutableStateFlow stringFlow = viewModel2.profileImageUri;
                    while (true) {
                        Object stringFlowValue = stringFlow.getValue();
                        String currentString = (String) stringFlowValue;
                        String imagePathStr = imageUri.toString();
                        // Throws NullPointerException right away if toString returned null.
                        imagePathStr.getClass();
                        // The Uri string is stored first and uiState is updated second. The two
                        // flows change separately, not as one atomic step.
                        if (stringFlow.compareAndSet(stringFlowValue, imagePathStr)) {
                            break;
                        }
                    }
                    MutableStateFlow flow = viewModel2.uiState;
                    while (true) {
                        Object flowValue = flow.getValue();
                        SignUpRequest signUpRequest2 = (SignUpRequest) flowValue;
                        if (flow.compareAndSet(flowValue, SignUpRequest.copy(
                                signUpRequest2,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                1021))) {
                            return;
                        }
                    }
                }
                return;
        }
    }
}
