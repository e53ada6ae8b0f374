package unnamed

import android.app.Activity
import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.model.review.request.ReviewRequest
import kotlinx.coroutines.CoroutineScope

/** ReviewSpecViewModel's third argument: ProviderFactory2 case 33 passes a FacebookSessionTracker(10). */
typealias ReviewRepositoryBase = FacebookSessionTracker

/** SharingStarted's companion, as ReviewSpecViewModel names it for SharingPolicies.whileSubscribed (not read). */
class SharingPolicy private constructor() {
    companion object
}

/** ReviewSpecViewModel's uiState: the form's display state (only its start value is set). */
enum class DateFormats { DEFAULT }

/** ReviewSpecViewModel's submitState: idle, or a submit under way. */
enum class ResultState { DEFAULT, SUBMITTING }

/** ReviewSpecViewModel.validate's answer: rating missing, comment too short, or fine. */
sealed class ValidationResult {
    object Unit : ValidationResult()
    data class TooShort(val minLength: Int) : ValidationResult()
    object Success2 : ValidationResult()
}

/** ReviewSpecViewModel.isValid: nothing is being submitted and validate() passes. */
class ReviewValidityCombiner(private val viewModel: ReviewSpecViewModel, continuation: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? =
        values[0] != ResultState.SUBMITTING && viewModel.validate() == ValidationResult.Success2
}

/** A failed load or submit leaves its message in errorState and ends the submit state. */
class ReviewExceptionHandler(private val viewModel: ReviewSpecViewModel, kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        viewModel.submitState.value = ResultState.DEFAULT
        viewModel.errorState.value = exception.message ?: exception.toString()
    }
}

/** Loads what a review of the resource must hold (GetReviewSpecification). */
class ReviewSpecLoader(private val viewModel: ReviewSpecViewModel, continuation: Any?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spec = viewModel.navigator.getReviewSpecification(viewModel.resourceType, viewModel.resourceId)
        viewModel.specificationState.value = spec
        viewModel.specificationHolder.value = spec
    }
}

/** The activity's collectors: kind 0 shows each error, kind 1 finishes with RESULT_OK once the review is stored. */
class ReviewLoadCoroutine(
    private val activity: ReviewFormActivity,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        if (kind == 0) {
            viewModel.errorStateFlow.collect { message ->
                if (message != null) {
                    MessageUtils.showCustomSnackbar(activity, message)
                    viewModel.errorState.value = null
                }
            }
        } else {
            viewModel.resultStateFlow.collect { result ->
                if (result != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}

/** Writes the review (or, opened with a review_id, edits it); the stored review goes to resultState. */
class ReviewSubmitAction(private val viewModel: ReviewSpecViewModel) {
    fun invoke(
        activity: ReviewFormActivity,
        type: String,
        resourceId: String,
        content: String,
        startTime: String?,
        endTime: String?,
        isModified: Boolean,
    ) {
        viewModel.submitState.value = ResultState.SUBMITTING
        CoroutineLauncher.launch(ViewModels.viewModelScope(viewModel), ReviewExceptionHandler(viewModel, 1), null, ReviewSubmitTask(viewModel, resourceId, isModified), 2)
    }
}

/** The submit itself, on the view model's scope. */
class ReviewSubmitTask(
    private val viewModel: ReviewSpecViewModel,
    private val resourceId: String,
    private val isModified: Boolean,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rating = viewModel.ratingState.value
        val request = ReviewRequest(if (rating == 0) null else rating, viewModel.commentState.value, viewModel.purchaseTokenId, null, null)
        val review = if (isModified) {
            viewModel.navigator.fetchReviewById(viewModel.reviewId!!, viewModel.resourceType, resourceId, request)
        } else {
            viewModel.navigator.fetchReview(viewModel.resourceType, resourceId, request)
        }
        viewModel.reviewResponse = review
        viewModel.submitState.value = ResultState.DEFAULT
        viewModel.resultState.value = review
    }
}

/**
 * ReviewFormActivity's content. Variant 0 applies the app theme around variant 1: the rating
 * (1-5, with the specification's description), the comment field (its placeholder), the last error
 * and the submit button, enabled while isValid holds, which hands ReviewSubmitAction to the activity.
 */
class ReviewFormLambda(
    @JvmField val activity: ReviewFormActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, kotlin.Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(1193513370, ReviewFormLambda(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModel
                val spec = (ComposeJavaJoins.collectAsState(viewModel.specificationStateFlow, composer, 0) as State<*>).value
                    as com.bridero.kint5.model.review.ReviewSpecification?
                val rating = (ComposeJavaJoins.collectAsState(viewModel.rating, composer, 0) as State<*>).value as Int
                val comment = (ComposeJavaJoins.collectAsState(viewModel.comment, composer, 0) as State<*>).value as String
                val valid = (ComposeJavaJoins.collectAsState(viewModel.isValid, composer, 0) as State<*>).value as Boolean
                val error = (ComposeJavaJoins.collectAsState(viewModel.errorStateFlow, composer, 0) as State<*>).value as String?
                PlainScreen.show(
                    arrayOf(
                        ComposeJavaJoins.stringResource(R.string.review_form_rating_section_title, composer),
                        spec?.rating?.description?.getOrNull(rating - 1),
                        PlainScreen.Field(if (rating == 0) "" else rating.toString(), "1-5") { text: Any? ->
                            viewModel.ratingState.value = (text as String).toIntOrNull()?.takeIf { it in 1..5 } ?: 0
                        },
                        ComposeJavaJoins.stringResource(R.string.review_form_review_section_title, composer),
                        PlainScreen.Field(comment, spec?.comment?.placeholder ?: "") { text: Any? ->
                            viewModel.commentState.value = text as String
                        },
                        error,
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.review_form_submit_action, composer), valid) {
                            activity.submitReview(ReviewSubmitAction(viewModel))
                        },
                    ),
                    composer,
                )
            }
        }
    }
}
