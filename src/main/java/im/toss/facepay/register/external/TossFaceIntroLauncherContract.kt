/*
 * Activity result contract that starts IntroWebViewActivity with the registration argument. It
 * turns the result code into Success or a Failure that carries an error code and the API error
 * string from the result intent.
 */
package im.toss.facepay.register.external

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class TossFaceIntroLauncherContract :
    ActivityResultContract<TossFaceRegisterArgument, TossFaceRegisterResult>() {

    override fun createIntent(context: Context, input: TossFaceRegisterArgument): Intent {
        return IntroWebViewActivity.newIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): TossFaceRegisterResult {
        if (resultCode == Activity.RESULT_OK) {
            return TossFaceRegisterResult.Success
        }
        // RESULT_CANCELED maps to USER_CANCELLED and RESULT_REGISTER_FAILED maps to
        // REGISTER_FAILED. Any other code maps to UNKNOWN, and a missing intent or extra gives an
        // empty string.
        return TossFaceRegisterResult.Failure(
            when (resultCode) {
                Activity.RESULT_CANCELED -> TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED
                RESULT_REGISTER_FAILED -> TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED
                else -> TossFaceRegisterResult.Failure.ErrorCode.UNKNOWN
            },
            intent?.getStringExtra(EXTRA_API_ERROR_CODE) ?: "",
        )
    }

    companion object {
        /**
         * RESULT_FIRST_USER keeps this code apart from RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_REGISTER_FAILED = Activity.RESULT_FIRST_USER
        const val EXTRA_API_ERROR_CODE = "EXTRA_API_ERROR_CODE"
    }
}
