@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R
import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.review.GetMyReviewVariables
import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.model.review.ReviewSpecification
import com.bridero.kint5.model.review.request.ReviewRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What ReviewFormActivity's first-commit parts (ComposeHelpers3's review members, ReviewScreenLambda,
// ReviewCallbackAdapter 1-4, ReviewFormClickAction, DispatchLambda2 3, DispatchTask 25, ComposeLambdaSwitch 16) call
// and the first commit declares nowhere: the form's states, the rating selector, the comment field, the item
// header, the initial content, the restart lambdas, the form's effects, and the activity's content.

/** ReviewSpecViewModel's third argument: ProviderFactory2 case 33 passes a FacebookSessionTracker(10). */
typealias ReviewRepositoryBase = FacebookSessionTracker

/** SharingStarted's companion, as ReviewSpecViewModel names it for SharingPolicies.whileSubscribed (not read). */
class SharingPolicy private constructor() {
    companion object
}

/** The event functions ReviewFormActivity.submitReview logs with (tracker, type, item_id, item_name, goods_code, place_code, review_id). */
typealias ReviewSubmitAction = Function7<AnalyticsTracker3, String, String, String?, String?, String?, String?, Any?>

/** The owner the event functions' references name. */
class UserInteractionEvents private constructor()

fun AnalyticsTracker3.logEvent(action: String, params: Array<out Pair<String, Any?>>) = track(action, *params)

/** A review event: [name] with the six review parameters. */
open class ReviewFormEvent(private val name: String) : ReviewSubmitAction {
    override fun invoke(interaction: AnalyticsTracker3, type: String, itemId: String, itemName: String?, goodsCode: String?, placeCode: String?, reviewId: String?): Any? {
        interaction.logEvent(name, "type" to type, "item_id" to itemId, "item_name" to itemName, "goods_code" to goodsCode, "place_code" to placeCode, "review_id" to reviewId)
        return kotlin.Unit
    }
}

/** ReviewFormClickAction's other events (GUESS: the names; the first commit declares these three nowhere). */
object EditModeEvent : ReviewFormEvent("수정완료_선택")
object SubmitEvent : ReviewFormEvent("별점_선택")
object CancelEvent : ReviewFormEvent("사진추가_선택")

/** A new review, or an edit of the one a review_id names. */
enum class ReviewFormMode { NEW, EDIT }

/** The form's display state: loading, being edited (a: a submit is under way), or failed to load. */
sealed class ReviewFormUiState
typealias ReviewFormState = ReviewFormUiState

open class ReviewFormEditState(@JvmField val enabled: Boolean) : ReviewFormUiState() {
    object Initial : ReviewFormUiState()
    class Editing(@JvmField val a: Boolean) : ReviewFormEditState(a)
    object Failed : ReviewFormUiState()
}

/** The review's validation, and the last error shown (DEFAULT: none): rating missing, comment too short, or fine. */
sealed class ResultState : FeedItem {
    companion object {
        @JvmField val DEFAULT: ResultState = ErrorResult2.None
        val Unit: ResultState get() = ErrorResult2.RatingMissing
        val Success2: ResultState get() = SuccessResult2
        fun TooShort(minLength: Int): ResultState = ErrorResult2.TooShort(minLength)
    }
}
typealias ValidationResult = ResultState

object SuccessResult2 : ResultState()

sealed class ErrorResult2 : ResultState() {
    object None : ErrorResult2()
    object RatingMissing : ErrorResult2()
    data class TooShort(val minLength: Int) : ErrorResult2()
}

/** The reviewed item's summary (ReviewRepository.fetchProductInfo's answers, ReviewItemSummaries.kt; ArticleResource is one). */
typealias ReviewSummary = ResourceResult
typealias ReviewResult = ResourceResult

/** A photo of the review: one picked on the device, or one the stored review holds. */
interface ReviewAttachment {
    fun key(): String
}

data class LocalMediaAttachment(val uri: Uri) : ReviewAttachment {
    override fun key() = uri.toString()
}

data class RemoteMediaAttachment(val media: MediaApiModel) : ReviewAttachment {
    override fun key() = media.id.orEmpty()
}

/** ReviewSpecViewModel.isValid: no submit under way, and validate() passes. */
class ReviewValidityCombiner(private val viewModel: ReviewSpecViewModel, continuation: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = viewModel.validate() === SuccessResult2
}

/** A failed load (kind 0) fails the form; a failed submit (1) shows its message and lets the form be sent again. */
class ReviewFormAction2(private val viewModel: ReviewSpecViewModel, private val kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler),
    kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        viewModel.formState.value = if (kind == 0) ReviewFormEditState.Failed else ReviewFormEditState.Editing(false)
        viewModel.errorState.value = exception.message ?: exception.toString()
    }
}
typealias ReviewExceptionHandler = ReviewFormAction2

/** Loads what a review of the resource must hold (GetReviewSpecification) and, for an edit, the stored review. */
class ReviewSpecLoader(private val viewModel: ReviewSpecViewModel, continuation: Any?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spec = viewModel.navigator.getReviewSpecification(viewModel.resourceType, viewModel.resourceId)
        if (viewModel.reviewId != null) {
            val review = viewModel.navigator.fetchPurchaseInfo(viewModel.resourceType, viewModel.resourceId, viewModel.reviewId, viewModel.orderId)
            viewModel.existingReview.value = review
            if (review != null) {
                viewModel.ratingState.value = review.rating ?: 0
                viewModel.commentState.value = review.comment.orEmpty()
                viewModel.uiState.value = review.media.orEmpty().map(::RemoteMediaAttachment)
            }
        }
        viewModel.specificationState.value = spec
        viewModel.specificationHolder.value = spec
        viewModel.formState.value = ReviewFormEditState.Editing(false)
        // The reviewed item's header (ratingHolder), from the item's source; an item the source can't give is reported
        // (ReviewFormAction2 1) and the form stays.
        ViewModelScopes.scopeOf(viewModel).launch(ReviewFormAction2(viewModel, 1)) {
            (viewModel.ratingHolder as MutableStateFlow2<Any?>).value = viewModel.navigator.fetchProductInfo(viewModel.resourceType, viewModel.resourceId)
        }
    }
}

/**
 * The submit ReviewFormClickAction 0 launches: the picked photos are uploaded, then the review is written (or, for
 * an edit, rewritten); [onResult] (DispatchLambda2 3) tells the user and closes the form.
 */
class ReviewSubmitTask(
    private val viewModel: ReviewSpecViewModel,
    private val onResult: Function1<Any?, Any?>,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.formState.value = ReviewFormEditState.Editing(true)
        val mediaIds = viewModel.uploadAttachments()
        val rating = viewModel.ratingState.value
        val request = ReviewRequest(if (rating == 0) null else rating, viewModel.commentState.value, viewModel.purchaseTokenId, mediaIds, null)
        val review = if (viewModel.reviewId != null) {
            viewModel.navigator.fetchReviewById(viewModel.reviewId, viewModel.resourceType, viewModel.resourceId, request)
        } else {
            viewModel.navigator.fetchReview(viewModel.resourceType, viewModel.resourceId, request)
        }
        viewModel.reviewResponse = review
        viewModel.resultState.value = review
        onResult(review)
    }
}

/**
 * The attachments as media ids: stored ones as they are, picked ones uploaded first as the profile photo is (the
 * view model's DualSlotHolder pairs the image host's source with the media registration).
 */
suspend fun ReviewSpecViewModel.uploadAttachments(): List<String>? {
    val attachments = uiState.value as List<ReviewAttachment>
    if (attachments.isEmpty()) return null
    val uploader = ConfigRepository(savedState.first as ConfigSource)
    val registry = savedState.second as MediaUploadRepository
    return attachments.map { attachment ->
        when (attachment) {
            is RemoteMediaAttachment -> attachment.key()
            else -> uploader.upload((attachment as LocalMediaAttachment).uri, PhotoSizeLimit(0)) { registry.createMediaModel(it) }.id!!
        }
    }
}

/** The activity's collectors: kind 0 shows each error the view model reports once, kind 1 answers RESULT_OK once the review is stored. */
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
            viewModel.resultStateFlow.collect { review ->
                if (review != null) activity.setResult(android.app.Activity.RESULT_OK)
            }
        }
    }
}

/** The existing review's state under the names DispatchTask 25 reads: the stored review and the form's inputs. */
fun ReviewFormActivity.formModel(): ReviewSpecViewModel = viewModel
fun ReviewFormActivity.formState(): ReviewSpecViewModel = viewModel
class FormInput(@JvmField val state: kotlinx.coroutines.flow.StateFlow<*>)
val ReviewSpecViewModel.savedDraft: ReviewResponse2? get() = existingReview.value
val ReviewSpecViewModel.ratingInput: FormInput get() = FormInput(ratingState)
val ReviewSpecViewModel.contentInput: FormInput get() = FormInput(commentState)
val ReviewSpecViewModel.tagInput: FormInput get() = FormInput(uiState)
val ReviewResponse2.content: String? get() = comment
val ReviewResponse2.tags: List<MediaApiModel>? get() = media
fun MediaApiModel.tagId(): String = id.orEmpty()
fun ReviewAttachment.tagId(): String = key()
typealias SelectedTag = ReviewAttachment

/** Whether the comment the form holds has any text (DispatchLambda2 3's completion message). */
object ModelUtils {
    @JvmStatic fun hasContent(comment: kotlinx.coroutines.flow.StateFlow<String>): Boolean = comment.value.isNotBlank()
}

/** ReviewPhotoSection's picker result: the picked photos go to [onPicked]. */
class mc1(private val onPicked: Function1<*, *>, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(uris: Any?) {
        (onPicked as Function1<Any?, Any?>).invoke(uris)
    }
}

/** The add-photos click: logs it, clears the focus, and opens the picker while photos can still be added. */
class ns1(
    private val photos: List<*>,
    private val maxPhotos: Int,
    private val context: android.content.Context,
    private val onAddPhotosClick: Function0<*>,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val launcher: androidx.activity.result.ActivityResultLauncher<Any?>,
) : () -> kotlin.Unit {
    override fun invoke() {
        onAddPhotosClick.invoke()
        focusManager.clearFocus(false)
        if (photos.size < maxPhotos) {
            launcher.launch(
                androidx.activity.result.PickVisualMediaRequest.Builder()
                    .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
            )
        }
    }
}

/** The attached photos' row: one tile a photo, whose tap removes it. */
class ln2(private val photos: List<*>, private val onRemove: Function1<*, *>, private val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        for (photo in photos) {
            MeComposeJoins.item(list, (photo as ReviewAttachment).key(), PhotoTile(photo, onRemove))
        }
    }
}

/** One attached photo: a tile with a close mark; its tap hands the photo to [onRemove]. */
class PhotoTile(private val photo: ReviewAttachment, private val onRemove: Function1<*, *>) : Function3<Any?, Any?, Any?, kotlin.Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        IconComposables.icon(
            ComposeJavaJoins.painterResource(R.drawable.ic_close, c, 0), photo.key(),
            androidx.compose.ui.Modifier.size(80.dp).clickable { (onRemove as Function1<Any?, Any?>).invoke(photo) }, null, null, 1.0f, c, 0, 0x38,
        )
    }
}

/** Restart lambdas: ReviewPhotoSection's (ge) and ReviewSpecContent's (ny6); ReviewFormContent's is ReviewScreenLambda. */
class ge(
    private val photos: List<*>, private val maxPhotos: Int, private val onPicked: Function1<*, *>,
    private val onRemove: Function1<*, *>, private val onAdd: Function0<*>, private val changed: Int,
) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        ComposeHelpers3.ReviewPhotoSection(photos, maxPhotos, onPicked, onRemove, onAdd, composer as Composer, xh4.L(changed or 1))
}

class ny6(
    private val onScrollState: Function1<*, *>, private val onRatingChange: Function1<*, *>, private val onCommentChange: Function1<*, *>,
    private val onPhotosSelected: Function1<*, *>, private val onPhotoRemove: Function1<*, *>, private val onSubmit: Function0<*>,
    private val onRatingClick: Function0<*>, private val onAddPhotosClick: Function0<*>, private val formState: ReviewFormState,
    private val specification: ReviewSpecification?, private val target: ReviewTarget, private val existingReview: ReviewResult?,
    private val rating: Int, private val comment: String, private val photos: List<*>, private val submitEnabled: Boolean,
    private val modifier: androidx.compose.ui.Modifier, private val changed: Int,
) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(composer: Any?, ignored: Any?) = ComposeHelpers3.ReviewSpecContent(
        onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit, onRatingClick,
        onAddPhotosClick, formState, specification, target, existingReview, rating, comment, photos, submitEnabled, modifier,
        composer as Composer, xh4.L(changed or 1),
    )
}

typealias ky6 = ReviewScreenLambda

/** ReviewFormContent's scroll effect: hands the form's scroll state to [onScrollState] once it exists. */
class x4(private val scrollState: ScrollState, private val onScrollState: Function1<*, *>, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (onScrollState as Function1<Any?, Any?>).invoke(scrollState)
    }
}

/** ReviewFormContent's inset effect: while the keyboard shows, the form scrolls to its end (the field being typed in). */
class bt6(private val kind: Int, continuation: Any?, private val scope: CoroutineScope, private val scrollState: ScrollState, private val imeVisible: Boolean) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (imeVisible) {
            scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }
}

/** R8's merged `no9`: the review form's failed-load content (the error text in the middle) and the scrap sync's delay. */
object no9 {
    @JvmStatic
    fun W(millis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { delay(millis) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic fun l(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) = TextComposables.text(
        ComposeJavaJoins.stringResource(R.string.error_deeplink_required_parameter_validation_failed, composer), modifier,
        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFC,
    )
}

/** Loading: a progress indicator while the specification loads. */
fun ReviewFormInitialContent(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
    ComposeJavaJoins.circularProgressIndicator(modifier, composer, 0)

/** The form being edited: ReviewFormContent, with the submit held back while one is under way ([submitting]). */
fun ReviewFormEditingContent(
    onScrollState: Function1<*, *>, onRatingChange: Function1<*, *>, onCommentChange: Function1<*, *>, onPhotosSelected: Function1<*, *>,
    onPhotoRemove: Function1<*, *>, onSubmit: Function0<*>, onRatingClick: Function0<*>, onAddPhotosClick: Function0<*>,
    specification: ReviewSpecification?, target: ReviewTarget, existingReview: ReviewResult?, rating: Int, comment: String,
    photos: List<*>, submitting: Boolean, submitEnabled: Boolean, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int, changed1: Int,
) = ComposeHelpers3.ReviewFormContent(
    onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit, onRatingClick, onAddPhotosClick,
    specification, target, existingReview, rating, comment, photos, submitEnabled && !submitting, modifier, composer, 0,
)

/** The rating selector: five stars, the first [rating] filled; a tap logs ([onRatingClick]) and sets the rating. */
fun ReviewRatingSelector(
    onRatingChange: Function1<*, *>, onRatingClick: Function0<*>, rating: Int, description: List<String>, modifier: androidx.compose.ui.Modifier?,
    readOnly: Boolean, composer: Composer, changed: Int,
) {
    composer.startReplaceGroup(-1200377101)
    starRow(composer)
    for (star in 1..5) {
        TextComposables.text(
            if (star <= rating) "★" else "☆",
            androidx.compose.ui.Modifier.clickable(enabled = !readOnly) {
                onRatingClick.invoke()
                (onRatingChange as Function1<Any?, Any?>).invoke(star)
            },
            if (star <= rating) ThemeHelpers.colors(composer).b else ThemeHelpers.colors(composer).f, 0L, 0L, null, 0L, 0, false, 0, 0,
            ThemeHelpers.typography(composer).g, composer, 0, 0, 0x1FFF8,
        )
    }
    composer.endNode()
    description.getOrNull(rating - 1)?.let { AuthScreenParts.body(it, composer) }
    composer.endReplaceGroup()
}

/** A row node (closed by the caller with endNode), as AuthScreenParts.column lays out a column. */
private fun starRow(impl: Composer) {
    val policy = RowPolicies.policy(LayoutAlignment.rowStart, AlignmentValues.centerVertically, impl, 0)
    val hash = impl.compoundKeyHash
    val locals = impl.currentCompositionLocalMap
    val materialized = ModifierMaterializer.materialize(impl, androidx.compose.ui.Modifier)
    impl.startReusableNode()
    if (impl.inserting) impl.createNode(NodeSetters.nodeFactory) else impl.useNode()
    NodeUpdaters.update(impl, policy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(impl, locals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(impl, hash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(impl, NodeSetters.initNode)
    NodeUpdaters.update(impl, materialized, NodeSetters.setModifier)
}

/** The comment field: the text, the placeholder while empty, and the length against [maxLength]. */
fun ReviewCommentField(
    comment: String, placeholder: String, onCommentChange: Function1<*, *>, maxLength: Int, target: ReviewTarget,
    modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int,
) {
    composer.startReplaceGroup(-1200377102)
    if (comment.isEmpty()) AuthScreenParts.body(placeholder, composer)
    MemoTextField.show(
        TextFieldValue(comment, TextRange(comment.length)),
        { edit: TextFieldValue -> (onCommentChange as Function1<Any?, Any?>).invoke(edit.text.take(maxLength)); kotlin.Unit },
        modifier, ThemeHelpers.typography(composer).A, composer, 0,
    )
    AuthScreenParts.body("${comment.length}/$maxLength", composer)
    composer.endReplaceGroup()
}

/** The reviewed item: its image, then its title. */
fun ReviewedItemHeader(item: ReviewResult, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1200377103)
    LayoutUtils.asyncImage(item.imageUrl, androidx.compose.ui.Modifier.fillMaxWidth().height(180.dp), null, null, null, null, 1.0f, 0, composer, 0, 0, 0)
    AuthScreenParts.title(item.title, composer)
    composer.endReplaceGroup()
}

/**
 * ReviewFormActivity's content. Variant 0 applies the app theme around variant 1: ReviewSpecContent with the view
 * model's state and the first commit's handlers (ReviewCallbackAdapter 1-4, ReviewFormClickAction 0-2), the back
 * handler (DispatchTask 25) and, once it asks, the exit dialog (ComposeLambdaSwitch 16; leaving runs
 * ReviewFormClickAction's exit).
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
                val formState = (ComposeJavaJoins.collectAsState(viewModel.formState, composer, 0) as State<*>).value as ReviewFormState
                val spec = (ComposeJavaJoins.collectAsState(viewModel.specificationStateFlow, composer, 0) as State<*>).value as ReviewSpecification?
                val item = (ComposeJavaJoins.collectAsState(viewModel.ratingHolderFlow, composer, 0) as State<*>).value as ReviewResult?
                val rating = (ComposeJavaJoins.collectAsState(viewModel.rating, composer, 0) as State<*>).value as Int
                val comment = (ComposeJavaJoins.collectAsState(viewModel.comment, composer, 0) as State<*>).value as String
                val photos = (ComposeJavaJoins.collectAsState(viewModel.uiState, composer, 0) as State<*>).value as List<*>
                val valid = (ComposeJavaJoins.collectAsState(viewModel.isValid, composer, 0) as State<*>).value as Boolean
                composer.startReplaceGroup(1193513371)
                var exitAsked = composer.rememberedValue()
                if (exitAsked === Composer.Empty) {
                    exitAsked = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(exitAsked)
                }
                val exit = exitAsked as MutableValue
                composer.endReplaceGroup()
                AuthComposeJoins.backHandler(true, DispatchTask(25, activity, exit), composer, 0, 0)
                ComposeHelpers3.ReviewSpecContent(
                    ReviewScrollHolder(activity), ReviewCallbackAdapter(viewModel, 1), ReviewCallbackAdapter(viewModel, 2),
                    ReviewCallbackAdapter(viewModel, 3), ReviewCallbackAdapter(viewModel, 4), ReviewFormClickAction(activity, 0),
                    ReviewFormClickAction(activity, 1), ReviewFormClickAction(activity, 2), formState, spec,
                    viewModel.resourceType, item, rating, comment, photos, valid, androidx.compose.ui.Modifier, composer, 0,
                )
                if (exit.value == true) {
                    // As ConfirmDialog lays it out, with the first commit's exit text (ComposeLambdaSwitch 16) as the text.
                    ScreenComponents.SlotAlertDialog(
                        ReviewExitDismiss(exit), dw.Q(
                            962822288,
                            p81(ReviewFormClickAction(activity, 3), ComposeJavaJoins.stringResource(R.string.verify_email_code_confirm_action, composer), 0),
                            composer,
                        ), null, null,
                        null, dw.Q(456522765, ComposeLambdaSwitchScreens(viewModel.resourceType, 16), composer), null, null, null, composer,
                        0x36030, 460,
                    )
                }
            }
        }
    }
}

/** The exit dialog's dismissal: the form stays. */
class ReviewExitDismiss(private val exit: MutableValue) : () -> kotlin.Unit {
    override fun invoke() {
        exit.value = false
    }
}

/** The form's scroll state, kept by the activity once ReviewFormContent's effect hands it over. */
class ReviewScrollHolder(private val activity: ReviewFormActivity) : (Any?) -> kotlin.Unit {
    override fun invoke(state: Any?) {
        activity.scrollState = state as ScrollState
    }
}
