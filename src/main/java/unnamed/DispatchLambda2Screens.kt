/*
 * Handles single-argument UI results on five screens with one function object, whose fixed kind
 * picks the branch and the type target is cast to. The branches cover review-form completion, the
 * directions sheet, picking a currency in settings, sign-in without an account, and the
 * face-register result. Branches that run normally return Unit. Face-register error codes outside
 * the three listed ones return null, and unknown kinds throw IllegalArgumentException.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.SignInActivity
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import com.bridero.kint5.model.Currency
import im.toss.facepay.register.external.TossFaceRegisterResult

// Moved out of DispatchLambda2.kt (R8-merged; its other bodies stay there, out of the build): the class line, its first
// constructor, body 3 (the review form's completion), 7 (the route finder's sheet state, from its scaffold), 14 (a currency
// picked in the settings sheet) and 15, the provider sign-in's "no account yet" step (SignInActivity builds it as
// SettingsCoroutineContext(activity, 15)), and 26, the face-pass screen's SDK result (TossFaceRegisterActivity registers it
// as CallbackDispatcher(this, 26)).
class DispatchLambda2 : (Any?) -> Any? {
    /**
     * Fixed at construction; picks the branch in invoke.
     */
    @JvmField
    val kind: Int

    /**
     * The object each branch casts and acts on: an activity or a view model.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(element: Any?): Any? {
        val target = this.target
        when (kind) {
            3 -> {
                val activity = target as ReviewFormActivity
                // Only the snackbar text depends on whether the comment has content. The activity
                // finishes in both cases.
                if (ModelUtils.hasContent(activity.formState().comment)) {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_comment_notify_message)
                } else {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_review_notify_message)
                }
                activity.finish()
                return Unit
            }
            7 -> {
                val viewModel = target as DirectionsViewModel
                val sheet = element as SheetPosition
                // Forwards a copy of the incoming sheet position with its anchor set to
                // UNSPECIFIED, not the event's own anchor.
                viewModel.setSheetState(sheet.copy(SheetAnchor.UNSPECIFIED))
                return Unit
            }
            14 -> {
                val activity = target as SettingsActivity
                val currency = element as Currency
                val viewModel = activity.viewModel.value as CurrencyViewModel
                // Picking the currency that is already selected does nothing, so no save job
                // starts and loading stays as it is.
                if (viewModel.selectedCurrency.value != currency) {
                    val job = ViewModelExtKt.onDataLoad(
                        ViewModelScopes.scopeOf(viewModel),
                        CurrencyErrorHandler(viewModel, 2),
                        null,
                        CurrencySaveTask(viewModel, currency, null, 18),
                        2
                    )
                    val loading = viewModel.loading
                    // Loading is turned on after the job is launched. Because the completion
                    // handler is attached to the job, it runs once the job ends, whether it
                    // succeeded, failed or was cancelled.
                    loading.updateState(null, true)
                    job.invokeOnCompletion(CurrencyCompletionHandler(viewModel, 2))
                }
                return Unit
            }
            15 -> {
                val activity = target as SignInActivity
                val email = element as String?
                if (email != null && email.length != 0) {
                    // With a non-empty email, the activity's extras are copied into a new Bundle
                    // (an empty one if there are none) before "email" is added, so the intent's
                    // own extras are left unchanged.
                    val intent = activity.intent
                    val extras = intent.extras
                    val bundle = if (extras == null) Bundle(0) else extras
                    val arguments = Bundle(bundle)
                    arguments.putString("email", email)
                    activity.navigator.openRegister(activity.registerLauncher, arguments)
                } else {
                    // A null or empty email opens the e-mail registration screen with isSignUp set
                    // to true, through restartLauncher instead of registerLauncher.
                    val navigator = activity.navigator
                    val launcher = activity.restartLauncher
                    val context = navigator.context
                    val intent = Intent(context, RegisterEmailFillInEmailActivity::class.java)
                    intent.putExtra("isSignUp", true)
                    navigator.launch(launcher, intent)
                }
                return Unit
            }
            26 -> {
                val activity = target as TossFaceRegisterActivity
                val result = element as TossFaceRegisterResult
                // REGISTER_FAILED logs an analytics event and shows the general error. UNKNOWN
                // only shows the error, and USER_CANCELLED is silent. All three then finish the
                // activity, while any other code returns null without finishing.
                if (result is TossFaceRegisterResult.Failure) {
                    when (result.errorCode) {
                        TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED -> {
                            val analytics = activity.analytics
                            // The event's parameters are the intent extras turned into a map, plus
                            // extraApiErrorCode from the result.
                            val extras = NatMultiplierParts.bundleToMap(activity.intent.extras)
                            val extraApiErrorCode = result.extraApiErrorCode
                            val params = MapFactory.plus(
                                extras,
                                HashCapacity.mapOf(Pair("extraApiErrorCode", extraApiErrorCode))
                            )
                            analytics.logEvent(ErrorInfo("정보수집", "얼굴패스_등록실패", params))
                            MessageUtils.showCustomSnackbar(activity, activity.getString(R.string.error_general_message))
                        }
                        TossFaceRegisterResult.Failure.ErrorCode.UNKNOWN -> {
                            MessageUtils.showCustomSnackbar(activity, activity.getString(R.string.error_general_message))
                        }
                        TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED -> {
                        }
                        else -> {
                            Assertions2.unreachable()
                            return null
                        }
                    }
                    activity.finish()
                } else if (result is TossFaceRegisterResult.Success) {
                    val viewModel = activity.viewModel.value as VoucherListViewModel
                    val callback = RegisterActivityCallback(activity, 0)
                    ViewModelExtKt.onDataLoad(
                        ViewModelScopes.scopeOf(viewModel),
                        FaceRegisterErrorHandler(viewModel, 0),
                        null,
                        ViewModelTaskLambda(viewModel, callback, null, 29),
                        2
                    )
                }
                return Unit
            }
            // The other bodies are in DispatchLambda2.kt, out of the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
