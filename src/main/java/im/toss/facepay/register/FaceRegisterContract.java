/*
 * Bridges an Activity Result launcher to the face registration screen: a transaction id string
 * goes in, and a TossFaceRegisterResult comes out. createIntent hands the id to buildIntent, which
 * asks FaceRegisterActivity.Companion.newIntent for the launch intent. When the activity finishes,
 * parseResult passes its result code and returned intent to toResult, which picks a success, or a
 * failure with an error code and a message.
 */
package im.toss.facepay.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import im.toss.facepay.register.external.TossFaceRegisterResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaceRegisterContract extends ActivityResultContract<String, TossFaceRegisterResult> {
    private static int counter = 0;
    private static int state = 1;

    /**
     * Maps an activity result to a register outcome: RESULT_OK becomes the shared Success
     * instance, and every other code becomes a Failure.
     */
    @NotNull
    private static TossFaceRegisterResult toResult(int resultCode, @Nullable Intent intent) {
        TossFaceRegisterResult result;
        if (resultCode == Activity.RESULT_OK) {
            result = TossFaceRegisterResult.Success.INSTANCE;
        } else {
            TossFaceRegisterResult.Failure.ErrorCode resolvedErrorCode;
            if (resultCode == Activity.RESULT_CANCELED) {
                resolvedErrorCode = TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED;
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                resolvedErrorCode = TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED;
            } else {
                // Any code other than OK, CANCELED or FIRST_USER, for example 2, falls through to
                // UNKNOWN.
                resolvedErrorCode = TossFaceRegisterResult.Failure.ErrorCode.UNKNOWN;
            }

            String message = null;
            if (intent != null) {
                message = intent.getStringExtra("EXTRA_API_ERROR_CODE");
            }
            // A null intent or an absent EXTRA_API_ERROR_CODE extra yields an empty message, so a
            // Failure built here never carries a null string.
            if (message == null) {
                message = "";
            }

            result = new TossFaceRegisterResult.Failure(resolvedErrorCode, message);
        }
        return result;
    }

    /**
     * The input string is passed on unchanged as the transaction id for the launch intent.
     */
    @Override
    public final Intent createIntent(Context context, String input) {
        state = (counter + 111) % 128;
        Intent intent = buildIntent(context, input);
        int nextState = state + 103;
        counter = nextState % 128;
        if (nextState % 2 == 0) {
            return intent;
        }
        throw null;
    }

    @NotNull
    private static Intent buildIntent(@NotNull Context context, @NotNull String transactionId) {
        int previousState = counter;
        state = (previousState + 75) % 128;

        if ((previousState + 75) % 2 == 0) {
            FaceRegisterActivity.Companion factory = FaceRegisterActivity.Companion;
            Intent intent = FaceRegisterActivity.Companion.newIntent(context, transactionId);
            int i = 71 / 0;
            counter = (state + 115) % 128;
            return intent;
        }

        FaceRegisterActivity.Companion factory = FaceRegisterActivity.Companion;
        Intent intent = FaceRegisterActivity.Companion.newIntent(context, transactionId);
        counter = (state + 115) % 128;
        return intent;
    }

    /**
     * Called with the finished activity's result code and data; the choice of outcome itself is
     * made in toResult.
     */
    @Override
    public final TossFaceRegisterResult parseResult(int resultCode, Intent intent) {
        int previousState = counter;
        state = (previousState + 47) % 128;

        if ((previousState + 47) % 2 == 0) {
            toResult(resultCode, intent);
            throw null;
        }

        TossFaceRegisterResult result = toResult(resultCode, intent);
        int nextState = state + 77;
        counter = nextState % 128;
        return result;
    }
}
