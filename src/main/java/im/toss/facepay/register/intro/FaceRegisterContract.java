/*
 * Adapts the face registration screen to the AndroidX activity-result API. Launching builds the
 * intro WebView activity's intent, and the returned result code is mapped to a success or to a
 * failure carrying an error code. A failure also carries the "EXTRA_API_ERROR_CODE" string extra
 * from the result intent, or an empty string when the intent or the extra is absent. createIntent,
 * parseResult and the static initializer all step the shared counters.
 */
package im.toss.facepay.register.intro;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import im.toss.facepay.register.external.TossFaceRegisterResult;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaceRegisterContract extends ActivityResultContract<Unit, TossFaceRegisterResult> {
    // Control-flow counters stepped on every call.
    private static int counter = 1;
    private static int tempCounter = 1;
    @NotNull
    private static String errorCodeExtra = "EXTRA_API_ERROR_CODE";
    @NotNull
    private static ConstructorMarker defaultMarker;
    private static int state;

    public static final class ConstructorMarker {
        public ConstructorMarker(byte b) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    static {
        // With counter at 1 the step is 30, which is even, so class loading completes and state is
        // set to 30.
        new ConstructorMarker((byte) 0);
        int step = counter + 29;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @NotNull
    private static Intent newIntent(@NotNull Context context) {
        counter = (state + 101) % 128;
        IntroWebViewActivity.Companion companion = IntroWebViewActivity.Companion;
        // Intent construction is left to the activity's companion; this contract adds no extras of
        // its own.
        Intent createIntent = companion.createIntent(context);
        int step = counter + 75;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return createIntent;
    }

    @NotNull
    private static TossFaceRegisterResult toRegisterResult(int i, @Nullable Intent intent) {
        // The empty default means a returned failure always carries a non-null code string, even
        // when there is no intent or no extra.
        String str = "";
        String obj = null;
        // -1 equals Activity.RESULT_OK, so success is returned without reading the intent.
        if (i == -1) {
            return TossFaceRegisterResult.Success.INSTANCE;
        }
        // 0 equals Activity.RESULT_CANCELED and is reported as a user cancellation. For example, a
        // cancelled result with no intent gives a failure with an empty code string.
        if (i == 0) {
            TossFaceRegisterResult.Failure.ErrorCode errorCode = TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED;
            if (intent != null) {
                obj = intent.getStringExtra(errorCodeExtra);
            }
            if (obj != null) {
                str = obj;
            }
            return new TossFaceRegisterResult.Failure(errorCode, str);
        } else if (i == 1) {
            TossFaceRegisterResult.Failure.ErrorCode errorCode2 = TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED;
            if (intent != null) {
                obj = intent.getStringExtra(errorCodeExtra);
            }
            if (obj != null) {
                str = obj;
            }
            return new TossFaceRegisterResult.Failure(errorCode2, str);
        } else if (i == 1000) {
            TossFaceRegisterResult.Failure.ErrorCode errorCode3 = TossFaceRegisterResult.Failure.ErrorCode.UNKNOWN;
            if (intent != null) {
                obj = intent.getStringExtra(errorCodeExtra);
            }
            if (obj != null) {
                str = obj;
            }
            return new TossFaceRegisterResult.Failure(errorCode3, str);
        } else {
            // Any other code, for example 2, throws IllegalStateException out of parseResult
            // instead of producing a result.
            throw new IllegalStateException(("Unexpected result code: " + i).toString());
        }
    }

    @Override
    public final TossFaceRegisterResult parseResult(int i, Intent intent) {
        state = (counter + 53) % 128;
        // All result-code mapping lives in toRegisterResult; parseResult only wraps it with
        // counter steps.
        TossFaceRegisterResult registerResult = toRegisterResult(i, intent);
        int step = state + 63;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return registerResult;
    }

    @Override
    public final Intent createIntent(Context context, Unit input) {
        state = (counter + 79) % 128;
        // The Unit input carries nothing, so only the context is used to build the intent.
        Intent newIntent = newIntent(context);
        state = (counter + 13) % 128;
        return newIntent;
    }
}
