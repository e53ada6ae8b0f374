package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import im.toss.facepay.register.external.TossFaceRegisterResult

/**
 * The face SDK's result on TossFaceRegisterActivity. A registration failure is logged with the
 * link's extras and the API error code and shown as the general error; any failure then closes the
 * screen (a cancel silently). Success goes to the link's redirect_uri, if any, and closes the
 * screen.
 */
class TossFaceRegisterResultCallback(val activity: TossFaceRegisterActivity, val kind: Int) : (TossFaceRegisterResult) -> Unit {
    override fun invoke(result: TossFaceRegisterResult) {
        if (result is TossFaceRegisterResult.Failure) {
            when (result.errorCode) {
                TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED -> {
                    val params = bundleParams() + ("extraApiErrorCode" to result.extraApiErrorCode)
                    activity.analytics.track(AnalyticsEvent2("정보수집", "얼굴패스_등록실패", params))
                    MessageUtils.showCustomSnackbar(activity, activity.getString(R.string.error_general_message))
                }
                TossFaceRegisterResult.Failure.ErrorCode.UNKNOWN ->
                    MessageUtils.showCustomSnackbar(activity, activity.getString(R.string.error_general_message))
                else -> Unit
            }
            activity.finish()
        } else {
            RegisterActivityCallback(activity, 0).invoke()
        }
    }

    private fun bundleParams(): Map<String, Any?> {
        val extras = activity.intent.extras ?: return emptyMap()
        return extras.keySet().associateWith { key -> extras.get(key) }
    }
}
