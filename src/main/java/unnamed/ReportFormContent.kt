package unnamed

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.bridero.kint5.R
import com.bridero.kint5.feature.report.ReportFormActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The report view model's repository (ProviderFactory2 case 31 passes the ReportRepository). */
typealias TripDataSource = ReportRepository

/** The report view model's profile source (ProviderFactory2 case 31 passes the SettingsRepository). */
typealias StringProvider = SettingsRepository

/** TripSearchViewModel's resultsState: the report can be sent once the comment isn't blank. */
class SearchConfig(arity: Int, mask: Int, continuation: Any?) : suspend (String, String) -> Boolean {
    override suspend fun invoke(email: String, comment: String): Boolean = comment.isNotBlank()
}

/** FlowKt.combine(email, comment, SearchConfig), as MeScreenJoins' CombinedFlow with its result type known. */
fun CombinedFlow(first: Flow<String>, second: Flow<String>, transform: SearchConfig, mask: Int): Flow<Boolean> =
    combine(first, second) { a, b -> transform(a, b) }

/** The report view model's start (kind 28): fills the email field with the signed-in user's email. */
class LoadCoroutine(
    private val viewModel: TripSearchViewModel,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.titleState.value = viewModel.stringProvider.loadProfile(false).imageKey ?: ""
    }
}

/** A failed load leaves its message in the view model's errorMessage. */
class LoadExceptionHandler(private val viewModel: TripSearchViewModel, kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        viewModel.errorMessage.value = exception.message
    }
}

/**
 * Ends a view model's loading state once its job completes, fails or is cancelled (the report view
 * model's; FeatureFlagsViewModel builds it too, for its own loadingState, which isn't in the build yet).
 */
class CompletionHandler(private val viewModel: Any, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (viewModel) {
            is TripSearchViewModel -> viewModel.loadingState.value = false
            is FeatureFlagsViewModel -> viewModel.loadingState.value = false
        }
    }
}

/**
 * ReportFormActivity's content. Variant 0 applies the app theme around variant 1: the first commit's
 * ScreenComponents.ReportForm (through ComposeBodyLambda's body 8) with the email (titleState), the comment (descriptionState, written by
 * ReviewCallbackAdapter 0) and the submit, enabled while resultsState holds and nothing loads, which
 * runs ReportSubmitTask.
 */
class ReportFormContentLambda(
    @JvmField val activity: ReportFormActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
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
                content = ComposableLambdas.rememberLambda(428803459, ReportFormContentLambda(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModelLazy.value as TripSearchViewModel
                val email = ComposeJavaJoins.collectAsState(viewModel.titleFlow, composer, 0) as State<*>
                val comment = ComposeJavaJoins.collectAsState(viewModel.descriptionFlow, composer, 0) as State<*>
                val enabled = (ComposeJavaJoins.collectAsState(viewModel.resultsState, composer, 0) as State<*>).value as Boolean
                val loading = (ComposeJavaJoins.collectAsState(viewModel.loadingFlow, composer, 0) as State<*>).value == true
                // The first commit's body 8 of ComposeBodyLambda (ComposeBodyLambdaScreens), with no padding around it.
                ComposeBodyLambdaScreens(
                    ReportSubmitAction(viewModel, activity), ReviewCallbackAdapter(viewModel, 0), ReportEmailChange(viewModel),
                    androidx.compose.foundation.layout.PaddingValues(), email, comment, mutableStateOf(enabled && !loading), 8,
                ).invoke(composer, changed)
            }
        }
    }
}

/** The report's submit: sends it on the view model's scope (ReportSubmitTask), loading meanwhile. */
class ReportSubmitAction(private val viewModel: TripSearchViewModel, private val activity: ReportFormActivity) : () -> Unit {
    override fun invoke() {
        val job = CoroutineLauncher.launch(
            ViewModels.viewModelScope(viewModel),
            SideEffectErrorHandler(viewModel.sideEffect),
            null,
            ReportSubmitTask(viewModel, activity),
            2,
        )
        viewModel.loadingState.value = true
        job.invokeOnCompletion(CompletionHandler(viewModel, 1))
    }
}

/** An edit of the email field. */
class ReportEmailChange(private val viewModel: TripSearchViewModel) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        viewModel.titleState.value = text as String
    }
}

/** Sends the report of the review named by the screen's "review_id" extra, then finishes with RESULT_OK. */
class ReportSubmitTask(
    private val viewModel: TripSearchViewModel,
    private val activity: ReportFormActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val reviewId = viewModel.navigator.get<String>("review_id") ?: activity.intent.getStringExtra("review_id")!!
        viewModel.repository.report(reviewId, viewModel.descriptionState.value)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

