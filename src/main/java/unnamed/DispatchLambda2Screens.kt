package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.model.Currency

// Moved out of DispatchLambda2.kt (R8-merged; its other kinds stay there, out of the build): the kinds the Me
// screens use.
/**
 * One function object whose behaviour is chosen by kind. target and element are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException.
 */
class DispatchLambda2 : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(element: Any?): Any? {
        val target = this.target
        when (kind) {
            14 -> {
                val activity = target as SettingsActivity
                val currency = element as Currency
                val viewModel = activity.viewModel.value as CurrencyViewModel
                // Picking the already selected currency does nothing. Otherwise loading is set
                // once the job is launched, and the completion handler is attached after.
                if (viewModel.selectedCurrency.value != currency) {
                    val job = ViewModelExtKt.onDataLoad(
                        ViewModelScopes.scopeOf(viewModel),
                        CurrencyErrorHandler(viewModel, 2),
                        null,
                        CurrencySaveTask(viewModel, currency, null, 18),
                        2
                    )
                    val loading = viewModel.loading
                    loading.updateState(null, true)
                    job.invokeOnCompletion(CurrencyCompletionHandler(viewModel, 2))
                }
                return Unit
            }
            else -> {
                val activity = target as ReviewFormActivity
                if (ModelUtils.hasContent(activity.formState().comment)) {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_comment_notify_message)
                } else {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_review_notify_message)
                }
                activity.finish()
                return Unit
            }
        }
    }
}
